package com.lansabex.emm.emmagent.service.general.policy.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Area a password compliance applies to.
 */
public enum PasswordAreaType implements ReadableValue<String> {
    NONE("None"),
    AE_PROFILE_OWNER_AREA("AeProfileOwnerArea"),
    AE_PROFILE_OWNER_PARENT_AREA("AeProfileOwnerParentArea"),
    AE_PROFILE_OWNER_BOTH_AREA("AeProfileOwnerBothArea");

    private final String name;

    PasswordAreaType(String name) {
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
