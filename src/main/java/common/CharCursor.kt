package common

/** Hidden-string helper: walks the code points of the text it is given, decoding nothing. */
class CharCursor(private val text: String) {
    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun next(): Int = text.codePointAt(index).also { index += Character.charCount(it) }
}
