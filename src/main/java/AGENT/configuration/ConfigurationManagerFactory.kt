package AGENT.configuration

/** The configuration managers of the client's configuration screen, one for each area. */
object ConfigurationManagerFactory {

    /** KNOX on a Knox device, GENERAL otherwise. */
    enum class ConfigurationArea { GENERAL, KNOX }

    private val general = GeneralConfigurationManager()
    private val knox = KnoxConfigurationManager()

    @JvmStatic
    fun getManager(area: ConfigurationArea): ConfigurationManager =
        if (area == ConfigurationArea.KNOX) knox else general

    @JvmStatic
    fun create(area: ConfigurationArea): ConfigurationManager = getManager(area)
}
