package AGENT.usertype

/** The kind of user of a shared device: none yet, a persistent user, or a temporary one. */
enum class UserType { NONE, PERSISTENT, TEMPORARY }
