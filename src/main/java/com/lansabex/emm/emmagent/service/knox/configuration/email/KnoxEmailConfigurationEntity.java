/*
 * Holds the settings of one Knox email account as private fields, each tagged with a FieldType
 * name and view-rule annotations, and exposes them through plain getters. The class declares no
 * setters, and every field carries DoNotSendToServerViewRule. Its only logic is getInstallCase,
 * which ignores all field values and returns the same install case for every instance.
 */
package com.lansabex.emm.emmagent.service.knox.configuration.email;

import AGENT.ccmode.DownloadProgressbarSetting;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.support.validate.ValidateNotEmpty;
import com.lansabex.emm.emmagent.service.knox.inventory.configuration.email.KnoxEmailConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

/**
 * Registers the entity under the code KnoxEmailConfiguration with installPriority 3,
 * advancedLicense set, waitForRemovalEvent set, and KnoxEmailConfigurationInventoryEntity as its
 * inventory class. Unlike the VPN and Wi-Fi entities, this one sets waitForRemovalEvent.
 */
@KnoxConfigurationEntityType(code = "KnoxEmailConfiguration",
        installPriority = 3, advancedLicense = true,
        inventoryCls = KnoxEmailConfigurationInventoryEntity.class,
        waitForRemovalEvent = true)
public class KnoxEmailConfigurationEntity extends AbstractKnoxConfigurationEntity
{

    /**
     * This field shares the DownloadProgressbarSetting type with acceptAllOutgoingCertificates,
     * useIncomingSSL, useIncomingTLS, useOutgoingSSL and useOutgoingTLS, and all six are marked
     * ValidateNotEmpty.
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
     * accountId is the only field marked DoNotCompareViewRule, and it is the only field without a
     * getter in this class. Only four fields lack ValidateNotEmpty: accountId, accountName,
     * senderName and signature.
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
     * Five fields are marked DoNotLogViewRule: emailAddress, both server logins and both server
     * passwords. The annotation therefore covers account identifiers as well as secrets.
     */
    @FieldType("EmailAddress")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    @DoNotLogViewRule
    private String emailAddress;

    /**
     * Incoming and outgoing protocol share the MailProtocol type but are set independently.
     * Nothing here checks that a chosen protocol agrees with the SSL/TLS switches or with the
     * port.
     */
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
     * The two server passwords are the only fields that carry DoNotSendToClientViewRule as well as
     * DoNotSendToServerViewRule.
     */
    @FieldType("IncomingServerPassword")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    @DoNotLogViewRule
    private String incomingServerPassword;

    /**
     * Ports are held as String rather than as a number, so this class applies no numeric or range
     * check. A port such as 993 is stored and returned as the text "993".
     */
    @FieldType("IncomingServerPort")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String incomingServerPort;

    @FieldType("Notify")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private NotifyMode notify;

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

    public KnoxEmailConfigurationEntity()
    {
        super();
    }

    public DownloadProgressbarSetting getAcceptAllIncomingCertificates()
    {
        return acceptAllIncomingCertificates;
    }

    public DownloadProgressbarSetting getAcceptAllOutgoingCertificates()
    {
        return acceptAllOutgoingCertificates;
    }

    public String getAccountName()
    {
        return accountName;
    }

    public EmailDefaultAccount getDefaultAccount()
    {
        return defaultAccount;
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    public MailProtocol getIncomingProtocol()
    {
        return incomingProtocol;
    }

    public String getIncomingServerAddress()
    {
        return incomingServerAddress;
    }

    public String getIncomingServerLogin()
    {
        return incomingServerLogin;
    }

    public String getIncomingServerPassword()
    {
        return incomingServerPassword;
    }

    public String getIncomingServerPort()
    {
        return incomingServerPort;
    }

    public NotifyMode getNotify()
    {
        return notify;
    }

    public MailProtocol getOutgoingProtocol()
    {
        return outgoingProtocol;
    }

    public String getOutgoingServerAddress()
    {
        return outgoingServerAddress;
    }

    public String getOutgoingServerLogin()
    {
        return outgoingServerLogin;
    }

    public String getOutgoingServerPassword()
    {
        return outgoingServerPassword;
    }

    public String getOutgoingServerPort()
    {
        return outgoingServerPort;
    }

    public String getSenderName()
    {
        return senderName;
    }

    public String getSignature()
    {
        return signature;
    }

    public DownloadProgressbarSetting getUseIncomingSSL()
    {
        return useIncomingSSL;
    }

    public DownloadProgressbarSetting getUseIncomingTLS()
    {
        return useIncomingTLS;
    }

    public DownloadProgressbarSetting getUseOutgoingSSL()
    {
        return useOutgoingSSL;
    }

    public DownloadProgressbarSetting getUseOutgoingTLS()
    {
        return useOutgoingTLS;
    }

    /**
     * Returns SILENT_CASE_2 whatever the protocol, certificate or SSL/TLS settings are. The VPN
     * and Wi-Fi entities differ here: their install case depends on the vendor or the security
     * field.
     */
    @Override
    public InstallCase getInstallCase()
    {
        return InstallCase.SILENT_CASE_2;
    }
}
