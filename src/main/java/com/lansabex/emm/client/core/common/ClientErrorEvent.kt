package com.lansabex.emm.client.core.common

import support.RequestContext

/** The error event of [com.lansabex.emm.client.ui.viewmodel.ClientViewModel]: 9802 is its unknown result. */
class ClientErrorEvent(
    @JvmField val operationId: Int = 0,
    @JvmField val resultCode: Int = 9802,
    @JvmField val errorTitle: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val fieldName: String? = null,
    @JvmField val requestContext: RequestContext? = null,
    source: Any? = requestContext
) : ErrorEvent(operationId, resultCode, errorMessage ?: errorTitle, source) {
    /** The operation's code under the name the web sign-in reads. */
    val event: Int get() = operationId

    /** The web sign-in page's error code ("invalid_request", ...), when the page gave one. */
    @JvmField
    var errorCodeStr: String? = null

    // called by EMMClientMainActivity
    @JvmName("eventCode")
    fun getEvent(): Int = operationId

    fun getErrorCode(): Int = errorCode

    fun getErrorCodeStr(): String? = errorCodeStr

    // called by LoginViewModel
    /** The error's message, which the sign-in view model compares with the one it expects. */
    val extras: String? get() = errorMessage
}
