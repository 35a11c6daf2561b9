package com.lansabex.emm.emmagent.core.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.lansabex.emm.emmagent.EmmApp
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.event.AgentEventListener
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.EventListener
import com.lansabex.emm.emmagent.core.event.internal.profile.EMMLocationEventListener
import com.lansabex.emm.emmagent.core.function.FunctionExecutor
import com.lansabex.emm.emmagent.core.inventory.InventoryManager
import com.lansabex.emm.emmagent.core.message.server.MessageFactory
import com.lansabex.emm.emmagent.core.message.server.MessageVersion
import com.lansabex.emm.emmagent.core.message.server.ServerMessageManager
import com.lansabex.emm.emmagent.core.message.server.format.Message
import com.lansabex.emm.emmagent.core.network.NetworkClient
import com.lansabex.emm.emmagent.core.network.ServerInfo
import com.lansabex.emm.emmagent.core.profile.PolicyManager
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import logging.AppLogger

/**
 * The agent's service locator and lifecycle. [start] (from the program's Application, services
 * and receivers, each with its own caller code) creates the agent's services (the classes that
 * carry [ServiceType]), registers them for the agent's events, and raises the start events in
 * order: init started (broadcast INITIALIZING), initializing, init completed (INITIALIZED) and
 * ready (READY).
 */
object AgentController {

    /** The services of the agent, created at start when they are in the program. */
    private val SERVICE_CLASSES = arrayOf(
        "com.lansabex.emm.emmagent.core.event.sender.EventSenderProxyImpl",
        "com.lansabex.emm.emmagent.core.event.sender.EventSenderImpl",
        "com.lansabex.emm.emmagent.core.certificate.CertificateManagerImpl",
        "com.lansabex.emm.emmagent.core.message.server.ServerMessageManagerImpl",
        "com.lansabex.emm.emmagent.core.controller.CommandController",
        "devicetype.DeviceTypeProvider",
    )

    class EventProcessor {
        /** True once the agent has raised its ready event and processes events. */
        @Volatile
        @JvmField
        var ready = false
    }

    @JvmField
    val eventProcessor = EventProcessor()

    @JvmField
    val initializer = InitializeRunnable.Initializer { initialize(it, 0) }

    /** The code of the last caller that started or updated the agent. */
    @Volatile
    @JvmStatic
    var stateCode = 0
        private set

    @Volatile
    private var initialized = false

    private val services = ArrayList<Any>()

    private val inventoryManager = InventoryManager()

    private val functionExecutor = FunctionExecutor()

    private val policyManager = PolicyManager(inventoryManager)

    @JvmStatic
    fun instance(): AgentController = this

    @JvmStatic
    fun getInstance(): AgentController = this

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    /** A screen the agent needs the user on starts at once while the program is in the foreground, else through a notification. */
    @JvmStatic
    val launchDirectly: Boolean
        get() = EmmApp.lifecycleTracker.isInForeground

    /** Brings the agent up if it is not; true once it is up. */
    @JvmStatic
    fun start(context: Context, code: Int): Boolean {
        initialize(context, code)
        return initialized
    }

