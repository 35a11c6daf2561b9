package esim

/** The outcome of a request for the device's eSIM EIDs. */
enum class EidStatus { NONE, PENDING_USER_ACTION, USER_DENIED, UNSUPPORTED }
