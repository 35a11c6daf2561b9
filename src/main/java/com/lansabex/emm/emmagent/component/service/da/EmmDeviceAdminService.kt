/*
 * Device-admin service that starts the agent with code 13 when created and refreshes it, then
 * refreshes it again just before being destroyed. Any throwable in either hook is logged and not
 * rethrown.
 */
package com.lansabex.emm.emmagent.component.service.da

import android.app.admin.DeviceAdminService
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.controller.AgentController as AgentController2

class EmmDeviceAdminService : DeviceAdminService() {
    override fun onCreate() {
        super.onCreate()
        try {
            // Refresh happens only if start returns true and an instance exists.
            if (AgentController.start(applicationContext, 13)) {
                val agent = AgentController2.instance()
                if (null != agent) {
                    agent.refresh()
                }
            }
        } catch (throwable: Throwable) {
            com.lansabex.emm.emmagent.core.support.log.ErrorLogger.log(throwable)
        }
    }

    override fun onDestroy() {
        try {
            // On destroy, refresh depends only on an instance existing, not on whether start
            // succeeded.
            val agent = AgentController2.instance()
            if (null != agent) {
                agent.refresh()
            }
        } catch (throwable: Throwable) {
            com.lansabex.emm.emmagent.core.support.log.ErrorLogger.log(throwable)
        }
        super.onDestroy()
    }
}
