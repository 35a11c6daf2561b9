package AGENT.config

import AGENT.configuration.ConfigurationManagerFactory
import AGENT.configuration.ConfigurationManagerFactory.ConfigurationArea
import AGENT.inventory.InventoryService
import AGENT.mode.DeviceMode
import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.controller.ClassRegistry
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryEntity
import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationState
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationSubject
import com.lansabex.emm.emmagent.core.support.DateTime
import com.lansabex.emm.emmagent.service.general.function.knox.CreateKnoxContainerFunctionEntity
import com.lansabex.emm.emmagent.service.general.function.knox.RemoveKnoxContainerFunctionEntity
import com.google.firebase.messaging.FirebaseMessaging
import com.lansabex.emm.emmagent.core.controller.AgentEventHandler
import com.lansabex.emm.emmagent.service.general.inventory.notification.NotificationInventoryEntity
import deviceadmin.DeviceAdminHelper
import java.lang.reflect.Modifier
import profile.ClientHolder

/** The client's configuration state: unenrollment in progress, and whether an admin integration provisioned the device. */
object ConfigurationService {
    @Volatile
    @JvmStatic
    var isUnenrollStarted = false

    @JvmStatic
    fun isEnrolled(): Boolean = AgentController.isEnrolled()

    @JvmStatic
    fun isAdminIntegrated(): Boolean = PreferenceStore.getBoolean("ADMIN_INTEGRATED")

    /** Whole days from now until [expirationDate] (UTC). */
    @JvmStatic
    fun getRemainingDays(expirationDate: String): Long =
        DateTime.daysBetween(DateTime.currentUTC(), DateTime.parseUTC(expirationDate))

    /** A configuration with no state is one that the device does not hold. */
    @JvmStatic
    fun isEmptyState(state: String): Boolean = state.isEmpty()

    /** Has the agent create the Knox container of [id] for [subject]; the run's result by its readable name. */
    @JvmStatic
    fun createKnoxContainer(id: String, subject: ConfigurationSubject?): String =
        AgentController.getFunctionExecutor().execute(CreateKnoxContainerFunctionEntity(subject)).readableName

    @JvmField
    val instance = this

    /** The Knox container that the agent holds: its client id, 0 while it holds none. */
    fun containerId(): Int = AGENT.knox.KnoxAreaProfileProvider.get()?.clientId?.toIntOrNull() ?: 0

    /** Has the agent remove the Knox container of [id]; the run's result by its readable name. */
    @JvmStatic
    fun removeKnoxContainer(id: String): String =
        AgentController.getFunctionExecutor().execute(RemoveKnoxContainerFunctionEntity(id, null)).readableName

    // called by DrawerMenuFragment, ManageTypeResolver
    /** Drops the stored client profile, so the next one the server sends replaces it whole. */
    @JvmStatic
    fun removeConfiguration() {
        PreferenceStore.remove(ClientHolder.KEY_APPLICATIONS)
        ClientHolder.clientProfile = null
    }

    /** The agent holds at least one configuration. */
    @JvmStatic
    fun hasConfigurationFile(): Boolean = configurationStates().isNotEmpty()

    /** The agent manages the device as its owner or through a work profile, not as a legacy admin. */
    @JvmStatic
    fun isUsingNewManageType(): Boolean = DeviceMode.isEnterprise()

    /** The states of the configurations that the agent's configuration inventories hold. */
    @JvmStatic
    fun configurationStates(): List<ConfigurationState?> =
        ClassRegistry.findSubclasses(InventoryEntity::class.java)
            .filter { !Modifier.isAbstract(it.modifiers) && (ConfigurationInventoryEntity::class.java.isAssignableFrom(it) || KnoxConfigurationInventoryEntity::class.java.isAssignableFrom(it)) }
            .flatMap { cls ->
                @Suppress("UNCHECKED_CAST")
                when (val inventory = InventoryService.getEntity(cls as Class<ActionEntity>)) {
                    is ConfigurationInventoryEntity<*> -> inventory.deltaList
                    is KnoxConfigurationInventoryEntity<*> -> inventory.deltaList
                    else -> emptyList()
                }
            }
            .map { (it as? AbstractConfigurationEntity)?.state ?: (it as? AbstractKnoxConfigurationEntity)?.state }

