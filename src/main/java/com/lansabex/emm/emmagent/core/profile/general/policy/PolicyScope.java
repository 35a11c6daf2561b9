package com.lansabex.emm.emmagent.core.profile.general.policy;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Which policy an agent API caller asks for: the profile's, the one in force, the initial one, or
 * a trigger's.
 */
public enum PolicyScope implements ReadableValue<String> {
    PROFILE("Profile"),
    CURRENT("Current"),
    INITIAL("Initial"),
    TRIGGER("Trigger");

    private final String name;

    PolicyScope(String name) {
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
