package AGENT.exists;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * The result of checking whether the agent stands in a Knox container.
 */
public enum AgentExists implements ReadableValue<String> {
    EXISTS("Exists"),
    NOT_EXISTS("NotExists");

    private final String name;

    AgentExists(String name) {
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
