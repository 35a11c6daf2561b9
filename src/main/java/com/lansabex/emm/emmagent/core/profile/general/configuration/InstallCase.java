package com.lansabex.emm.emmagent.core.profile.general.configuration;

/**
 * How an app or configuration is installed: silently (two cases) or with the user, and the user's answer.
 */
public enum InstallCase {
    NON_SILENT,
    SILENT_CASE_1,
    SILENT_CASE_2,
    USER_AGREEMENT,
    USER_DENIAL,
}
