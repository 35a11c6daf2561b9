/*
 * Holds an Exchange ActiveSync account setting under the code ExchangeActiveSyncConfiguration,
 * with install priority 4 and waitForRemovalEvent set. It carries the server address, credentials,
 * sync options, notification options, SSL and TLS modes, and an optional Adcs or user certificate,
 * all read through getters. Every field is marked DoNotSendToServerViewRule, and accountId is the
 * only field with a setter. getInstallCase always returns SILENT_CASE_2.
 */
package com.lansabex.emm.emmagent.service.general.configuration.eas;

import AGENT.ccmode.DownloadProgressbarSetting;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.eas.ExchangeActiveSyncConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@ConfigurationEntityType(code = "ExchangeActiveSyncConfiguration", installPriority = 4,
        inventoryCls = ExchangeActiveSyncConfigurationInventoryEntity.class, waitForRemovalEvent = true)
public class ExchangeActiveSyncConfigurationEntity extends AbstractConfigurationEntity {
    /**
     * Has the same value as CertificateConfigurationEntity's constant and as the FieldType name of
     * adcsUserCertificate.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    /**
     * Left out of comparison and the only field with a setter, so it can be filled in after the
     * entity is built without changing how two configurations compare.
     */
    @FieldType(value = "AccountId")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    private String accountId;
    @FieldType(value = "AdcsUserCertificate")
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;
    /**
     * Domain, email address, Exchange user id, server address and password carry DoNotLogViewRule,
     * which keeps them out of the audit log that rule belongs to.
     */
    @FieldType(value = "Domain")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String domain;

    @FieldType(value = "EmailAddress")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String emailAddress;
    @FieldType(value = "ExchangeUserId")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String exchangeUserId;
    /**
     * Sizes and day counts are kept as strings and are not parsed or bounded here.
     */
    @FieldType(value = "IncomingAttachmentsSize")
    @DoNotSendToServerViewRule
    private String incomingAttachmentsSize;
    @FieldType(value = "MaxEmailBodyTruncationSize")
    @DoNotSendToServerViewRule
    private String maxEmailBodyTruncationSize;
    /**
     * The notify, vibrate and sync options share the DownloadProgressbarSetting type with the APN
     * entity's preferred flag.
     */
    @FieldType(value = "Notify")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting notify;
    @FieldType(value = "NotifyAlwaysVibrate")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting notifyAlwaysVibrate;
    @FieldType(value = "NotifySilentAlwaysVibrate")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting notifySilentAlwaysVibrate;

    /**
     * The only field also marked DoNotSendToClientViewRule, so it is held back in both directions
     * as well as from logs.
     */
    @FieldType(value = "Password")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String password;

    @FieldType(value = "PastDaysToSync")
    @DoNotSendToServerViewRule
    private String pastDaysToSync;
    /**
     * RetrivalSize is spelled this way in both the FieldType value and the getter; renaming the
     * FieldType value changes the name the field is tagged with.
     */
    @FieldType(value = "RetrivalSize")
    @DoNotSendToServerViewRule
    private String retrivalSize;
    @FieldType(value = "ServerAddress")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String serverAddress;

    @FieldType(value = "Signature")
    @DoNotSendToServerViewRule
    private String signature;
    @FieldType(value = "SyncCalendar")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting syncCalendar;
    @FieldType(value = "SyncContacts")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting syncContacts;
    @FieldType(value = "SyncNotes")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting syncNotes;
    @FieldType(value = "SyncTask")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting syncTask;
    @FieldType(value = "UseSSL")
    @DoNotSendToServerViewRule
    private SslMode useSSL;
    @FieldType(value = "UseTLS")
    @DoNotSendToServerViewRule
    private TlsMode useTLS;
    /**
     * Both certificate fields may be set at once, and nothing in this class chooses between them.
     */
    @FieldType(value = "UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    /**
     * Static, returning the constant above without an instance.
     */
    public static String getAdcsUserCertificateCode() {
        return ADCS_USER_CERTIFICATE_CODE;
    }

    public String getMaxEmailBodyTruncationSize() {
        return maxEmailBodyTruncationSize;
    }

    public DownloadProgressbarSetting getNotify() {
        return notify;
    }

    public DownloadProgressbarSetting getNotifyAlwaysVibrate() {
        return this.notifyAlwaysVibrate;
    }

    public String getPastDaysToSync() {
        return pastDaysToSync;
    }

    public String getRetrivalSize() {
        return retrivalSize;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getSignature() {
        return signature;
    }

    public DownloadProgressbarSetting getSyncCalendar() {
        return syncCalendar;
    }

    public DownloadProgressbarSetting getSyncContacts() {
        return syncContacts;
    }


    public DownloadProgressbarSetting getSyncNotes() {
        return this.syncNotes;
    }

    public DownloadProgressbarSetting getSyncTask() {
        return syncTask;
    }

    public SslMode getUseSSL() {
        return useSSL;
    }

    /**
     * This is the only setter; it stores the id as given, including null.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public AdcsCertificateEntity getAdcsUserCertificate() {
        return adcsUserCertificate;
    }

    /**
     * Same fixed case as the certificate entity, with no dependence on any field.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }

    public String getPassword() {
        return password;
    }

    public UserCertificateEntity getUserCertificate() {
        return userCertificate;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDomain() {
        return domain;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getExchangeUserId() {
        return exchangeUserId;
    }

    public String getIncomingAttachmentsSize() {
        return incomingAttachmentsSize;
    }
}
