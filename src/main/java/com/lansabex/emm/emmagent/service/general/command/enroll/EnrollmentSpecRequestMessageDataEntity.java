/*
 * Holds the request body for the EnrollmentSpec command. It carries agent and client package
 * names, version codes and a MessageVersion, each under its FieldType name. Callers fill it
 * through setters only, because no getters are declared.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;

@EntityType(code = "EnrollmentSpecRequestMessageDataEntity")
public class EnrollmentSpecRequestMessageDataEntity extends AbstractEntity {
    @FieldType("AgentPackageName")
    private String agentPackageName;

    @FieldType("AgentVersionCode")
    private String agentVersionCode;

    @FieldType("ClientPackageName")
    private String clientPackageName;

    @FieldType("ClientVersionCode")
    private String clientVersionCode;

    /**
     * The response entity uses the same MessageVersion type under the same FieldType name, so both
     * directions describe the message version with one type.
     */
    @FieldType("MessageVersion")
    private MessageVersion messageVersion;

    /**
     * Setters store values as given, so a null package name is kept as null.
     */
    public void setAgentPackageName(String agentPackageName) {
        this.agentPackageName = agentPackageName;
    }

    public void setClientPackageName(String clientPackageName) {
        this.clientPackageName = clientPackageName;
    }

    public void setMessageVersion(MessageVersion messageVersion) {
        this.messageVersion = messageVersion;
    }
}
