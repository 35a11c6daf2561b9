package uu

import com.lansabex.emm.client.core.common.ClientException
import com.lansabex.emm.emmagent.ui.screen.common.AgentErrorEvent
import com.lansabex.emm.emmagent.ui.screen.common.AgentViewModel
import kotlinx.coroutines.CoroutineScope
import support.RequestContext
import kotlin.coroutines.Continuation

/** AgentViewModel.postErrorEvent with an exception: emits it as an error event (its code, if it has one). */
class PostExceptionBlock(
    private val ex: Throwable?,
    private val messageId: Int,
    private val transactionId: RequestContext?,
    private val viewModel: AgentViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val errorCode = (ex as? ClientException)?.code ?: 9802
        viewModel._errorEvent.emit(AgentErrorEvent(messageId, errorCode, ex?.message))
    }
}
