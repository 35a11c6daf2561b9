package AGENT.common

/** A failure of an agent service that a client screen asked. */
class ServiceException(message: String? = null) : Exception(message)
