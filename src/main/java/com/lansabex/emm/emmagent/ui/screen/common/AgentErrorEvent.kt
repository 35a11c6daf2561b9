/*
 * AgentErrorEvent is a ClientException that passes the error code and message up to the superclass
 * and also carries an event number, a string code, extras and a stage.
 */
package com.lansabex.emm.emmagent.ui.screen.common

import stage.StageInfo
import com.lansabex.emm.client.core.common.ClientException
import event.EventCodes

class AgentErrorEvent(
        val event: Int = -1,
        val errorCode: Int = 9802,
        val errorMessage: String? = null,
        val errorCodeStr: String? = null,
        val extras: String? = null,
        val stage: StageInfo? = null
) : ClientException(errorCode, errorMessage) {
    override fun toString(): String {
        // If the EventCodes lookup for the event number gives null, "EVENT_CODE_NOT_FOUND" is
        // printed in place of the event's name.
        return "event -> $event ${
            EventCodes.values[event] ?: "EVENT_CODE_NOT_FOUND"
        }, errorCode : $errorCode, errorMessage : $errorMessage, errorCodeStr : $errorCodeStr, extras : $extras" +
                ", stage : ${stage?.name}"
    }
}
