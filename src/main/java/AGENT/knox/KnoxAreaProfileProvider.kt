package AGENT.knox

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity
import com.lansabex.emm.emmagent.service.general.inventory.configuration.knox.KnoxContainerInventoryEntity

/**
 * The Knox area (container) profile that the agent keeps in its Knox container inventory, and the
 * container id that its server messages name: null while the device has no such area.
 */
object KnoxAreaProfileProvider {

    @JvmStatic
    fun getContainers(): List<KnoxAreaProfileEntity> =
        AgentController.getInventoryManager().getInventory(KnoxContainerInventoryEntity::class.java).deltaList

    @JvmStatic
    fun get(): KnoxAreaProfileEntity? = getContainers().firstOrNull()

    @JvmStatic
    fun getContainer(): KnoxAreaProfileEntity? = get()

    @JvmStatic
    fun getCurrentContainer(): KnoxAreaProfileEntity? = get()

    @JvmStatic
    fun getContainerId(): String? = get()?.id

    @JvmStatic
    fun getProfile(): String? = getContainerId()

    @JvmStatic
    fun getKnoxAreaId(): String? = getContainerId()
}
