package AGENT.common;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether a managed Google Play account exists on the device.
 */
public enum MgpAccountExist implements ReadableValue<String> {
    NONE("None");

    private final String name;

    MgpAccountExist(String name) {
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
