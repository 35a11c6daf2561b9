package shared

/** How long a staging user's sign-in lasts. */
enum class StagingType { PERSISTENT, TEMPORARY }
