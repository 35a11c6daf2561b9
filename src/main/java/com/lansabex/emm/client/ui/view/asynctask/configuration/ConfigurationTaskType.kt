/*
 * Lists the four configuration operations; readableName repeats each constant's name for logging.
 */
package com.lansabex.emm.client.ui.view.asynctask.configuration

enum class ConfigurationTaskType(val readableName: String) {
    GENERAL_INSTALL("GENERAL_INSTALL"),
    GENERAL_REMOVE("GENERAL_REMOVE"),
    KNOX_INSTALL("KNOX_INSTALL"),
    KNOX_REMOVE("KNOX_REMOVE")
}
