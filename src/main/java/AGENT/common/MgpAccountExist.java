package AGENT.common;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether a managed Google Play account exists on the device.
 */
public enum MgpAccountExist implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
