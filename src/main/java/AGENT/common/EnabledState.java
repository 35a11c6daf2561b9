package AGENT.common;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether something (such as an app) is enabled.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum EnabledState implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
