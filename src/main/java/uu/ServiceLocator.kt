package uu

import com.lansabex.emm.emmagent.core.content.ContentManager

/** The agent's services that the client's screens ask for by number: 86814 is the content manager. */
object ServiceLocator {
    @JvmStatic
    fun get(code: Int): Any = when (code) {
        86814 -> ContentManager
        else -> throw IllegalArgumentException("No service $code")
    }

    // called by KnoxLoginViewModel
    val INSTANCE: ServiceLocator get() = this

    /** The agent's controller, which the Knox sign-in asks for steps by number. */
    fun controller(): ServiceLocator = this

    /** A numbered step of the controller: the numbers are not decoded here, so a step does nothing. */
    fun dispatch(code: Int): Any? = null
}
