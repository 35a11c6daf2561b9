package shared

/** Whether a device serves one user or users who check in and out of it. */
enum class DeviceUsage { SINGLE, DEDICATED }
