package o

import android.util.Log
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.command.server.CommandEntity
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity
import com.lansabex.emm.emmagent.service.general.command.kiosk.ExitKioskCommandEntity
import com.lansabex.emm.emmagent.service.general.inventory.kiosk.KioskInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskExitStatus
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskPolicyEntity
import AGENT.preference.PreferenceStore

// The agent's helpers that the kiosk exit and flashlight code reach under these names.

/** Logger factory: a tag, then a named logger under it. */
class findPackagedefault(private val tag: String) {
    fun loadRepeatableContainer(name: String) = onProfileCertificateUpdated("$tag/$name")

    companion object {
        @JvmStatic
        fun BuiltInFictitiousFunctionClassFactory(tag: String) = findPackagedefault(tag)
    }
}

class onProfileCertificateUpdated(private val tag: String) {
    fun BuiltInFictitiousFunctionClassFactory(message: String) {
        Log.i(tag, message)
    }
}

/** The agent's managers by name: "Inventory", "Policy" and "Message". */
object DeserializedContainerAbiStability {
    @JvmStatic
    fun EMMTriggerEventListener(name: String): Any = when (name) {
        "Inventory" -> copyInto_sIZ3KeMdefault
        "Policy" -> LazyJavaAnnotationsKt
        "Message" -> isGooglePlayServicesAvailable
        else -> throw IllegalArgumentException(name)
    }
}

/** The inventory store. */
object copyInto_sIZ3KeMdefault {
    fun <T : ActionEntity> cancel(cls: Class<T>): T = AgentController.getEntity(cls)
}

/** The policy store. */
object LazyJavaAnnotationsKt {
    fun <T : PolicyEntity> EMMTriggerEventListener(cls: Class<T>): T = AgentController.getPolicyManager().getPolicy(cls)
}

/** The server message queue. */
object isGooglePlayServicesAvailable {
    fun loadRepeatableContainer(command: CommandEntity) = AgentController.getServerMessageManager().addCommand(command)
}

/** The command that asks the server to take the device out of kiosk mode. */
fun getCompoundDrawablePadding(): CommandEntity = ExitKioskCommandEntity()

object PlaybackStateCompatCustomAction1 {
    /** True when both strings are set and equal. */
    @JvmStatic
    fun cancel(a: String?, b: String?): Boolean = a != null && a == b
}

/** Kiosk state changes, kept in the kiosk inventory. */
object focusableViewAvailable {
    @JvmStatic
    fun sort_oBK06Vgdefault_3() = this

    fun onCurrentFailedExitAttemptsChanged(count: String?, time: String?) = update {
        it.currentFailedExitAttempts = count
        it.lastExitAttemptsTime = time
    }

    fun onExitKioskStatusChanged(status: KioskExitStatus, offline: Boolean) = update {
        it.exitKioskStatus = status
    }

    private fun update(change: (KioskInventoryEntity) -> Unit) {
        val inventory = AgentController.getEntity(KioskInventoryEntity::class.java)
        change(inventory)
        AgentController.save(inventory)
    }
}

object component2_UwyO8pc {
    /** The device is in staging when its kiosk policy carries staging settings. */
    @JvmStatic
    fun maxByOrNull_xTcfx_M_2(): Boolean =
        !AgentController.getPolicyManager().getPolicy(KioskPolicyEntity::class.java).stagingSettings.isNullOrEmpty()
}

/** The actions taken when too many exit attempts fail. */
enum class findCommonSuperTypeOrIntersectionType(private val value: String) {
    DISABLE_10MIN("Disable10Min"),
    DISABLE_30MIN("Disable30Min");

    fun BuiltInFictitiousFunctionClassFactory(): String = value
}

object setRemoteViewsAdapter {
    /** The device id the server gave at provisioning. */
    @JvmStatic
    fun EMMTriggerEventListener(): String? = AgentController.getEntity(ProvisionInventoryEntity::class.java).deviceId
}

object stackTraceHeaderLine {
    @JvmStatic
    fun dispatchDisplayHint(key: String): String = PreferenceStore.getString(key)
}

object URangesKt {
    /** The camera service, for the torch. */
    @JvmStatic
    fun ais_(): android.hardware.camera2.CameraManager = deviceadmin.DeviceAdminHelper.cameraManager()
}
