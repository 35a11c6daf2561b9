/*
 * Holds the EnrollmentSpec reply body. It groups integrity details for two apps, agent and client,
 * plus the server version and a timestamp. The two groups mirror each other field for field:
 * AppId, Crc, Mandatory, PackageName, Signature, TestMode and VersionCode. Every field is exposed
 * through a getter. Only messageVersion also has a setter, so the other values are never assigned
 * by any method in this class.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMandatory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMode;

@EntityType(code = "EnrollmentSpecResponseMessageData")
public class EnrollmentSpecResponseMessageDataEntity extends AbstractEntity {
    /**
     * The agent-side fields begin here. Each one has a client-side counterpart with the same
     * FieldType suffix further down.
     */
    @FieldType("AgentAppId")
    private String agentAppId;

    @FieldType("AgentCrc")
    private String agentCrc;

    /**
     * The Java field name agentMandatoryAppType differs from its FieldType name "AgentMandatory".
     * Code that works from FieldType names must use "AgentMandatory".
     */
    @FieldType("AgentMandatory")
    private AppIntegrityMandatory agentMandatoryAppType;

    @FieldType("AgentPackageName")
    private String agentPackageName;

    @FieldType("AgentSignature")
    private String agentSignature;

    /**
     * Test mode uses the AppIntegrityMode type, while the mandatory flag above uses
     * AppIntegrityMandatory. Both come from the appintegrity profile package.
     */
    @FieldType("AgentTestMode")
    private AppIntegrityMode agentTestMode;

    @FieldType("AgentVersionCode")
    private String agentVersionCode;

    /**
     * The client-side fields begin here and follow the same order and types as the agent group.
     */
    @FieldType("ClientAppId")
    private String clientAppId;

    @FieldType("ClientCrc")
    private String clientCrc;

    /**
     * As on the agent side, the field name clientMandatoryAppType differs from its FieldType name
     * "ClientMandatory".
     */
    @FieldType("ClientMandatory")
    private AppIntegrityMandatory clientMandatoryAppType;

    @FieldType("ClientPackageName")
    private String clientPackageName;

    @FieldType("ClientSignature")
    private String clientSignature;

    @FieldType("ClientTestMode")
    private AppIntegrityMode clientTestMode;

    @FieldType("ClientVersionCode")
    private String clientVersionCode;

    @FieldType("MessageVersion")
    private MessageVersion messageVersion;

    /**
     * The server version is split into three separate strings, build, major and minor, with no
     * numeric parsing in this class.
     */
    @FieldType("ServerBuildVersion")
    private String serverBuildVersion;

    @FieldType("ServerMajorVersion")
    private String serverMajorVersion;

    @FieldType("ServerMinorVersion")
    private String serverMinorVersion;

    /**
     * Unlike Timestamp in EnrollRequestMessageDataEntity, this field carries no DoNotLogViewRule.
     */
    @FieldType("Timestamp")
    private String timestamp;

    public AppIntegrityMode getAgentTestMode() {
        return agentTestMode;
    }

    public String getAgentVersionCode() {
        return agentVersionCode;
    }

    public String getClientAppId() {
        return clientAppId;
    }

    public String getClientCrc() {
        return clientCrc;
    }

    public AppIntegrityMandatory getClientMandatoryAppType() {
        return clientMandatoryAppType;
    }

    public String getClientPackageName() {
        return clientPackageName;
    }

    public String getClientSignature() {
        return clientSignature;
    }

    public AppIntegrityMode getClientTestMode() {
        return clientTestMode;
    }

    public String getClientVersionCode() {
        return clientVersionCode;
    }


    public String getServerBuildVersion() {
        return serverBuildVersion;
    }

    public String getServerMajorVersion() {
        return serverMajorVersion;
    }

    public String getServerMinorVersion() {
        return serverMinorVersion;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * This is the only setter in the class. It lets a caller replace the MessageVersion after the
     * entity has been built.
     */
    public void setMessageVersion(MessageVersion messageVersion) {
        this.messageVersion = messageVersion;
    }

    public MessageVersion getMessageVersion() {
        return messageVersion;
    }

    public String getAgentAppId() {
        return agentAppId;
    }

    public String getAgentCrc() {
        return agentCrc;
    }

    public AppIntegrityMandatory getAgentMandatoryAppType() {
        return agentMandatoryAppType;
    }

    public String getAgentPackageName() {
        return agentPackageName;
    }

    public String getAgentSignature() {
        return agentSignature;
    }
}
