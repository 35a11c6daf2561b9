/*
 * Holds the settings for one Exchange ActiveSync account as a configuration entity. Each private
 * field is bound to a code string through FieldType, and marker annotations tag which fields are
 * kept out of comparisons, logs, client output or server output. The class annotation registers it
 * under the code ExchangeActiveSyncConfiguration with install priority 4, its inventory class, and
 * waitForRemovalEvent set to true. Values are read back through plain getters that return the
 * stored references, and accountId is the only field with a setter. getInstallCase gives a fixed
 * answer that does not depend on any field.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.eas;

import AGENT.eas.SslOption;
import AGENT.eas.TlsOption;
import AGENT.option.CollectInstalledAppsOption;
import AGENT.configuration.InstallCase;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.ExchangeActiveSyncConfigurationInventoryEntity;

@ConfigurationEntityType(code = "ExchangeActiveSyncConfiguration", installPriority = 4, inventoryCls = ExchangeActiveSyncConfigurationInventoryEntity.class, waitForRemovalEvent = true)
public class ExchangeActiveSyncConfigurationEntity extends AbstractConfigurationEntity {
    /**
     * Same text as the FieldType value on adcsUserCertificate below, so the static getter hands
     * out the code under which that certificate field is bound.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    /**
     * This is the only field here marked DoNotCompare as well as DoNotSendToServer. It is also the
     * one field with a setter, so it can be assigned on an existing instance.
     */
    @FieldType(value = "AccountId")
    @DoNotCompareViewRule @DoNotSendToServerViewRule private String accountId;
    @FieldType(value = "AdcsUserCertificate")
    @DoNotSendToServerViewRule private AdcsCertificateEntity adcsUserCertificate;
    @FieldType(value = "Domain")
    @DoNotLogViewRule @DoNotSendToServerViewRule private String domain;
    @FieldType(value = "EmailAddress")
    @DoNotLogViewRule @DoNotSendToServerViewRule private String emailAddress;
    @FieldType(value = "ExchangeUserId")
    @DoNotLogViewRule @DoNotSendToServerViewRule private String exchangeUserId;
    /**
     * The attachment size, truncation size, past-days and retrieval values are kept as strings.
     * Nothing in this class parses or range-checks them, so a non-numeric value passes through
     * unchanged.
     */
    @FieldType(value = "IncomingAttachmentsSize")
    @DoNotSendToServerViewRule private String incomingAttachmentsSize;
    @FieldType(value = "MaxEmailBodyTruncationSize")
    @DoNotSendToServerViewRule private String maxEmailBodyTruncationSize;
    /**
     * The notify, vibrate and sync flags all share the CollectInstalledAppsOption type rather than
     * a type of their own.
     */
    @FieldType(value = "Notify")
    @DoNotSendToServerViewRule private CollectInstalledAppsOption notify;
    @FieldType(value = "NotifyAlwaysVibrate")
    @DoNotSendToServerViewRule private CollectInstalledAppsOption notifyAlwaysVibrate;
    @FieldType(value = "NotifySilentAlwaysVibrate")
    @DoNotSendToServerViewRule private CollectInstalledAppsOption notifySilentAlwaysVibrate;
    /**
     * Password carries DoNotLog, DoNotSendToClient and DoNotSendToServer together, the widest set
     * in this class. Domain, email address, Exchange user id and server address have the same set
     * without DoNotSendToClient.
     */
    @FieldType(value = "Password")
    @DoNotLogViewRule @DoNotSendToClientViewRule @DoNotSendToServerViewRule private String password;
    @FieldType(value = "PastDaysToSync")
    @DoNotSendToServerViewRule private String pastDaysToSync;
    @FieldType(value = "RetrivalSize")
    @DoNotSendToServerViewRule private String retrivalSize;
    @FieldType(value = "ServerAddress")
    @DoNotLogViewRule @DoNotSendToServerViewRule private String serverAddress;
    @FieldType(value = "Signature")
    @DoNotSendToServerViewRule private String signature;
    @FieldType(value = "SyncCalendar")
    @DoNotSendToServerViewRule private CollectInstalledAppsOption syncCalendar;
    @FieldType(value = "SyncContacts")
    @DoNotSendToServerViewRule private CollectInstalledAppsOption syncContacts;
    @FieldType(value = "SyncNotes")
    @DoNotSendToServerViewRule private CollectInstalledAppsOption syncNotes;
    @FieldType(value = "SyncTask")
    @DoNotSendToServerViewRule private CollectInstalledAppsOption syncTask;
    /**
     * SSL and TLS use their own option types from the eas package instead of the shared flag type.
     */
    @FieldType(value = "UseSSL")
    @DoNotSendToServerViewRule private SslOption useSSL;
    @FieldType(value = "UseTLS")
    @DoNotSendToServerViewRule private TlsOption useTLS;
    @FieldType(value = "UserCertificate")
    @DoNotSendToServerViewRule private UserCertificateEntity userCertificate;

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

    /**
     * Only mutator in the class; it stores the argument as given, including null.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns SILENT_CASE_2 regardless of field values, so filling in or clearing credentials or
     * certificates never changes the install case reported for this entity.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }

    /**
     * Static, so the code is available without an instance; the value is the constant declared
     * above.
     */
    public static String getAdcsUserCertificateCode() {
        return ADCS_USER_CERTIFICATE_CODE;
    }

    public AdcsCertificateEntity getAdcsUserCertificate() {
        return adcsUserCertificate;
    }

    public String getPassword() {
        return password;
    }

    public UserCertificateEntity getUserCertificate() {
        return userCertificate;
    }

}
