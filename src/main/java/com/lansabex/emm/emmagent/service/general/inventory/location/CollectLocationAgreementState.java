package com.lansabex.emm.emmagent.service.general.inventory.location;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the user agreed to location collection.
 */
public enum CollectLocationAgreementState implements ReadableValue<String> {
    NONE("None"),
    DISABLE("Disable"),
    WAITING_USER_ANSWER("WaitingUserAnswer"),
    USER_DENIAL("UserDenial"),
    USER_AGREEMENT("UserAgreement");

    private final String name;

    CollectLocationAgreementState(String name) {
        this.name = name;
    }

    @Override
    public String getReadableName() {
        return name;
    }

    @Override
    public String getValue() {
        return name;
    }
}
