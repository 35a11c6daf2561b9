package AGENT.ccmode;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the device supports a feature (CC mode, biometric authentication).
 */
public enum CcModeSupport implements ReadableValue<String> {
    NONE("None");

    private final String name;

    CcModeSupport(String name) {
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
