package AGENT.configuration

import com.lansabex.emm.emmagent.core.controller.AreaType

/** The configurations of the Knox container. */
class KnoxConfigurationManager : ConfigurationManager(AreaType.MANAGED)
