/*
 * Holds one email account's incoming and outgoing server settings as a configuration entity. Each
 * field is bound to a code through FieldType and tagged with view-rule markers, and most also
 * carry ValidateNotEmpty. The class annotation registers it under EmailConfiguration with install
 * priority 5, its inventory class, and waitForRemovalEvent set to true. It has no setters, so
 * field values come only from whatever fills the private fields, and callers read them through
 * getters that return the stored references. getInstallCase returns a constant.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.email;

import AGENT.email.NotifyOption;
import AGENT.email.ProtocolOption;
import AGENT.emailaccount.DefaultAccountOption;
import AGENT.option.CollectInstalledAppsOption;
import AGENT.configuration.InstallCase;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.EmailConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.validation.ValidateNotEmpty;

@ConfigurationEntityType(code = "EmailConfiguration", installPriority = 5, inventoryCls = EmailConfigurationInventoryEntity.class, waitForRemovalEvent = true)
public class EmailConfigurationEntity extends AbstractConfigurationEntity {
    /**
     * ValidateNotEmpty sits on every field except accountId, accountName, senderName and
     * signature. Those four are the only ones left optional by this class's annotations.
     */
    @FieldType(value = "AcceptAllIncomingCertificates")
    @DoNotSendToServerViewRule @ValidateNotEmpty private CollectInstalledAppsOption acceptAllIncomingCertificates;
    @FieldType(value = "AcceptAllOutgoingCertificates")
    @DoNotSendToServerViewRule @ValidateNotEmpty private CollectInstalledAppsOption acceptAllOutgoingCertificates;
    /**
     * The only field in this class marked DoNotCompare.
     */
    @FieldType(value = "AccountId")
    @DoNotCompareViewRule @DoNotSendToServerViewRule private String accountId;
    @FieldType(value = "AccountName")
    @DoNotSendToServerViewRule private String accountName;
    /**
     * The Java name defaultAccount differs from its code Default; the code string recorded by
     * FieldType is what ties it to the external key.
     */
    @FieldType(value = "Default")
    @DoNotSendToServerViewRule @ValidateNotEmpty private DefaultAccountOption defaultAccount;
    @FieldType(value = "EmailAddress")
    @DoNotLogViewRule @DoNotSendToServerViewRule @ValidateNotEmpty private String emailAddress;
    @FieldType(value = "IncomingProtocol")
    @DoNotSendToServerViewRule @ValidateNotEmpty private ProtocolOption incomingProtocol;
    @FieldType(value = "IncomingServerAddress")
    @DoNotSendToServerViewRule @ValidateNotEmpty private String incomingServerAddress;
    /**
     * Both login fields are tagged DoNotLog. The two password fields add DoNotSendToClient, which
     * gives them the widest set of rules here.
     */
    @FieldType(value = "IncomingServerLogin")
    @DoNotLogViewRule @DoNotSendToServerViewRule @ValidateNotEmpty private String incomingServerLogin;
    @FieldType(value = "IncomingServerPassword")
    @DoNotLogViewRule @DoNotSendToClientViewRule @DoNotSendToServerViewRule @ValidateNotEmpty private String incomingServerPassword;
    /**
     * Ports are stored as strings. ValidateNotEmpty is the only check attached, and nothing here
     * confirms the text is a number or a valid port.
     */
    @FieldType(value = "IncomingServerPort")
    @DoNotSendToServerViewRule @ValidateNotEmpty private String incomingServerPort;
    /**
     * Notify uses the email package's NotifyOption, whereas the Exchange ActiveSync entity's
     * Notify field uses CollectInstalledAppsOption.
     */
    @FieldType(value = "Notify")
    @DoNotSendToServerViewRule @ValidateNotEmpty private NotifyOption notify;
    @FieldType(value = "OutgoingProtocol")
    @DoNotSendToServerViewRule @ValidateNotEmpty private ProtocolOption outgoingProtocol;
    @FieldType(value = "OutgoingServerAddress")
    @DoNotSendToServerViewRule @ValidateNotEmpty private String outgoingServerAddress;
    @FieldType(value = "OutgoingServerLogin")
    @DoNotLogViewRule @DoNotSendToServerViewRule @ValidateNotEmpty private String outgoingServerLogin;
    @FieldType(value = "OutgoingServerPassword")
    @DoNotLogViewRule @DoNotSendToClientViewRule @DoNotSendToServerViewRule @ValidateNotEmpty private String outgoingServerPassword;
    @FieldType(value = "OutgoingServerPort")
    @DoNotSendToServerViewRule @ValidateNotEmpty private String outgoingServerPort;
    @FieldType(value = "SenderName")
    @DoNotSendToServerViewRule private String senderName;
    @FieldType(value = "Signature")
    @DoNotSendToServerViewRule private String signature;
    /**
     * Incoming and outgoing SSL and TLS are four independent flags. Nothing in this class stops
     * SSL and TLS from being set together for the same direction.
     */
    @FieldType(value = "UseIncomingSSL")
    @DoNotSendToServerViewRule @ValidateNotEmpty private CollectInstalledAppsOption useIncomingSSL;
    @FieldType(value = "UseIncomingTLS")
    @DoNotSendToServerViewRule @ValidateNotEmpty private CollectInstalledAppsOption useIncomingTLS;
    @FieldType(value = "UseOutgoingSSL")
    @DoNotSendToServerViewRule @ValidateNotEmpty private CollectInstalledAppsOption useOutgoingSSL;
    @FieldType(value = "UseOutgoingTLS")
    @DoNotSendToServerViewRule @ValidateNotEmpty private CollectInstalledAppsOption useOutgoingTLS;

    public CollectInstalledAppsOption getAcceptAllIncomingCertificates() {
        return acceptAllIncomingCertificates;
    }

    public CollectInstalledAppsOption getAcceptAllOutgoingCertificates() {
        return acceptAllOutgoingCertificates;
    }

    public String getAccountName() {
        return accountName;
    }

    public DefaultAccountOption getDefaultAccount() {
        return defaultAccount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public ProtocolOption getIncomingProtocol() {
        return incomingProtocol;
    }

    public String getIncomingServerAddress() {
        return incomingServerAddress;
    }

    public String getIncomingServerLogin() {
        return incomingServerLogin;
    }

    /**
     * Returns the stored password text directly; nothing in this getter masks it.
     */
    public String getIncomingServerPassword() {
        return incomingServerPassword;
    }

    public String getIncomingServerPort() {
        return incomingServerPort;
    }

    public NotifyOption getNotify() {
        return notify;
    }

    public ProtocolOption getOutgoingProtocol() {
        return outgoingProtocol;
    }

    public String getOutgoingServerAddress() {
        return outgoingServerAddress;
    }

    public String getOutgoingServerLogin() {
        return outgoingServerLogin;
    }

    public String getOutgoingServerPassword() {
        return outgoingServerPassword;
    }

    public String getOutgoingServerPort() {
        return outgoingServerPort;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSignature() {
        return signature;
    }

    public CollectInstalledAppsOption getUseIncomingSSL() {
        return useIncomingSSL;
    }

    public CollectInstalledAppsOption getUseIncomingTLS() {
        return useIncomingTLS;
    }

    public CollectInstalledAppsOption getUseOutgoingSSL() {
        return useOutgoingSSL;
    }

    public CollectInstalledAppsOption getUseOutgoingTLS() {
        return useOutgoingTLS;
    }

    /**
     * Fixed at SILENT_CASE_2, the same value the Exchange ActiveSync entity returns, whatever the
     * field values.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }

}
