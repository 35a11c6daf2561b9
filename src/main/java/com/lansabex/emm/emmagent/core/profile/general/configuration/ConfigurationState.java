package com.lansabex.emm.emmagent.core.profile.general.configuration;

/**
 * Where a configuration stands on the device.
 */
public enum ConfigurationState {
    NOT_INSTALLED,
    INSTALLED,
    CHANGED,
    CANNOT_REMOVE,
}
