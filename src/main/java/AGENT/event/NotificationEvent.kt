package AGENT.event

/** A push notification for the client (code 8: a client push message, data: its notification id). */
class NotificationEvent(private val code: Int, private val data: String?) {
    fun resultCode(): Int = code

    fun resultData(): String? = data

    override fun toString(): String = "NotificationEvent(code=$code, data=$data)"
}
