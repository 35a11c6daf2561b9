package modalbase

import android.app.Application
import android.app.admin.DevicePolicyManager
import androidx.lifecycle.AndroidViewModel

/** The compliance modal's state: whether the user still has to act (set a sufficient screen lock). */
class ComplianceViewModel(application: Application) : AndroidViewModel(application) {
    /** Without an active admin the password state cannot be read, so nothing counts as pending. */
    fun hasPendingAction(): Boolean = runCatching {
        !getApplication<Application>().getSystemService(DevicePolicyManager::class.java).isActivePasswordSufficient
    }.getOrDefault(false)
}
