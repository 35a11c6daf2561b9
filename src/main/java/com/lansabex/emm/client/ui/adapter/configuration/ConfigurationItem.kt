/*
 * Identifies one list row by id, configuration area and code, which the adapter uses to query that
 * area's manager.
 */
package com.lansabex.emm.client.ui.adapter.configuration

import AGENT.configuration.ConfigurationManagerFactory

class ConfigurationItem(val id:String, val areaType: ConfigurationManagerFactory.ConfigurationArea, val code: String) {
    override fun toString(): String {
        return "ConfigurationItem > {\"Id\":\"" + this.id +
                "\", \"AreaType\":\"" + this.areaType + "\", \"Code\":\"" + this.code + "\"}"
    }
}
