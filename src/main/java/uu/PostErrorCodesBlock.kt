package uu

import com.lansabex.emm.emmagent.ui.screen.common.AgentErrorEvent
import com.lansabex.emm.emmagent.ui.screen.common.AgentViewModel
import kotlinx.coroutines.CoroutineScope
import support.RequestContext
import kotlin.coroutines.Continuation

/** AgentViewModel.postErrorEvent with its codes: emits the error event. */
class PostErrorCodesBlock(
    private val viewModel: AgentViewModel,
    private val agentErrorCode: Int,
    private val agentErrorSubCode: Int,
    private val agentErrorContentCode: String?,
    private val agentErrorMessage: String?,
    private val agentErrorParam: String?,
    private val identifier: RequestContext?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._errorEvent.emit(
            AgentErrorEvent(agentErrorCode, agentErrorSubCode, agentErrorMessage, agentErrorContentCode, agentErrorParam)
        )
    }
}
