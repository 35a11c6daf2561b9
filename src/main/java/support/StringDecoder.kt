package support

/** Stands for the code's hidden-string decoder: it decodes nothing and hands back its input. */
object StringDecoder {
    @JvmStatic fun decode(text: String, key: Short): String = text
}