    @JvmStatic
    @Synchronized
    fun initialize(context: Context, code: Int) {
        if (initialized) return
        ContextHolder.attach(context.applicationContext ?: context)
        stateCode = code
        AppLogger.info(AgentController::class.java, "initialize", "Caller: $code")
        if (services.isEmpty()) {
            createServices()
            EventDispatcher.register(inventoryManager)
            Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(EmmApp.lifecycleTracker) }
            // The idle mode broadcast reaches only receivers registered at run time.
            ContextHolder.getContext().registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = EventDispatcher.dispatch(intent)
            }, IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        }
        val listener = getEventListener()
        listener.onInitStarted()
        services.filterIsInstance<ControllerLifecycle>().forEach { it.load() }
        listener.onInitializing()
        initialized = true
        listener.onInitCompleted()
        eventProcessor.ready = true
        listener.onReady()
    }

    @JvmStatic
    @Synchronized
    fun reinitialize(context: Context, code: Int) {
        initialized = false
        eventProcessor.ready = false
        initialize(context, code)
    }

    /** The agent's state changed outside it (as after provisioning): it starts again. */
    @JvmStatic
    fun updateState(context: Context, code: Int) = reinitialize(context, code)

    private fun createServices() {
        for (name in SERVICE_CLASSES) {
            val service = try {
                Class.forName(name).getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                continue
            } catch (e: Exception) {
                ErrorLogger.log(e)
                continue
            }
            services.add(service)
            if (service is EventListener) EventDispatcher.register(service)
        }
    }

    @JvmStatic
    fun getEventListener(): AgentEventListener = EventDispatcher.listener

    private val serverInfo = ServerInfo()

    private val networkClient = NetworkClient()

    /** The channel to the device-management server (protocol handler, record codec, keys). */
    @JvmStatic
    fun getServerInfo(): ServerInfo = serverInfo

    @JvmStatic
    fun getSecureChannelManager(): ServerInfo = serverInfo

    /** The HTTP client to the device-management server. */
    @JvmStatic
    fun getNetworkClient(): NetworkClient = networkClient

    @JvmStatic
    fun getNetworkManager(): NetworkClient = networkClient

    private val messageFactory = MessageFactory()

    @JvmStatic
    fun getMessageFactory(): MessageFactory = messageFactory

    /** The agent's server messaging: its message queue and the commands it sends. */
    @JvmStatic
    fun getServerMessageManager(): ServerMessageManager = getService(ServerMessageManager::class.java)

    @JvmStatic
    fun getMessageQueue(): ServerMessageManager = getServerMessageManager()

    /** The server message of that format in that version (see [MessageFactory]). */
    fun <T : Message> createMessage(version: MessageVersion?, format: Class<T>): T? =
        if (version == null) null else messageFactory.createMessage(version, format)

    @JvmStatic
    fun getInventoryManager(): InventoryManager = inventoryManager

    @JvmStatic
    fun getInventoryProvider(): InventoryManager = inventoryManager

    @JvmStatic
    fun inventory(): InventoryManager = inventoryManager

    @JvmStatic
    fun getEntityStore(): InventoryManager = inventoryManager

    @JvmStatic
    fun getEventDispatcher(): EventDispatcher = EventDispatcher

    @JvmStatic
    fun getFunctionExecutor(): FunctionExecutor = functionExecutor

    @JvmStatic
    fun functionExecutor(): FunctionExecutor = functionExecutor

    @JvmStatic
    fun getFunctionManager(): FunctionExecutor = functionExecutor

    @JvmStatic
    fun getPolicyManager(): PolicyManager = policyManager

    /** The location policy in force, read again on [PolicyManager.refresh]. */
    @JvmStatic
    fun locationPolicy(): PolicyManager = policyManager

    /** The location events: a call reaches every service that listens for them. */
    @JvmStatic
    fun locationListener(): EMMLocationEventListener = EventDispatcher.proxy(EMMLocationEventListener::class.java)

    @JvmStatic
    fun getClassRegistry(): ClassRegistry = ClassRegistry

    /** A new entity of [type] whose code is [code], or null when there is none. */
    fun <T : ActionEntity> createEntity(type: Class<T>, code: String?): T? =
        ClassRegistry.findClass(type, code)?.getDeclaredConstructor()?.apply { isAccessible = true }?.newInstance()

    fun <T : ActionEntity> findEntity(type: Class<T>, code: String?): T? = createEntity(type, code)

    /** The agent's service of that type, else the stored entity of that class. */
    fun <T> getService(cls: Class<T>): T {
        services.firstOrNull { cls.isInstance(it) }?.let { return cls.cast(it)!! }
        @Suppress("UNCHECKED_CAST")
        return inventoryManager.getInventory(cls as Class<ActionEntity>) as T
    }

    fun <T> get(cls: Class<T>): T = getService(cls)

    /** The agent's entity of [cls]: its inventory entry, or for a policy class the policy in force. */
    fun <T : ActionEntity> getEntity(cls: Class<T>): T = inventoryManager.getEntity(cls)

    fun save(entity: ActionEntity) = inventoryManager.save(entity)

    /** Raises the ready event again, so services and the client refresh their state. */
    fun refresh() {
        if (initialized) getEventListener().onReady()
    }

    /** Keeps the keyed app states that managed apps sent as the agent's pending app feedback, one batch per call. */
    fun onNewAppFeedbackReceived(feedbacks: ArrayList<com.lansabex.emm.emmagent.service.general.inventory.agent.AppFeedbackEntity>) {
        val agent = inventoryManager.getInventory(com.lansabex.emm.emmagent.service.general.inventory.agent.AgentInventoryEntity::class.java)
        agent.addAppFeedbacks(feedbacks)
        inventoryManager.save(agent)
    }

    /** Whether this device is enrolled: the enrollment inventory's state (the enrollment screen asks on each resume). */
    @JvmStatic
    fun isEnrolled(): Boolean = inventoryManager.getInventory(
        com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity::class.java
    ).enrollmentState == com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState.ENROLLED

    /** Where the screens send their function entities (the lock and kiosk settings states): the function executor. */
    fun controller(): FunctionExecutor = functionExecutor

    @JvmStatic
    fun getEnrollmentManager(): AgentController = this

    @JvmStatic
    fun getEnrollManager(): AgentController = this

    @JvmStatic
    fun getEnrollment(): AgentController = this

    @JvmStatic
    fun getInventoryController(): InventoryManager = inventoryManager

    @JvmStatic
    fun getDeviceManager(): deviceadmin.DeviceAdminHelper = deviceadmin.DeviceAdminHelper

    @JvmStatic
    fun getSchedulerManager(): com.lansabex.emm.emmagent.core.profile.general.SchedulerManager =
        com.lansabex.emm.emmagent.core.profile.general.SchedulerManager

    @JvmStatic
    fun getScheduleManager(): com.lansabex.emm.emmagent.core.profile.general.SchedulerManager = getSchedulerManager()

    @JvmStatic
    fun getCommandController(): CommandController = getService(CommandController::class.java)

    @JvmStatic
    fun getServerController(): CommandController = getCommandController()

    private val profileManager = com.lansabex.emm.emmagent.core.profile.ProfileManager(inventoryManager)

    @JvmStatic
    fun getProfileManager(): com.lansabex.emm.emmagent.core.profile.ProfileManager = profileManager

    @JvmStatic
    fun getConfig(): ControllerConfig = ControllerConfig.INSTANCE

    @JvmStatic
    fun getTestConfig(): ControllerConfig = ControllerConfig.INSTANCE

    /** The server messaging's events: commands queued, device commands received, GDC requested. */
    @JvmStatic
    fun getCommandEventDispatcher(): com.lansabex.emm.emmagent.core.event.internal.message.EMMCommandEventListener =
        EventDispatcher.proxy(com.lansabex.emm.emmagent.core.event.internal.message.EMMCommandEventListener::class.java)

    @JvmStatic
    fun getAuditor(): com.lansabex.emm.emmagent.core.event.internal.message.EMMAuditEventListener =
        EventDispatcher.proxy(com.lansabex.emm.emmagent.core.event.internal.message.EMMAuditEventListener::class.java)

    @JvmStatic
    fun getEventReporter(): com.lansabex.emm.emmagent.core.event.internal.message.EMMCommandReportEventListener =
        EventDispatcher.proxy(com.lansabex.emm.emmagent.core.event.internal.message.EMMCommandReportEventListener::class.java)

    @JvmStatic
    fun getKnoxPolicyManager(): PolicyManager = policyManager

    @JvmStatic
    fun getTriggerManager(): com.lansabex.emm.emmagent.core.profile.TriggerManager = com.lansabex.emm.emmagent.core.profile.TriggerManager

    @JvmStatic
    fun getContentManager(): com.lansabex.emm.emmagent.core.content.ContentManager = com.lansabex.emm.emmagent.core.content.ContentManager

    @JvmStatic
    fun getDataStore(): com.lansabex.emm.emmagent.core.profile.common.DataStore = com.lansabex.emm.emmagent.core.profile.common.DataStore

    @JvmStatic
    fun getTenantManager(): AgentController = this

    /** This device's id with the tenant, once provisioned for it; else null. */
    @JvmStatic
    fun findDeviceId(tenantId: String?): String? {
        val preProvision = inventoryManager.getInventory(com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity::class.java)
        if (tenantId == null || tenantId != preProvision.tenantId) return null
        return inventoryManager.getInventory(com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity::class.java).deviceId
    }

    @JvmStatic
    fun getAppEventManager(): com.lansabex.emm.emmagent.core.event.internal.agent.EMMAppEventListener =
        EventDispatcher.proxy(com.lansabex.emm.emmagent.core.event.internal.agent.EMMAppEventListener::class.java)

    @JvmStatic
    fun getEnrollmentListener(): com.lansabex.emm.emmagent.core.event.internal.enroll.EMMEnrollmentEventListener =
        EventDispatcher.proxy(com.lansabex.emm.emmagent.core.event.internal.enroll.EMMEnrollmentEventListener::class.java)

    // called by FingerPrintActivity
    /** Records a client usage event ([code], [data]). */
    @JvmStatic
    fun reportEvent(code: String, data: String) = AGENT.analytics.AnalyticsLogger.log(code, data)

    // called by EMMClientMainActivity
    /** The agent's sender of the client's usage events: the one [reportEvent] records them through. */
    @JvmStatic
    fun getEventSender(): AGENT.analytics.AnalyticsLogger = AGENT.analytics.AnalyticsLogger

    // called by RetryRegistrationTask
    /**
     * Retries the managed Google Play account registration: it holds once the device has a work
     * account. The agent inventory keeps the result; success tells the client, a failure posts the
     * retry notification again, which opens RetryRegistrationGooglePlayAccountActivity.
     */
    @JvmStatic
    fun onRetryRegistrationGooglePlayAccount() {
        val context = ContextHolder.getContext()
        val registered = admin.LockTaskAllowlist.getWorkAccounts().isNotEmpty()
        val agent = inventoryManager.getInventory(com.lansabex.emm.emmagent.service.general.inventory.agent.AgentInventoryEntity::class.java)
        agent.setMgpAccountAdded(registered)
        inventoryManager.save(agent)
        AGENT.preference.PreferenceStore.putBoolean("MGP_ACCOUNT_REGISTERED", registered)
        if (registered) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent("com.lansabex.emm.emmagent.intent.action.MANAGED_GOOGLE_PLAY_ACCOUNT_REGISTRATION_COMPLETE")
                    .putExtra("com.lansabex.emm.emmagent.intent.extra.SUCCESS", true))
        } else {
            kc.NotificationHelper.show(g8.NotificationChannels.RETRY_REGISTRATION,
                context.getString(com.lansabex.emm.emmagent.R.string.title_error),
                context.getString(com.lansabex.emm.emmagent.R.string.content_reg_device_again),
                context.getString(com.lansabex.emm.emmagent.R.string.confirm), true,
                Intent(context, com.lansabex.emm.emmagent.component.mgp.RetryRegistrationGooglePlayAccountActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    // called by KioskLockTaskActivity
    /** The controller of a kind of profile (kioskprofile.KioskProfile: the kiosk profile applied now). */
    fun <T> getProfileController(cls: Class<T>): T = cls.getDeclaredConstructor().newInstance()
}
