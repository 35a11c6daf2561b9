package AGENT.frp;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether factory reset protection is on.
 */
public enum FrpEnabledState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    FrpEnabledState(String name) {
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
