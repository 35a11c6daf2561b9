package AGENT.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Kind of condition that raises a trigger profile.
 */
public enum TriggerKind implements ReadableValue<Void> {
    TIME("Time");

    private final String name;

    TriggerKind(String name) {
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
