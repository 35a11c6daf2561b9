package AGENT.configuration

import AGENT.knox.KnoxAreaProfileProvider
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity
import com.lansabex.emm.emmagent.core.profile.general.configuration.RemovableMode

/** The Knox container that the agent's profile names, as the client's screens and tasks read it. */
class KnoxConfigurationInfo(private val profile: KnoxAreaProfileEntity?) {

    /** The container's id, empty while the agent holds no container profile. */
    fun getId(): String = profile?.id ?: ""

    /** The container's name, empty while the agent holds no container profile. */
    val name: String get() = profile?.name ?: ""

    /** The agent holds a container; only then can it be removed, and only without one can one be created. */
    val isInstalled: Boolean get() = profile != null

    /** The secure container is enabled while the agent holds one. */
    fun isEnabled(): Boolean = isInstalled

    val isCreatable: Boolean get() = profile == null

    val isRemovable: Boolean get() = profile?.removable == RemovableMode.ALLOW

    companion object {
        @JvmStatic
        fun get(): KnoxConfigurationInfo = KnoxConfigurationInfoHolder.get()
    }

    /** The container profile that the agent holds now. */
    object KnoxConfigurationInfoHolder {
        @JvmField
        val instance = this

        @JvmStatic
        fun get(): KnoxConfigurationInfo = KnoxConfigurationInfo(KnoxAreaProfileProvider.get())
    }
}
