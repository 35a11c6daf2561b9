package support

import AGENT.preference.PreferenceStore

/** The client's core: its identity service, its known accounts and (numbered call 22) its component registry. */
object ClientCore {
    class Identity {
        /** In use once the sign-in has saved an identity token. */
        fun isEnabled(): Boolean = PreferenceStore.getString("WEB_AUTH_ID_TOKEN").isNotEmpty()
    }

    class Accounts {
        /** Whether [name] is the user who last signed in on this device. */
        fun isKnownUser(name: String): Boolean? =
            PreferenceStore.getString("USER_ID").ifEmpty { null }?.equals(name, ignoreCase = true)
    }

    private val registry = ComponentRegistry()

    @JvmStatic fun identity() = Identity()

    @JvmStatic fun accounts() = Accounts()

    @JvmStatic fun component(code: Int): Any? = if (code % ModulusSeed.MODULUS == 22) registry else null
}
