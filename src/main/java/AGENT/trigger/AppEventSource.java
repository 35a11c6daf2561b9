package AGENT.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Who raised an app event: a third-party app through the agent's API.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AppEventSource implements ReadableValue<String> {
    THIRD_PARTY_APP("ThirdPartyApp");

    private final String name;

    AppEventSource(String name) {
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
