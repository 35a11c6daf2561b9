package AGENT.sc;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What asked the user to agree to location collection; handed to the agreement screen as the
 * "UpdateLocationOptInCallingType" extra.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum OptInCallingType implements ReadableValue<String> {
    DEVICE_COMMAND("DeviceCommand");

    private final String name;

    OptInCallingType(String name) {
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
