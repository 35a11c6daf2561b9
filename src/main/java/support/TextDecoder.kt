package support

/** Stands for the code's hidden-string decoder: it decodes nothing and hands back its input. */
object TextDecoder {
    @JvmStatic fun decode(text: String, first: Short, second: Short): String = text
    @JvmStatic fun decodeTag(text: String, key: Short): String = text
    @JvmStatic fun decodeKey(text: String, key: Short): String = text

    // called by KnoxLoginViewModel
    @JvmStatic fun decodeLabel(text: String, first: Short, second: Short): String = text
    @JvmStatic fun decodeKey(text: String, first: Short, second: Short): String = text
    @JvmStatic fun decodeMessage(text: String, first: Short, second: Short): String = text
}
