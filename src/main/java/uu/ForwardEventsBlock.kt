package uu

import com.lansabex.emm.emmagent.ui.screen.common.AgentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** AgentViewModel's event loop: hands each event of its channel on, in order, as a success event. */
class ForwardEventsBlock(private val viewModel: AgentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in viewModel.eventChannel) {
            viewModel._successEvent.emit(event)
        }
    }
}
