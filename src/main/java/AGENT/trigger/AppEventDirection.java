package AGENT.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether a trigger (or an app event) is entered or left.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AppEventDirection implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
