package com.lansabex.emm.client.core.webservice

/** A failed connection to the server. */
open class NetworkError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
