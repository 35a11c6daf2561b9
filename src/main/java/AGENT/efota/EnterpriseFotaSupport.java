package AGENT.efota;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the device supports enterprise firmware-over-the-air.
 */
public enum EnterpriseFotaSupport implements ReadableValue<String> {
    NONE("None");

    private final String name;

    EnterpriseFotaSupport(String name) {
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
