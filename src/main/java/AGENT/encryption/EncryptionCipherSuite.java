package AGENT.encryption;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Cipher suite of the agent's message encryption.
 */
public enum EncryptionCipherSuite implements ReadableValue<String> {
    NONE("None");

    private final String name;

    EncryptionCipherSuite(String name) {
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
