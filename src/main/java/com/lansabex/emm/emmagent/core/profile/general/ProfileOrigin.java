package com.lansabex.emm.emmagent.core.profile.general;

/**
 * Where a profile or its common settings came from: the administrator's profile update on the
 * server, or a device command.
 */
public enum ProfileOrigin {
    ADMIN,
    DEVICE_COMMAND
}
