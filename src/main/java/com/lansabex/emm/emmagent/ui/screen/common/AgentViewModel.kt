package com.lansabex.emm.emmagent.ui.screen.common

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uu.ForwardEventsBlock
import support.ClientActionEvent
import uu.PostExceptionBlock
import uu.PostErrorCodesBlock
import support.RequestContext
import uu.PostEventBlock

/**
 * AgentViewModel의 기반 클래스로, 이벤트를 관리합니다.
 *
 * @property eventChannel 이벤트를 처리할 채널.
 * @property _successEvent 성공 이벤트를 방출하는 MutableSharedFlow.
 * @property successEvent 성공 이벤트를 받기 위한 SharedFlow.
 * @property _errorEvent 오류 이벤트를 방출하는 MutableSharedFlow.
 * @property errorEvent 오류 이벤트를 받기 위한 SharedFlow.
 *
 */
abstract class AgentViewModel: ViewModel() {
    // 무한 용량을 갖는 이벤트 채널
    internal val eventChannel: Channel<ClientActionEvent> = Channel(capacity = Int.MAX_VALUE)

    // 성공 이벤트를 처리하기 위한 MutableSharedFlow
    val _successEvent = MutableSharedFlow<ClientActionEvent>(replay = 0, extraBufferCapacity = 1)
    val successEvent: SharedFlow<ClientActionEvent> = _successEvent.asSharedFlow()

    // 오류 이벤트를 처리하기 위한 MutableSharedFlow
    val _errorEvent = MutableSharedFlow<AgentErrorEvent>(replay = 0, extraBufferCapacity = 1)
    val errorEvent: SharedFlow<AgentErrorEvent> = _errorEvent.asSharedFlow()

    // 이벤트 채널을 통해 전달된 이벤트를 처리하는 함수
    init {
        viewModelScope.launch(block = ForwardEventsBlock(this, null))
    }


    /**
     * 이벤트 기반 시스템에서 오류 발생시 신호를 보내기 위해 기결된 오류 이벤트를 발생시키는 함수.
     *
     * @param agentErrorCode 오류 코드.
     * @param agentErrorSubCode 오류 하위 코드.
     * @param agentErrorContentCode 오류 내용 코드.
     * @param agentErrorMessage 오류 메시지.
     * @param agentErrorParam 오류 파라미터.
     * @param identifier 트랜잭션 식별자.
     */
    fun postErrorEvent(
        agentErrorCode: Int,
        agentErrorSubCode: Int = 9802,
        agentErrorContentCode: String? = null,
        agentErrorMessage: String? = null,
        agentErrorParam: String? = null,
        identifier: RequestContext? = null
    ) {
        viewModelScope.launch(
            block = PostErrorCodesBlock(
                this,
                agentErrorCode,
                agentErrorSubCode,
                agentErrorContentCode,
                agentErrorMessage,
                agentErrorParam,
                identifier,
                null
            )
        )
    }

    /**
     * 예외를 처리하고 이벤트 버스에 이벤트를 게시하는 함수.
     *
     * @param messageId 메시지 ID.
     * @param ex 예외.
     * @param transactionId 트랜잭션 식별자.
     */
    fun postErrorEvent(
        messageId: Int,
        ex: Throwable? = null,
        transactionId: RequestContext? = null
    ) {
        viewModelScope.launch(
            block = PostExceptionBlock(
                ex,
                messageId,
                transactionId,
                this,
                null
            )
        )
    }

    /**
     * 이벤트를 게시하기 위한 함수.
     *
     * @param messageId 메시지 ID.
     * @param eventId 이벤트 ID.
     * @param eventMessage 이벤트 메시지.
     * @param data 파라미터 데이터.
     * @param identifier 트랜잭션 식별자.
     */
    fun postEvent(
        messageId: Int,
        eventId: Int = 0,
        eventMessage: String? = "",
        data: Bundle? = null,
        identifier: RequestContext? = null
    ) {
        viewModelScope.launch(
            block = PostEventBlock(
                this,
                messageId,
                eventId,
                eventMessage,
                data,
                identifier,
                null
            )
        )
    }
}
