package AGENT.state;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether something is allowed.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AllowState implements ReadableValue<String> {
    ALLOW("Allow"),
    DISALLOW("Disallow");

    private final String name;

    AllowState(String name) {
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
