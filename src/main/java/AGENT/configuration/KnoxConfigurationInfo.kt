package AGENT.configuration

import AGENT.knox.KnoxAreaProfileProvider
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity

/** The Knox container that the agent's profile names, as the client's screens and tasks read it. */
class KnoxConfigurationInfo(private val profile: KnoxAreaProfileEntity?) {

    /** The container's id, empty while the agent holds no container profile. */
    fun getId(): String = profile?.id ?: ""

    /** Whether the agent holds a container profile (the secure container is set up). */
    fun isEnabled(): Boolean = profile != null

    companion object {
        @JvmStatic
        fun get(): KnoxConfigurationInfo = KnoxConfigurationInfoHolder.get()
    }

    /** The container profile that the agent holds now. */
    object KnoxConfigurationInfoHolder {
        @JvmStatic
        fun get(): KnoxConfigurationInfo = KnoxConfigurationInfo(KnoxAreaProfileProvider.get())
    }
}
