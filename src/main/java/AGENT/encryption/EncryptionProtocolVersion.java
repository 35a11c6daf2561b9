package AGENT.encryption;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Protocol version of the agent's message encryption.
 */
public enum EncryptionProtocolVersion implements ReadableValue<String> {
    NONE("None");

    private final String name;

    EncryptionProtocolVersion(String name) {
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
