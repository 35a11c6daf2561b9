/*
 * Bound service that records its creation with ComponentLifecycle and gives every client the same
 * IProfileOwnerService binder. The binder's only call returns a greeting built from the caller's
 * name.
 */
package com.lansabex.emm.emmagent.component.service.comp

import android.app.Service
import android.content.Intent
import android.os.IBinder
import AGENT.v4.IProfileOwnerService
import com.lansabex.emm.emmagent.core.controller.ComponentKind
import com.lansabex.emm.emmagent.core.controller.ComponentLifecycle

class ProfileOwnerService : Service() {
    class ProfileOwnerBinder private constructor() : IProfileOwnerService.Stub() {
        /**
         * A null name is rendered as the text null by the string template.
         */
        override fun sayHello(name: String?): String {
            return "I am a profile owner. Hello, $name"
        }

        companion object {
            /**
             * The private constructor makes this companion value the only binder instance.
             */
            val instance = ProfileOwnerBinder()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return ProfileOwnerBinder.instance
    }

    override fun onCreate() {
        super.onCreate()
        ComponentLifecycle.onCreated(this.applicationContext, ComponentKind.PROFILE_OWNER_SERVICE)
    }
}
