package com.lansabex.emm.client.core.common

/** A failure of a client operation with its result [code]. */
open class ClientException(@JvmField val code: Int, message: String? = null) : Exception(message)
