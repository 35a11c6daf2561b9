package AGENT.state;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether something is allowed.
 */
public enum AllowState implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
