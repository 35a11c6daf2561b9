package AGENT.config

/** The client's configuration: the platform setup registered at its start. */
object ClientConfig {
    @Volatile
    var platform: PlatformSetup? = null
        private set

    @JvmStatic
    fun register(setup: PlatformSetup) {
        platform = setup
    }
}
