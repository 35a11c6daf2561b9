package AGENT.file

/** File-name helpers. */
object FileUtil {
    /** The text after the last dot of [fileName], or "" when it has none. */
    @JvmStatic fun getExtension(fileName: String): String =
        fileName.substringAfterLast('/').let { if (it.contains('.')) it.substringAfterLast('.') else "" }
}
