package com.lansabex.emm.emmagent.core.support

/**
 * The agent's checked failure: an entity that could not be written, read or handled.
 */
open class EmmException : Exception {
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
