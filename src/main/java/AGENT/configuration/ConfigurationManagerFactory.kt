package AGENT.configuration

/** The configuration managers of the client's configuration screen, one for each area. */
object ConfigurationManagerFactory {

    /** KNOX on a Knox device, GENERAL otherwise. */
    enum class ConfigurationArea { GENERAL, KNOX }
}
