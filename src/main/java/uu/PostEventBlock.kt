package uu

import android.os.Bundle
import com.lansabex.emm.emmagent.ui.screen.common.AgentViewModel
import kotlinx.coroutines.CoroutineScope
import support.ClientActionEvent
import support.RequestContext
import kotlin.coroutines.Continuation

/** AgentViewModel.postEvent: queues the event on the view model's event channel. */
class PostEventBlock(
    private val viewModel: AgentViewModel,
    private val messageId: Int,
    private val eventId: Int,
    private val eventMessage: String?,
    private val data: Bundle?,
    private val identifier: RequestContext?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(ClientActionEvent(messageId, eventId, eventMessage, data, identifier))
    }
}
