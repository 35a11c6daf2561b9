package shared

/** The client's version as the web sign-in page is told it. */
object ClientVersion {
    @JvmStatic
    fun format(versionCode: Int): String = versionCode.toString()

    @JvmStatic
    fun format(version: String): String = version.trim()
}
