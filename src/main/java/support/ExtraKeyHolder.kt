package support

/** Hidden-string key holder: decodes nothing; its value is the plain key 0. */
object ExtraKeyHolder {
    @JvmStatic val instance: ExtraKeyHolder get() = this

    fun value(): Int = 0
}
