package passwordmanage

/** A fixed text for [core.MessageRunnable] to show. */
class MessageText(private val text: String?) : () -> String? {
    override fun invoke(): String? = text
}
