/*
 * Carries the outcome of a server message: an agent error code, plus optional detail text and
 * server error code.
 */
package com.lansabex.emm.emmagent.core.message.server

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode

data class ServerMessageResult(
    val errorCode: EmmErrorCode,
    val detailErrorMessage: String?,
    val serverErrorCode: String?
)
