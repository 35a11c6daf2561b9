package AGENT.configuration

import AGENT.inventory.InventoryService
import AGENT.w9.PolicyConditionType
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity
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

    /** The codes of the area's inventories, one for each kind of configuration. */
    fun getCodes(): List<String> = ClassRegistry.findSubclasses(InventoryEntity::class.java)
        .mapNotNull { cls -> cls.getAnnotation(InventoryEntityType::class.java)?.takeIf { area in it.area }?.code }

    /** The configurations of [code] that the agent holds. */
    fun getEntities(code: String): List<Any?> = when (val inventory = inventory(code)) {
        is ConfigurationInventoryEntity<*> -> inventory.deltaList
        is KnoxConfigurationInventoryEntity<*> -> inventory.deltaList
        else -> emptyList()
    }

    /** Not installed yet: the user may install it. */
    fun isInstallable(code: String, id: String): Boolean = when (val entity = find(code, id)) {
        is AbstractConfigurationEntity -> !entity.isInstalled
        is AbstractKnoxConfigurationEntity -> !entity.isInstalled
        else -> false
    }

    /** Its user certificate came without the password that opens it: the user gives it on install. */
    fun needsPassword(code: String, id: String): Boolean = userCertificate(find(code, id))?.hasPassword() == false

    /**
     * Installs the configuration in the agent's inventory (the user's [password] on its
     * certificate), or removes it, and saves the inventory; the result by its readable name.
     */
    fun install(code: String, id: String, password: String?): String {
        if (!password.isNullOrEmpty()) userCertificate(find(code, id))?.setPassword(password)
        return setState(code, id, ConfigurationState.INSTALLED)
    }

    fun remove(code: String, id: String): String = setState(code, id, ConfigurationState.NOT_INSTALLED)

    private fun setState(code: String, id: String, state: ConfigurationState): String {
        val entity = find(code, id) ?: return PolicyConditionType.INVALID_CONFIGURATION_ID.readableName
        (entity as? AbstractConfigurationEntity)?.state = state
        (entity as? AbstractKnoxConfigurationEntity)?.state = state
        InventoryService.getInventoryManager().save(inventory(code)!!)
        return PolicyConditionType.SUCCESS.readableName
    }

    private fun userCertificate(entity: Any?): UserCertificateEntity? =
        entity?.javaClass?.methods?.firstOrNull { it.name == "getUserCertificate" }?.invoke(entity) as? UserCertificateEntity

    private fun inventory(code: String): ActionEntity? {
        val cls = ClassRegistry.findSubclasses(InventoryEntity::class.java).firstOrNull { cls ->
            cls.getAnnotation(InventoryEntityType::class.java)?.let { it.code == code && area in it.area } == true
        } ?: return null
        @Suppress("UNCHECKED_CAST")
        return InventoryService.getEntity(cls as Class<ActionEntity>)
    }

    private fun find(code: String, id: String): Any? = getEntities(code).firstOrNull {
        (it as? AbstractConfigurationEntity)?.id == id || (it as? AbstractKnoxConfigurationEntity)?.id == id
    }
}
