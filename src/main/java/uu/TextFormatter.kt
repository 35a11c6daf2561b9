package uu

/** A text of a server reply as the screens show it: an absent text is empty. */
object TextFormatter {
    @JvmStatic fun format(text: String?): String = text.orEmpty()
}
