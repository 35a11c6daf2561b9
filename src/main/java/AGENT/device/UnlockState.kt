package AGENT.device

import deviceadmin.DeviceAdminHelper
import userstate.UnlockStateCache

/** Whether the user has unlocked the device since boot; a true answer is cached. */
object UnlockState {
    @JvmStatic
    fun isUnlocked(): Boolean {
        if (!UnlockStateCache.unlocked) {
            UnlockStateCache.unlocked = DeviceAdminHelper.userManager().isUserUnlocked
        }
        return UnlockStateCache.unlocked
    }
}
