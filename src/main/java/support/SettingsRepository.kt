package support

/** The client's numbered settings call: the code's hidden form; hands back what it is given, undecoded. */
object SettingsRepository {
    @JvmStatic val instance: SettingsRepository get() = this

    fun dispatchCall(code: Int, vararg args: Any?): Any? = args.firstOrNull()
}
