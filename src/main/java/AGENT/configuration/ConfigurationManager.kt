package AGENT.configuration

import AGENT.inventory.InventoryService
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.controller.ClassRegistry
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType
import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationState
import com.lansabex.emm.emmagent.core.profile.general.configuration.RemovableMode
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity
import com.lansabex.emm.emmagent.service.general.inventory.configuration.adcs.AdcsCertificateInventoryEntity

/**
 * The configurations of one area as the client's configuration screen shows them: those that the
 * agent's configuration inventories of [area] hold, each found by its code and id.
 */
abstract class ConfigurationManager(private val area: AreaType) {

    /** The state under its server name ("Installed", "NotInstalled", ...), empty when none is held. */
    fun getState(code: String, id: String): String =
        state(find(code, id))?.name?.split('_')?.joinToString("") { it.lowercase().replaceFirstChar(Char::uppercaseChar) }
            ?: ""

    /** The configuration's name. */
    fun getStatusText(code: String, id: String): String = when (val entity = find(code, id)) {
        is AbstractConfigurationEntity -> entity.name
        is AbstractKnoxConfigurationEntity -> entity.name
        else -> null
    } ?: ""

    fun isRemovable(code: String, id: String): Boolean = when (val entity = find(code, id)) {
        is AbstractConfigurationEntity -> entity.removable
        is AbstractKnoxConfigurationEntity -> entity.removable
        else -> null
    } == RemovableMode.ALLOW

    /** The ADCS certificate issued for the configuration, if any. */
    fun getAdcsEntity(code: String, id: String): AdcsCertificateEntity? =
        InventoryService.getEntity(AdcsCertificateInventoryEntity::class.java).adcsCertificateMap.values
            .firstOrNull { it.parentConfigurationId == id }

    private fun state(entity: Any?): ConfigurationState? = when (entity) {
        is AbstractConfigurationEntity -> entity.state
        is AbstractKnoxConfigurationEntity -> entity.state
        else -> null
    }

    private fun find(code: String, id: String): Any? {
        val cls = ClassRegistry.findSubclasses(InventoryEntity::class.java).firstOrNull { cls ->
            cls.getAnnotation(InventoryEntityType::class.java)?.let { it.code == code && area in it.area } == true
        } ?: return null
        @Suppress("UNCHECKED_CAST")
        val entries: List<Any?> = when (val inventory = InventoryService.getEntity(cls as Class<ActionEntity>)) {
            is ConfigurationInventoryEntity<*> -> inventory.deltaList
            is KnoxConfigurationInventoryEntity<*> -> inventory.deltaList
            else -> return null
        }
        return entries.firstOrNull {
            (it as? AbstractConfigurationEntity)?.id == id || (it as? AbstractKnoxConfigurationEntity)?.id == id
        }
    }
}
