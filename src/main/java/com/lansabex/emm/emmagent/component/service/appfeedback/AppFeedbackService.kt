/*
 * Receives keyed app states that other apps report through the androidx enterprise feedback
 * service. It copies each state into an AppFeedbackEntity and hands the whole batch to
 * AgentController in one call. The fromForeground flag is not used.
 */
package com.lansabex.emm.emmagent.component.service.appfeedback

import androidx.enterprise.feedback.KeyedAppStatesService
import androidx.enterprise.feedback.ReceivedKeyedAppState
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.controller.ComponentKind
import com.lansabex.emm.emmagent.core.controller.ComponentLifecycle
import com.lansabex.emm.emmagent.service.general.inventory.agent.AppFeedbackEntity

class AppFeedbackService : KeyedAppStatesService() {
    override fun onReceive(states: Collection<ReceivedKeyedAppState>, fromForeground: Boolean) {
        // Fields are copied one to one, in input order. An empty collection still yields an empty
        // list, which is passed on.
        val entities = states.mapTo(ArrayList(states.size)) {
            AppFeedbackEntity().apply {
                packageName = it.packageName
                timestamp = it.timestamp
                key = it.key
                severity = it.severity
                message = it.message
                data = it.data
            }
        }

        AgentController.getInstance().onNewAppFeedbackReceived(ArrayList<AppFeedbackEntity>().apply {
            this.addAll(entities)
        })
    }

    override fun onCreate() {
        super.onCreate()
        ComponentLifecycle.onCreated(this.applicationContext, ComponentKind.APP_FEEDBACK_SERVICE)
    }
}
