package com.lansabex.emm.emmagent.core.inventory;

/**
 * The group an inventory belongs to, and that a command asks to be reported after it runs.
 */
public enum InventoryCategory {
    NONE,
    DEVICE_INFORMATION,
    DEVICE_ONLY,
    AUDIT,
    LOCATION,
    NETWORK_USAGE,
    APP,
}
