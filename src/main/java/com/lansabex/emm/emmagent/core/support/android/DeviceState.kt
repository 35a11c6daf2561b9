package com.lansabex.emm.emmagent.core.support.android

import android.os.UserManager
import appcontext.ContextHolder
import userstate.UnlockStateCache

/**
 * Whether the user has unlocked the device since it started (before that, credential-protected
 * storage is closed and only commands that run on the locked state may run).
 */
object DeviceState {
    fun isUnlocked(): Boolean {
        if (!UnlockStateCache.unlocked) {
            UnlockStateCache.unlocked = ContextHolder.getContext().getSystemService(UserManager::class.java).isUserUnlocked
        }
        return UnlockStateCache.unlocked
    }
}
