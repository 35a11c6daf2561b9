/*
 * Holds one email account setup as twenty fields, each tagged with a FieldType code and marker
 * annotations, and exposes them through getters only, with no setters in the class. The class
 * annotation ties it to the EmailConfiguration code, install priority 5, the
 * EmailConfigurationInventoryEntity inventory class and waitForRemovalEvent true. Incoming and
 * outgoing settings mirror each other field for field: protocol, address, login, password, port
 * and the SSL and TLS switches. getInstallCase gives the same InstallCase for every instance,
 * whatever its field values.
 */
package com.lansabex.emm.emmagent.service.general.configuration.email;

import AGENT.ccmode.DownloadProgressbarSetting;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.support.validate.ValidateNotEmpty;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.email.EmailConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.service.knox.configuration.email.NotifyMode;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;
import com.lansabex.emm.emmagent.service.knox.configuration.email.EmailDefaultAccount;
import com.lansabex.emm.emmagent.service.knox.configuration.email.MailProtocol;

/**
 * Email Configuration Entity
 */
@ConfigurationEntityType(code = "EmailConfiguration", installPriority = 5, inventoryCls = EmailConfigurationInventoryEntity.class, waitForRemovalEvent = true)
public class EmailConfigurationEntity extends AbstractConfigurationEntity {

    /**
     * Every field in this class carries DoNotSendToServerViewRule, and all but accountId,
     * accountName, senderName and signature also carry ValidateNotEmpty. The two
     * certificate-acceptance switches and the four SSL/TLS switches all use the
     * DownloadProgressbarSetting type.
     */
    @FieldType("AcceptAllIncomingCertificates")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting acceptAllIncomingCertificates;
    @FieldType("AcceptAllOutgoingCertificates")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting acceptAllOutgoingCertificates;
    /**
     * accountId is the only field here marked DoNotCompareViewRule and the only one without a
     * getter, so none of this class's public methods can read it.
     */
    @FieldType("AccountId")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    private String accountId;
    @FieldType("AccountName")
    @DoNotSendToServerViewRule
    private String accountName;
    @FieldType("Default")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private EmailDefaultAccount defaultAccount;
    /**
     * emailAddress and the two login and two password fields are the five fields marked
     * DoNotLogViewRule; no other field in the class carries that marker.
     */
    @FieldType("EmailAddress")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    @DoNotLogViewRule
    private String emailAddress;
    @FieldType("IncomingProtocol")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private MailProtocol incomingProtocol;
    @FieldType("IncomingServerAddress")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String incomingServerAddress;
    @FieldType("IncomingServerLogin")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    @DoNotLogViewRule
    private String incomingServerLogin;
    /**
     * Only the two password fields add DoNotSendToClientViewRule, so each of them carries both
     * send-direction markers.
     */
    @FieldType("IncomingServerPassword")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    @DoNotLogViewRule
    private String incomingServerPassword;
    /**
     * The port is kept as a String rather than a number, so this class does no numeric range check
     * on it; the same holds for outgoingServerPort.
     */
    @FieldType("IncomingServerPort")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String incomingServerPort;
    @FieldType("Notify")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private NotifyMode notify;
    /**
     * The outgoing group repeats the incoming group's types and annotations field for field, so a
     * marker added on one side needs the matching change on the other to keep them in step.
     */
    @FieldType("OutgoingProtocol")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private MailProtocol outgoingProtocol;
    @FieldType("OutgoingServerAddress")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String outgoingServerAddress;
    @FieldType("OutgoingServerLogin")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    @DoNotLogViewRule
    private String outgoingServerLogin;
    @FieldType("OutgoingServerPassword")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    @DoNotLogViewRule
    private String outgoingServerPassword;
    @FieldType("OutgoingServerPort")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String outgoingServerPort;
    @FieldType("SenderName")
    @DoNotSendToServerViewRule
    private String senderName;
    @FieldType("Signature")
    @DoNotSendToServerViewRule
    private String signature;
    @FieldType("UseIncomingSSL")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting useIncomingSSL;
    @FieldType("UseIncomingTLS")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting useIncomingTLS;
    @FieldType("UseOutgoingSSL")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting useOutgoingSSL;
    @FieldType("UseOutgoingTLS")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting useOutgoingTLS;

    /**
     * The no-argument constructor leaves every field null, and the class has no other constructor
     * and no setters.
     */
    public EmailConfigurationEntity() {

    }


    /**
     * Returns SILENT_CASE_2 unconditionally, without looking at protocol, SSL flags or any other
     * field, so every email configuration reports the same install case.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }

    public DownloadProgressbarSetting getAcceptAllIncomingCertificates() {
        return acceptAllIncomingCertificates;
    }

    public DownloadProgressbarSetting getAcceptAllOutgoingCertificates() {
        return acceptAllOutgoingCertificates;
    }

    public String getAccountName() {
        return accountName;
    }

    public EmailDefaultAccount getDefaultAccount() {
        return defaultAccount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public MailProtocol getIncomingProtocol() {
        return incomingProtocol;
    }

    public String getIncomingServerAddress() {
        return incomingServerAddress;
    }

    public String getIncomingServerLogin() {
        return incomingServerLogin;
    }

    /**
     * Returns the stored password as is; the annotations on the field do not change what a plain
     * Java getter returns.
     */
    public String getIncomingServerPassword() {
        return incomingServerPassword;
    }

    public String getIncomingServerPort() {
        return incomingServerPort;
    }


    public NotifyMode getNotify() {
        return notify;
    }


    public MailProtocol getOutgoingProtocol() {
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

    /**
     * Each of the four SSL/TLS getters returns its own switch separately, and nothing in this
     * class stops SSL and TLS from both being set for the same direction.
     */
    public DownloadProgressbarSetting getUseIncomingSSL() {
        return useIncomingSSL;
    }

    public DownloadProgressbarSetting getUseIncomingTLS() {
        return useIncomingTLS;
    }

    public DownloadProgressbarSetting getUseOutgoingSSL() {
        return useOutgoingSSL;
    }

    public DownloadProgressbarSetting getUseOutgoingTLS() {
        return useOutgoingTLS;
    }
}
