package support

/** Walks the code points of a string, for the web sign-in's hidden-string decoders. */
class CodePointCursor(private val text: String) {
    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun next(): Int = text.codePointAt(index).also { index += Character.charCount(it) }
}
