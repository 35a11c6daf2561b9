package devicetype

/** How the agent manages this device: as its device or profile owner (Android Enterprise), or as a plain device admin. */
enum class DeviceType {
    AE,
    DA
}