    // called by ClientSettingFragment, AboutFragment
    /** Keeps the notification settings the user chose in the agent's inventory. */
    @JvmStatic
    fun updateNotificationSettings(entity: NotificationInventoryEntity) = InventoryService.getInventoryManager().save(entity)

    /** Drops the push token and hands the agent a new one, which it registers with the server. */
    @JvmStatic
    fun refreshPushToken() {
        val messaging = FirebaseMessaging.getInstance()
        messaging.deleteToken().addOnCompleteListener {
            messaging.token.addOnSuccessListener { AgentEventHandler.instance.onFcmNewTokenReceived(it) }
        }
    }

    /** The package is missing or disabled on this device. */
    @JvmStatic
    fun isPackageRestricted(packageName: String): Boolean =
        runCatching { !DeviceAdminHelper.packageManager.getApplicationInfo(packageName, 0).enabled }.getOrDefault(true)

    // called by ConfigurationTask
    /** Installs the device's configuration [id] of [code] that the user chose; the result by its readable name. */
    @JvmStatic
    fun installGeneral(code: String, id: String, password: String?): String =
        ConfigurationManagerFactory.getManager(ConfigurationArea.GENERAL).install(code, id, password)

    @JvmStatic
    fun removeGeneral(code: String, id: String): String =
        ConfigurationManagerFactory.getManager(ConfigurationArea.GENERAL).remove(code, id)

    /** The same in the Knox container [containerId], the one whose configurations the agent keeps. */
    @JvmStatic
    fun installKnox(code: String, containerId: String, id: String, password: String?): String =
        ConfigurationManagerFactory.getManager(ConfigurationArea.KNOX).install(code, id, password)

    @JvmStatic
    fun removeKnox(code: String, containerId: String, id: String): String =
        ConfigurationManagerFactory.getManager(ConfigurationArea.KNOX).remove(code, id)

    // called by LoginBaseActivity
    @JvmStatic
    fun isManagedGooglePlayAccountRegistered(): Boolean = AGENT.mgp.MgpAccountState.isRegistered

    /** Logs the error of a sign-in step ([source]) with its reason and message. */
    @JvmStatic
    fun logEventError(source: Any, reason: String, message: String) =
        logging.AppLogger.error(ConfigurationService::class.java, "logEventError", "$source: $reason, $message")

    @JvmStatic
    fun isKnox(): Boolean = DeviceMode.isKnox()

    /** The server has disabled this device: the sign-in screen closes. */
    @JvmStatic
    fun isFinishRequired(): Boolean = DeviceMode.isRestricted()

    // called by LoginBaseAbstractViewModel
    /** This device's ID (Android ID), which a sign-in uses before the device is provisioned. */
    @JvmStatic
    fun getDeviceId(): String? = support.DeviceIdentity.current()

    /** The service is activated: the device is enrolled. */
    @JvmStatic
    val isActivated: Boolean get() = isEnrolled()

    /** The agent applies no policy before the user signs in (the pre-provision's DoNotApplyPolicyBeforeLogin). */
    @JvmStatic
    val isLoginRequired: Boolean
        get() = InventoryService.getEntity(com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity::class.java).isDoNotApplyPolicyBeforeLogin

    /** The agent keeps a Knox container on the device. */
    @JvmStatic
    val isContainerInitialized: Boolean get() = DeviceMode.isKnox()

    // called by WorkProfileLoginViewModel
    @JvmField
    val provisioning = Provisioning

    /** Where provisioning stands: done once enrolled; enrolling while the sign-in's enrollment runs. */
    object Provisioning {
        fun isProvisioned(): Boolean = isEnrolled()

        fun isEnrolling(): Boolean = PreferenceStore.getBoolean("ENROLLING")
    }
}
