/*
 * Holds one email account setup pushed as a Knox configuration: each field carries a FieldType
 * code, every field is marked DoNotSendToServerViewRule, and required fields are marked
 * ValidateNotEmpty. The class-level annotation registers the type under its code, sets its install
 * priority, and links it to its inventory class. Getters hand the values back unchanged, and the
 * install case is fixed whatever the fields hold. The email entity, unlike the VPN and Wi-Fi
 * entities below, also sets waitForRemovalEvent.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.configuration.email;

import AGENT.email.DefaultAccount;
import AGENT.email.EmailProtocol;
import AGENT.email.NotifyOption;
import AGENT.install.InstallCase;
import AGENT.option.CollectInstalledAppsOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration.KnoxEmailConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.validation.ValidateNotEmpty;

/**
 * installPriority is written as 4 - 1, which is evaluated at compile time to 3, one step ahead of
 * the generic VPN entity (4) and the Wi-Fi entity (7). advancedLicense and waitForRemovalEvent are
 * both set to true here.
 */
@KnoxConfigurationEntityType(
        code = "KnoxEmailConfiguration",
        installPriority = 4 - 1,
        advancedLicense = true,
        inventoryCls = KnoxEmailConfigurationInventoryEntity.class,
        waitForRemovalEvent = true
)
public class KnoxEmailConfigurationEntity extends AbstractKnoxConfigurationEntity {
    /**
     * The certificate-acceptance flags and the four SSL/TLS flags all use
     * CollectInstalledAppsOption as their type rather than a boolean, so callers compare against
     * that enum's constants.
     */
    @FieldType("AcceptAllIncomingCertificates")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private CollectInstalledAppsOption acceptAllIncomingCertificates;
    @FieldType("AcceptAllOutgoingCertificates")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private CollectInstalledAppsOption acceptAllOutgoingCertificates;
    /**
     * accountId is the only field in this class marked DoNotCompareViewRule, and no getter for it
     * is declared here.
     */
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    @FieldType("AccountId")
    private String accountId;
    /**
     * accountName, senderName and signature carry no ValidateNotEmpty, so they are the optional
     * text fields; the remaining non-certificate fields are all marked required.
     */
    @FieldType("AccountName")
    @DoNotSendToServerViewRule
    private String accountName;
    @ValidateNotEmpty
    @FieldType("Default")
    @DoNotSendToServerViewRule
    private DefaultAccount defaultAccount;
    /**
     * The email address is one of the five fields marked DoNotLogViewRule; the other four are the
     * two logins and the two passwords.
     */
    @ValidateNotEmpty
    @FieldType("EmailAddress")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String emailAddress;
    @FieldType("IncomingProtocol")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private EmailProtocol incomingProtocol;
    @ValidateNotEmpty
    @FieldType("IncomingServerAddress")
    @DoNotSendToServerViewRule
    private String incomingServerAddress;
    @FieldType("IncomingServerLogin")
    @DoNotLogViewRule
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private String incomingServerLogin;
    /**
     * The two server passwords are the only fields here that also carry DoNotSendToClientViewRule,
     * on top of the no-log and no-server rules.
     */
    @FieldType("IncomingServerPassword")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private String incomingServerPassword;
    /**
     * Ports are kept as String, so the only constraint attached in this class is ValidateNotEmpty;
     * nothing here checks that the text is numeric or within a port range.
     */
    @ValidateNotEmpty
    @FieldType("IncomingServerPort")
    @DoNotSendToServerViewRule
    private String incomingServerPort;
    @ValidateNotEmpty
    @FieldType("Notify")
    @DoNotSendToServerViewRule
    private NotifyOption notify;
    @FieldType("OutgoingProtocol")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private EmailProtocol outgoingProtocol;
    @FieldType("OutgoingServerAddress")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private String outgoingServerAddress;
    @FieldType("OutgoingServerLogin")
    @DoNotLogViewRule
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private String outgoingServerLogin;
    @FieldType("OutgoingServerPassword")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private String outgoingServerPassword;
    @FieldType("OutgoingServerPort")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private String outgoingServerPort;
    @FieldType("SenderName")
    @DoNotSendToServerViewRule
    private String senderName;
    @FieldType("Signature")
    @DoNotSendToServerViewRule
    private String signature;
    @FieldType("UseIncomingSSL")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption useIncomingSSL;
    @FieldType("UseIncomingTLS")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption useIncomingTLS;
    @FieldType("UseOutgoingSSL")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption useOutgoingSSL;
    @FieldType("UseOutgoingTLS")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption useOutgoingTLS;

    public CollectInstalledAppsOption getAcceptAllIncomingCertificates() {
        return acceptAllIncomingCertificates;
    }

    public CollectInstalledAppsOption getAcceptAllOutgoingCertificates() {
        return acceptAllOutgoingCertificates;
    }

    public String getAccountName() {
        return accountName;
    }

    public DefaultAccount getDefaultAccount() {
        return defaultAccount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public EmailProtocol getIncomingProtocol() {
        return incomingProtocol;
    }

    public String getIncomingServerAddress() {
        return incomingServerAddress;
    }

    public String getIncomingServerLogin() {
        return incomingServerLogin;
    }

    public String getIncomingServerPassword() {
        return incomingServerPassword;
    }

    public String getIncomingServerPort() {
        return incomingServerPort;
    }

    public NotifyOption getNotify() {
        return notify;
    }

    public EmailProtocol getOutgoingProtocol() {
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
     * Always returns SILENT_CASE_2 without looking at any field, whereas the VPN and Wi-Fi
     * entities choose their case from vendor, security and certificate fields.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }
}
