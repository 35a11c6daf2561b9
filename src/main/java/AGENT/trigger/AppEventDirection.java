package AGENT.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether a trigger (or an app event) is entered or left.
 */
public enum AppEventDirection implements ReadableValue<Void> {
    IN("In"),
    OUT("Out");

    private final String name;

    AppEventDirection(String name) {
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
