package support

/** Whether the agent's broadcasts also go to the SDK's fixed package (named by hidden strings); off unless set. */
object SdkSupport {
    @JvmField
    var enabled = false
}
