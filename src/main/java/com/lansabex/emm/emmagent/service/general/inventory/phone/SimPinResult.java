package com.lansabex.emm.emmagent.service.general.inventory.phone;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Result of a SIM PIN change or lock request; the value is the code that EmmErrorCode reports.
 */
public enum SimPinResult implements ReadableValue<Integer> {
    NONE("None", 0),
    FAILED("Failed", 1),
    INVALID_CODE("InvalidCode", 2),
    INCORRECT_CODE("IncorrectCode", 3),
    ALREADY_LOCKED("AlreadyLocked", 4),
    ALREADY_UNLOCKED("AlreadyUnlocked", 5),
    BLOCKED_BY_PUK("BlockedByPuk", 6),
    ALREADY_LOCKED_BY_ADMIN("AlreadyLockedByAdmin", 7),
    OWNED_BY_OTHER_ADMIN("OwnedByOtherAdmin", 8),
    MAX_RETRIES_EXCEEDED("MaxRetriesExceeded", 9),
    ID_NOT_READY("IdNotReady", 10),
    DATABASE("Database", 11),
    UNKNOWN("Unknown", 12);

    private final String name;
    private final int value;

    SimPinResult(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getReadableName() {
        return name;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
