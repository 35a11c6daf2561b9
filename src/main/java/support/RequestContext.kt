package support

/** The back-stack tag that an event carries back to the screen that asked for it. */
open class RequestContext(@JvmField val tag: String? = null)
