/*
 * Holds the server's answer to an EnrollmentSpec request. For each of the agent app and the client
 * app it carries an app id, a CRC, a signature, a package name, a version code, a mandatory type
 * and a test mode. It also holds three server version parts, a timestamp and the message version.
 * Getters exist for every field, but setMessageVersion is the only setter, so messageVersion is
 * the one field this class's own code can change. Every other field is an object reference that
 * stays null until filled from outside.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import AGENT.message.MessageVersion;
import AGENT.app.AppTestMode;
import AGENT.app.MandatoryAppType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "EnrollmentSpecResponseMessageData")
public class EnrollmentSpecResponseMessageDataEntity extends AbstractEntity
{
    /**
     * The seven Agent fields line up one to one, in type and in FieldType suffix, with the seven
     * Client fields that follow.
     */
    @FieldType("AgentAppId")
    private String             agentAppId;

    @FieldType("AgentCrc")
    private String             agentCrc;

    /**
     * The field name adds AppType, but the FieldType code is just AgentMandatory; the getter
     * follows the field name.
     */
    @FieldType("AgentMandatory")
    private MandatoryAppType   agentMandatoryAppType;

    @FieldType("AgentPackageName")
    private String             agentPackageName;

    @FieldType("AgentSignature")
    private String             agentSignature;

    @FieldType("AgentTestMode")
    private AppTestMode        agentTestMode;

    @FieldType("AgentVersionCode")
    private String             agentVersionCode;

    @FieldType("ClientAppId")
    private String             clientAppId;

    @FieldType("ClientCrc")
    private String             clientCrc;

    @FieldType("ClientMandatory")
    private MandatoryAppType   clientMandatoryAppType;

    @FieldType("ClientPackageName")
    private String             clientPackageName;

    @FieldType("ClientSignature")
    private String             clientSignature;

    @FieldType("ClientTestMode")
    private AppTestMode        clientTestMode;

    @FieldType("ClientVersionCode")
    private String             clientVersionCode;

    @FieldType("MessageVersion")
    private MessageVersion     messageVersion;

    /**
     * The server version arrives as three separate Strings; no parsing or comparison of them
     * happens in this class.
     */
    @FieldType("ServerBuildVersion")
    private String             serverBuildVersion;

    @FieldType("ServerMajorVersion")
    private String             serverMajorVersion;

    @FieldType("ServerMinorVersion")
    private String             serverMinorVersion;

    /**
     * Kept as a String, and unlike the request entity's timestamp it has no DoNotLogViewRule
     * marker.
     */
    @FieldType("Timestamp")
    private String             timestamp;

    public String getAgentAppId()
    {
        return agentAppId;
    }

    public String getAgentCrc()
    {
        return agentCrc;
    }

    public MandatoryAppType getAgentMandatoryAppType()
    {
        return agentMandatoryAppType;
    }

    public String getAgentPackageName()
    {
        return agentPackageName;
    }

    public String getAgentSignature()
    {
        return agentSignature;
    }

    public AppTestMode getAgentTestMode()
    {
        return agentTestMode;
    }

    public String getAgentVersionCode()
    {
        return agentVersionCode;
    }

    public String getClientAppId()
    {
        return clientAppId;
    }

    public String getClientCrc()
    {
        return clientCrc;
    }

    public MandatoryAppType getClientMandatoryAppType()
    {
        return clientMandatoryAppType;
    }

    public String getClientPackageName()
    {
        return clientPackageName;
    }

    public String getClientSignature()
    {
        return clientSignature;
    }

    public AppTestMode getClientTestMode()
    {
        return clientTestMode;
    }

    public String getClientVersionCode()
    {
        return clientVersionCode;
    }

    public String getServerBuildVersion()
    {
        return serverBuildVersion;
    }

    public String getServerMajorVersion()
    {
        return serverMajorVersion;
    }

    public String getServerMinorVersion()
    {
        return serverMinorVersion;
    }

    public String getTimestamp()
    {
        return timestamp;
    }

    /**
     * Replaces whatever message version is held, null included; getMessageVersion below then
     * returns the replacement.
     */
    public void setMessageVersion(MessageVersion argMessageVersion)
    {
        messageVersion = argMessageVersion;
    }

    public MessageVersion getMessageVersion()
    {
        return messageVersion;
    }

}
