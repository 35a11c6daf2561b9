package common

/**
 * The web sign-in page's states: pending, loading, loaded (the page shows), one of the load failures,
 * or the page's answer (succeeded or completed with its result, or canceled with a code).
 */
sealed class WebAuthenticationState {
    /** The page's result, for the states that carry one. */
    open fun result(): String = ""

    /** The value the screen asks for by its code: the cancel code (286561). */
    open fun dispatch(code: Int): Any? = null
}

object WebAuthenticationPending : WebAuthenticationState()

object Loading : WebAuthenticationState()

object Loaded : WebAuthenticationState()

object HostLookupFailed : WebAuthenticationState()

object ConnectionFailed : WebAuthenticationState()

object LoadFailed : WebAuthenticationState()

class WebAuthenticationSucceeded(private val result: String) : WebAuthenticationState() {
    override fun result(): String = result
}

class WebAuthenticationCompleted(private val result: String) : WebAuthenticationState() {
    override fun result(): String = result
}

class WebAuthenticationCanceled(private val code: Int) : WebAuthenticationState() {
    override fun dispatch(code: Int): Any? = if (code == 286561) this.code else null
}

/** What the error dialog shows for a failed load: its title and button (string ids) and message. */
class WebAuthenticationError(private val titleId: Int, private val message: String, private val buttonId: Int) {
    fun message(): String = message

    /** The title id for 107463, the button id for 537302. */
    fun dispatch(code: Int): Any? = when (code) {
        107463 -> titleId
        537302 -> buttonId
        else -> null
    }
}
