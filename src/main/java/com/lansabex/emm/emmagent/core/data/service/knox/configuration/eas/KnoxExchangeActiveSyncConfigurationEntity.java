/*
 * Describes a Knox Exchange ActiveSync account configuration: server and credentials, SSL/TLS
 * options, sync window and size limits, per-item sync and notification switches, and optional user
 * or ADCS certificates. All fields are marked to stay out of what is sent to the server, the
 * password is also kept from the client, and the identity fields from logs. Its annotation ties it
 * to KnoxExchangeActiveSyncConfigurationInventoryEntity, requires an advanced license, sets
 * waitForRemovalEvent and install priority 2. Apart from setAccountId, the class only reads its
 * fields.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.configuration.eas;

import AGENT.security.SslOption;
import AGENT.security.TlsOption;
import AGENT.install.InstallCase;
import AGENT.option.CollectInstalledAppsOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration.KnoxExchangeActiveSyncConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.validation.ValidateNotEmpty;

@KnoxConfigurationEntityType(code = "KnoxExchangeActiveSyncConfiguration", 
    inventoryCls = KnoxExchangeActiveSyncConfigurationInventoryEntity.class, 
    advancedLicense = true, waitForRemovalEvent = true, installPriority = 2)
public class KnoxExchangeActiveSyncConfigurationEntity extends AbstractKnoxConfigurationEntity {
    /**
     * Defined separately from the identical constant in KnoxCertificateConfigurationEntity;
     * getAdcsUserCertificateCode here returns this copy, so changing one does not change the
     * other.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    /**
     * The only field here marked not to be compared and the only one with a setter (setAccountId).
     */
    @FieldType("AccountId")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    private String accountId;
    
    @FieldType("Domain")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String domain;
    
    @FieldType("EmailAddress")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String emailAddress;
    
    @FieldType("ExchangeUserId")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String exchangeUserId;
    
    /**
     * Carries all four view rules, is the only field here also marked not to be sent to the
     * client, and must be non-empty.
     */
    @FieldType("Password")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @ValidateNotEmpty
    private String password;
    
    /**
     * Server address, SSL and TLS options, sync window and every sync or notify switch are marked
     * not empty, while domain, signature, size limits and certificates are not.
     */
    @FieldType("ServerAddress")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String serverAddress;
    
    @FieldType("UseSSL")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private SslOption useSSL;
    
    @FieldType("UseTLS")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private TlsOption useTLS;
    
    /**
     * The sync window and the size limits below are kept as strings; this class does no numeric
     * parsing or range checks on them.
     */
    @FieldType("PastDaysToSync")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String pastDaysToSync;
    
    @FieldType("Signature")
    @DoNotSendToServerViewRule
    private String signature;
    
    @FieldType("MaxEmailBodyTruncationSize")
    @DoNotSendToServerViewRule
    private String maxEmailBodyTruncationSize;
    
    @FieldType("RetrivalSize")
    @DoNotSendToServerViewRule
    private String retrivalSize;
    
    @FieldType("IncomingAttachmentsSize")
    @DoNotSendToServerViewRule
    private String incomingAttachmentsSize;
    
    /**
     * The sync and notify switches reuse the CollectInstalledAppsOption type rather than a
     * boolean, so each holds whatever values that enum defines.
     */
    @FieldType("SyncContacts")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private CollectInstalledAppsOption syncContacts;
    
    @FieldType("SyncNotes")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private CollectInstalledAppsOption syncNotes;
    
    @FieldType("SyncCalendar")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private CollectInstalledAppsOption syncCalendar;
    
    @FieldType("SyncTask")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private CollectInstalledAppsOption syncTask;
    
    @FieldType("Notify")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private CollectInstalledAppsOption notify;
    
    @FieldType("NotifyAlwaysVibrate")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private CollectInstalledAppsOption notifyAlwaysVibrate;
    
    @FieldType("NotifySilentAlwaysVibrate")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private CollectInstalledAppsOption notifySilentAlwaysVibrate;
    
    /**
     * Both certificate fields are optional, with no not-empty rule, and nothing in this class
     * chooses between them if both are set.
     */
    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;
    
    @FieldType(ADCS_USER_CERTIFICATE_CODE)
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;
    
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

    public String getMaxEmailBodyTruncationSize() {
        return maxEmailBodyTruncationSize;
    }

    public CollectInstalledAppsOption getNotify() {
        return notify;
    }

    public CollectInstalledAppsOption getNotifyAlwaysVibrate() {
        return notifyAlwaysVibrate;
    }

    public CollectInstalledAppsOption getNotifySilentAlwaysVibrate() {
        return notifySilentAlwaysVibrate;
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

    public CollectInstalledAppsOption getSyncCalendar() {
        return syncCalendar;
    }

    public CollectInstalledAppsOption getSyncContacts() {
        return syncContacts;
    }

    public CollectInstalledAppsOption getSyncNotes() {
        return syncNotes;
    }

    public CollectInstalledAppsOption getSyncTask() {
        return syncTask;
    }

    public SslOption getUseSSL() {
        return useSSL;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    
    /**
     * Same SILENT_CASE_2 as the certificate configuration, independent of field values.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }
    
    public static String getAdcsUserCertificateCode() {
        return ADCS_USER_CERTIFICATE_CODE;
    }

    public AdcsCertificateEntity getAdcsUserCertificate() {
        return adcsUserCertificate;
    }

    /**
     * Returns the password string as stored; the view rules above limit where the field is logged
     * or sent, not what this getter returns.
     */
    public String getPassword() {
        return password;
    }

    public UserCertificateEntity getUserCertificate() {
        return userCertificate;
    }
}
