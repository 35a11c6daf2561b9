package uu

/**
 * The notice the client holds: [subject] and [body] as the server's notice command gave them.
 * Its call 589001 gives the result: 9300 when a notice is held, 9301 when none is.
 */
class NoticeResponse(private val subject: String?, private val body: String?, private val detail: String?) {
    fun subject(): String? = subject

    fun body(): String? = body

    fun detail(): String? = detail

    fun dispatch(code: Int): Any? = when (code) {
        589001 -> if (subject.isNullOrEmpty() && body.isNullOrEmpty()) 9301 else 9300
        else -> null
    }
}
