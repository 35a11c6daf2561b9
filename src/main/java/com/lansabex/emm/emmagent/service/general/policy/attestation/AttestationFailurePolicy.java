package com.lansabex.emm.emmagent.service.general.policy.attestation;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What the agent does when attestation fails.
 */
public enum AttestationFailurePolicy implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AttestationFailurePolicy(String name) {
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
