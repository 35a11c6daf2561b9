package AGENT.push;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whom a pushed device command is for: the agent, the client, or a remote support session.
 */
public enum DeviceCommandTarget implements ReadableValue<String> {
    AGENT("Agent"),
    CLIENT("Client"),
    REMOTE_SUPPORT("RemoteSupport");

    private final String name;

    DeviceCommandTarget(String name) {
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
