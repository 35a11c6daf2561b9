package uu

import com.lansabex.emm.emmagent.core.content.ContentManager

/** The agent's services that the client's screens ask for by number: 86814 is the content manager. */
object ServiceLocator {
    @JvmStatic
    fun get(code: Int): Any = when (code) {
        86814 -> ContentManager
        else -> throw IllegalArgumentException("No service $code")
    }
}
