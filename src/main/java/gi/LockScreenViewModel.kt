package gi

import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import android.app.admin.DevicePolicyManager
import androidx.lifecycle.ViewModel
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordAreaType
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordComplianceType
import deviceadmin.DeviceAdminHelper
import hi.LockStateEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The password lock screen's state: why the password is out of compliance and in which area (the
 * device, the work profile, its parent or both). The screen closes once the active password meets
 * the policy, and opens the password settings of the area the user picks.
 */
class LockScreenViewModel : ViewModel() {
    val logger = LoggerFactory.create("LockScreenViewModel")
    var complianceType = PasswordComplianceType.NONE
        private set
    var areaType = PasswordAreaType.NONE
        private set
    private val navigation = MutableSharedFlow<LockStateEvent>(extraBufferCapacity = 1)
    val stateNavigation: SharedFlow<LockStateEvent> get() = navigation

    fun setComplianceType(type: PasswordComplianceType?) {
        if (type != null) complianceType = type
    }

    fun setAreaType(type: PasswordAreaType?) {
        if (type != null) areaType = type
    }

    /** Whether the active password meets the policy, so the lock screen may close ([from] names the caller in the log). */
    fun shouldExit(from: String): Boolean {
        // A failed check (this app is no admin) counts as not met, so the screen stays.
        val satisfied = runCatching { DeviceAdminHelper.dpm().isActivePasswordSufficient }.getOrDefault(false)
        logger.session(from).debug("Password sufficient: $satisfied")
        return satisfied
    }

    /** Opens the password settings: the parent profile's when [parent], else this device's or profile's. */
    fun openPasswordSettings(parent: Boolean) {
        navigation.tryEmit(LockStateEvent.Launch(
            if (parent) DevicePolicyManager.ACTION_SET_NEW_PARENT_PROFILE_PASSWORD else DevicePolicyManager.ACTION_SET_NEW_PASSWORD
        ))
    }
}
