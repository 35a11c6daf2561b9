package support

/** Walks the code points of a string, for the code's hidden-string decoders. */
class CharIterator(private val text: String) {
    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun nextCode(): Int = text.codePointAt(index).also { index += Character.charCount(it) }
}
