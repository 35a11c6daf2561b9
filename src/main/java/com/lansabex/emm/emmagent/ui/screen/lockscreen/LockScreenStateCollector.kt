/*
 * Turns each LockStateEvent from the lock screen's stateNavigation flow into actions: Finish sends
 * ScreenLockRequest(false) and closes the activity, while Launch sends ScreenLockRequest(true) and
 * starts an activity for the event's action string.
 */
package com.lansabex.emm.emmagent.ui.screen.lockscreen

import kotlinx.coroutines.flow.FlowCollector
import android.content.Intent
import com.lansabex.emm.emmagent.core.controller.AgentController as AgentController2
import hi.LockStateEvent
import com.lansabex.emm.emmagent.service.general.function.app.StartKioskSettingFunctionEntity as ScreenLockRequest

internal class LockScreenStateCollector(
    private val activity: LockScreenActivity
) : FlowCollector<LockStateEvent> {

    override suspend fun emit(value: LockStateEvent) {
        when (value) {
            is LockStateEvent.Finish -> {
                AgentController2.controller().send(ScreenLockRequest(false))
                activity.finish()
            }

            is LockStateEvent.Launch -> {
                val action = value.action
                // The request goes out before the launch, and the lock screen itself is not
                // finished here.
                AgentController2.controller().send(ScreenLockRequest(true))
                val launchIntent = Intent(action)
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                launchIntent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                activity.applicationContext.startActivity(launchIntent)
            }
        }
    }
}
