package AGENT.container

import AGENT.inventory.InventoryService
import com.lansabex.emm.emmagent.service.general.inventory.configuration.knox.KnoxContainerInventoryEntity

/** The Knox container as the client's messages name it. */
object ContainerInfo {

    /** The name of the Knox container profile that the agent holds, empty when it holds none. */
    @JvmStatic
    fun getContainerName(): String =
        InventoryService.getEntity(KnoxContainerInventoryEntity::class.java).entity?.name ?: ""
}
