package AGENT.configuration

import com.lansabex.emm.emmagent.core.controller.AreaType

/** The device's own configurations. */
class GeneralConfigurationManager : ConfigurationManager(AreaType.PRIMARY)
