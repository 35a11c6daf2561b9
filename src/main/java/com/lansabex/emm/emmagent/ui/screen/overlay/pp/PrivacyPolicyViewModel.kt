package com.lansabex.emm.emmagent.ui.screen.overlay.pp

import androidx.lifecycle.ViewModel
import com.lansabex.emm.emmagent.core.controller.AgentController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import privacypolicy.PrivacyPolicyRecord

/** The agent's privacy policy screen: the user's agreement is recorded, then the screen leaves lock task and closes. */
class PrivacyPolicyViewModel : ViewModel() {
    sealed class Event(val message: String) {
        class StopLock(message: String) : Event(message)
        class Finish(message: String) : Event(message)
    }

    private val eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 2)
    val events: SharedFlow<Event> get() = eventFlow

    /** Records that the user accepted [content]. */
    fun agree(content: String) {
        val record = AgentController.instance().getService(PrivacyPolicyRecord::class.java)
        record.accepted = true
        record.content = content
        AgentController.instance().save(record)
        eventFlow.tryEmit(Event.StopLock("agreed"))
        eventFlow.tryEmit(Event.Finish("agreed"))
    }
}
