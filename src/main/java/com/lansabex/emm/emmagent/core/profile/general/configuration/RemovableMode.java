package com.lansabex.emm.emmagent.core.profile.general.configuration;

/**
 * Whether the user may remove an installed configuration.
 */
public enum RemovableMode {
    ALLOW,
    DISALLOW,
}
