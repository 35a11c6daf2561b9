package shared

/** The client's version as the web sign-in page is told it. */
object ClientVersion {
    // called by WebLoginViewModel (as VersionFormatter.shared)
    @JvmStatic
    val shared: ClientVersion get() = this

    @JvmStatic
    fun format(versionCode: Int): String = versionCode.toString()

    @JvmStatic
    fun format(version: String): String = version.trim()
}
