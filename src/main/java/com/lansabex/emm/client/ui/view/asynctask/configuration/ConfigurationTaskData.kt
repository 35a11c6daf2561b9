/*
 * Mutable carrier for one configuration request's type, code, id and password, read by
 * ConfigurationTask before it calls the service. Code, id and password may be null.
 */
package com.lansabex.emm.client.ui.view.asynctask.configuration

class ConfigurationTaskData {
    var configurationTaskType: ConfigurationTaskType
    var configurationCode: String?
    var configurationId: String?
    var configurationPassword: String?

    constructor(
        configurationTaskType: ConfigurationTaskType,
        configurationCode: String?,
        configurationId: String?,
        configurationPassword: String?
    ) {
        this.configurationTaskType = configurationTaskType
        this.configurationCode = configurationCode
        this.configurationId = configurationId
        this.configurationPassword = configurationPassword
    }

    /**
     * Builds a JSON-like string for logs that never contains the password: null or "" prints
     * "[empty]" and anything else prints "[masked]". A null code or id prints as the text null.
     */
    override fun toString(): String {
        return "ConfigurationTaskData" +
                " > {\"Type\":\"${configurationTaskType.readableName}\"," +
                " \"Code\":\"$configurationCode\"," +
                " \"Id\":\"$configurationId\"," +
                " \"Password\":\"${
                    if (configurationPassword.isNullOrEmpty()) "[empty]" else "[masked]"
                }\"}"
    }
}
