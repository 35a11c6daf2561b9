package AGENT.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Kind of condition that raises a trigger profile.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum TriggerKind implements ReadableValue<String> {
    TIME("Time"),
    NOTIFICATION("Notification");

    private final String name;

    TriggerKind(String name) {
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
