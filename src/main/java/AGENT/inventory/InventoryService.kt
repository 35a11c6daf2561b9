package AGENT.inventory

import android.os.Build
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.actionentity.filters.Manufacturer
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.command.server.CommandEntity
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionExecutor
import com.lansabex.emm.emmagent.core.inventory.InventoryManager
import com.lansabex.emm.emmagent.core.profile.PolicyManager
import o.focusableViewAvailable

/**
 * The agent's services as the client screens, receivers and functions reach them: a face of
 * [AgentController] (its store, function executor, policies, events and message queue), plus the
 * device's keep-screen-on state that the client screens follow.
 */
object InventoryService {

    /** The screen is kept on because a running job needs it (set by the job while it runs). */
    @Volatile
    @JvmStatic
    var keepScreenOnRequired = false

    /** The screen is kept on because the user or the server asked for it. */
    @Volatile
    @JvmStatic
    var keepScreenOnRequested = false

    /** The screen is kept on because a policy enforces it. */
    @Volatile
    @JvmStatic
    var keepScreenOnEnforced = false

    /** The minutes a content download may take before it is given up (shown when it times out). */
    @Volatile
    @JvmStatic
    var timeoutMinute = 0

    @JvmStatic
    fun getInstance(): InventoryService = this

    fun isKeepScreenOnRequired(): Boolean = keepScreenOnRequired

    fun isKeepScreenOnRequested(): Boolean = keepScreenOnRequested

    fun isKeepScreenOnEnforced(): Boolean = keepScreenOnEnforced

    /** Whether this device is made by [type]. */
    fun isManufacturer(type: Manufacturer.Type): Boolean =
        Manufacturer.Type.getManufacturerCode(Build.MANUFACTURER) == type

    @JvmStatic
    fun deviceInfo(): InventoryService = this

    /** The device's state as the kiosk settings dialog reads it. */
    @JvmStatic
    fun getDeviceStatus(): InventoryService = this

    /** Whether this device is enrolled ([AgentController.isEnrolled]). */
    val isEnrolled: Boolean
        get() = AgentController.isEnrolled()

    /** The general service: runs the functions that the screens send. */
    @JvmStatic
    fun getGeneralService(): InventoryService = this

    /** Runs [entity] through the agent's function executor. */
    fun <E : FunctionEntity> executeFunction(entity: E) = AgentController.controller().send(entity)

    @JvmStatic
    fun getInventoryManager(): InventoryManager = AgentController.getInventoryManager()

    @JvmStatic
    fun database(): InventoryManager = AgentController.getInventoryManager()

    @JvmStatic
    fun getEntityStore(): InventoryManager = AgentController.getEntityStore()

    fun <T : ActionEntity> getEntity(cls: Class<T>): T = AgentController.getEntity(cls)

    private val adcsManager = AGENT.adcs.AdcsManager()

    /** Issues the ADCS user certificates. */
    @JvmStatic
    fun getAdcsManager(): AGENT.adcs.AdcsManager = adcsManager

    /** Where kiosk state changes (failed exit attempts, exit status) are kept. */
    @JvmStatic
    fun getKioskStateListener(): focusableViewAvailable = focusableViewAvailable.sort_oBK06Vgdefault_3()

    @JvmStatic
    fun getFunctionManager(): FunctionExecutor = AgentController.getFunctionManager()

    @JvmStatic
    fun policyManager(): PolicyManager = AgentController.getPolicyManager()

    /** The agent's events of that listener type: a call reaches every service that listens. */
    @JvmStatic
    inline fun <reified T> eventListener(): T = EventDispatcher.proxy(T::class.java)

    @JvmStatic
    fun commandQueue(): InventoryService = this

    /** Queues [command] for the server. */
    fun enqueue(command: CommandEntity): Boolean = AgentController.getServerMessageManager().addCommand(command)

    fun enqueue(command: CommandEntity, threadUserData: EmmErrorCode?): Boolean =
        AgentController.getServerMessageManager().addCommand(command, threadUserData)
}
