/*
 * Bound service that starts the agent with code 15 and returns one shared ProfileOwnerCallback on
 * every bind. That callback overrides only the greeting.
 */
package com.lansabex.emm.emmagent.core.component.comp

import D0.Greetings
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.lansabex.emm.emmagent.core.component.comp.ProfileCallbacks
import com.lansabex.emm.emmagent.core.controller.AgentController

class ProfileOwnerService : Service() {
    override fun onCreate() {
        super.onCreate()
        AgentController.start(applicationContext, 15)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return ProfileOwnerCallback.instance
    }

    class ProfileOwnerCallback : ProfileCallbacks.Base() {
        override fun getGreeting(name: String?): String {
            // Uses a period after "owner", unlike the comma in DeviceOwnerService's greeting.
            return Greetings.concat("I am a profile owner. Hello, ", name)
        }

        companion object {
            /**
             * One callback object is shared by all clients that bind.
             */
            val instance = ProfileOwnerCallback()
        }
    }
}
