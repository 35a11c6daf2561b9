package AGENT.common;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether something (such as an app) is enabled.
 */
public enum EnabledState implements ReadableValue<Void> {
    ENABLED("Enabled"),
    DISABLED("Disabled");

    private final String name;

    EnabledState(String name) {
        this.name = name;
    }

    @Override
    public String getReadableName() {
        return name;
    }

    @Override
    public Void getValue() {
        return null;
    }
}
