/*
 * Starts the agent with code 20, then copies each incoming AppFeedback into an AppFeedbackItem
 * field by field and passes the whole list to EventController.
 */
package com.lansabex.emm.emmagent.core.component.appfeedback

import Q1.AppFeedback
import Q1.FeedbackServiceBase
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.controller.EventController
import u7.AppFeedbackItem

class AppFeedbackService : FeedbackServiceBase() {
    override fun onCreate() {
        super.onCreate()
        AgentController.start(applicationContext, 20)
    }

    override fun onStatesChanged(states: Collection<AppFeedback>) {
        // Six fields are copied, and the item order follows the collection's iteration order. An
        // empty collection still produces an empty list that is forwarded.
        val items = states
                .map {
                    val state = AppFeedbackItem()
                    state.setId(it.getId())
                    state.setTimestamp(it.getTimestamp())
                    state.setCategory(it.getCategory())
                    state.setType(it.getType())
                    state.setStatus(it.getStatus())
                    state.setSource(it.getSource())
                    return@map state
                }
                .toCollection(ArrayList())
        EventController.onNewAppFeedbackReceived(items)
    }
}
