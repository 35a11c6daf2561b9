package install

/** Whether CommandActivity closes once it has handed an app to the package installer. */
object AppInstallSettings {
    @JvmStatic
    fun isAutoFinishEnabled(): Boolean = true
}
