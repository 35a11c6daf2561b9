/*
 * Bound service that starts the agent with code 14. Every bind returns one shared
 * DeviceOwnerCallback. That callback reads the owner name from the core's OwnerProfile component,
 * builds a greeting, and forwards secondary-user creation and enrollment events to
 * EventController.
 */
package com.lansabex.emm.emmagent.core.component.comp

import D0.Greetings
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.lansabex.emm.emmagent.core.component.comp.OwnerCallbacks
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.controller.AgentController2
import com.lansabex.emm.emmagent.core.controller.EventController
import F9.OwnerProfile

class DeviceOwnerService : Service() {
    override fun onCreate() {
        super.onCreate()
        AgentController.start(applicationContext, 14)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return DeviceOwnerCallback.instance
    }

    class DeviceOwnerCallback : OwnerCallbacks.Base() {
        /**
         * Returns null when the OwnerProfile component or its data is absent; otherwise returns
         * the data's name.
         */
        override fun getOwnerName(): String? {
            val component = AgentController2.getCore()
            val ownerProfile = component.getComponent(OwnerProfile::class.java)
            if (null != ownerProfile) {
                val data = ownerProfile.getData()
                if (null != data) {
                    return data.name
                }
            }
            return null
        }

        override fun getGreeting(name: String?): String {
            // The name is passed as received, even when it is null.
            return Greetings.concat("I am a device owner, Hello, ", name)
        }

        override fun notifySecondaryUserCreated() {
            EventController.onSecondaryUserCreated()
        }

        /**
         * Both phone values are forwarded unchanged and may be null.
         */
        override fun notifySecondaryUserEnrolled(incomingPhone: String?, enrolledPhone: String?) {
            EventController.onSecondaryUserEnrolled(incomingPhone, enrolledPhone)
        }

        companion object {
            /**
             * One callback object is created when the companion is initialized and handed to every
             * binding client.
             */
            val instance = DeviceOwnerCallback()
        }
    }
}
