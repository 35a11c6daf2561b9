package AGENT.install

/** Whether an unauthorized container is installed on the device. */
enum class InstallState { INSTALLED, NOT_INSTALLED }
