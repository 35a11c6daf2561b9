/*
 * Collects the agent and client package names and the message version sent with an EnrollmentSpec
 * request. Its field names mirror the agent and client fields of
 * EnrollmentSpecResponseMessageDataEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import AGENT.message.MessageVersion;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "EnrollmentSpecRequestMessageDataEntity")
public class EnrollmentSpecRequestMessageDataEntity extends AbstractEntity
{
    /**
     * Each agent field and its client counterpart are independent, so setting one package name
     * leaves the other unchanged.
     */
    @FieldType("AgentPackageName")
    private String             agentPackageName;

    @FieldType("AgentVersionCode")
    private String             agentVersionCode;

    @FieldType("ClientPackageName")
    private String             clientPackageName;

    @FieldType("ClientVersionCode")
    private String             clientVersionCode;

    @FieldType("MessageVersion")
    private MessageVersion     messageVersion;

    /**
     * Plain assignment; a null argument is stored as it is.
     */
    public void setAgentPackageName(String argAgentPackageName)
    {
        agentPackageName = argAgentPackageName;
    }

    public void setClientPackageName(String argClientPackageName)
    {
        clientPackageName = argClientPackageName;
    }

    public void setMessageVersion(MessageVersion argMessageVersion)
    {
        messageVersion = argMessageVersion;
    }

}
