package AGENT.encryption;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Compression method of the agent's message encryption.
 */
public enum EncryptionCompressionMethod implements ReadableValue<String> {
    NONE("None");

    private final String name;

    EncryptionCompressionMethod(String name) {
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
