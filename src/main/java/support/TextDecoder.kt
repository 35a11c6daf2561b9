package support

/** Stands for the code's hidden-string decoder: it decodes nothing and hands back its input. */
object TextDecoder {
    @JvmStatic fun decode(text: String, first: Short, second: Short): String = text
}
