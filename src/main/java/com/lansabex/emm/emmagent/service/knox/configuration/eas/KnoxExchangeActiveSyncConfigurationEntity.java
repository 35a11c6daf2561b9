/*
 * Holds the settings for one Knox Exchange ActiveSync account: the server and credentials, sync
 * and notification choices, size limits, SSL and TLS modes, optional certificates and an account
 * id. Every field is marked DoNotSendToServerViewRule. The identity and password fields also carry
 * DoNotLogViewRule, and only the password adds DoNotSendToClientViewRule. The class annotation
 * sets waitForRemovalEvent=true, advancedLicense=true and installPriority=2. Values are read
 * through getters, and setAccountId is the only setter, so the account id is the one field callers
 * can write through this class.
 */
package com.lansabex.emm.emmagent.service.knox.configuration.eas;

import AGENT.ccmode.DownloadProgressbarSetting;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.support.validate.ValidateNotEmpty;
import com.lansabex.emm.emmagent.service.general.configuration.eas.SslMode;
import com.lansabex.emm.emmagent.service.general.configuration.eas.TlsMode;
import com.lansabex.emm.emmagent.service.knox.inventory.configuration.eas.KnoxExchangeActiveSyncConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@KnoxConfigurationEntityType(code="KnoxExchangeActiveSyncConfiguration", inventoryCls=KnoxExchangeActiveSyncConfigurationInventoryEntity.class, waitForRemovalEvent=true, advancedLicense=true, installPriority=2)
public class KnoxExchangeActiveSyncConfigurationEntity extends AbstractKnoxConfigurationEntity {
	/**
	 * Has the same string as the certificate entity's constant, so both entities tag their ADCS
	 * user certificate with an identical FieldType value.
	 */
	private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";
	
    /**
     * Carries no ValidateNotEmpty mark, unlike emailAddress and exchangeUserId below, which carry
     * the same logging and server marks plus that check.
     */
    @FieldType("Domain")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String                     domain;
    
    @FieldType("EmailAddress")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    @ValidateNotEmpty
    private String                       emailAddress;
    
    @FieldType("ExchangeUserId")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    @ValidateNotEmpty
    private String                       exchangeUserId;
    
    /**
     * The size fields are typed as String rather than as numbers, so any parsing falls to the code
     * that reads them. Of the sizes, only pastDaysToSync below is marked ValidateNotEmpty.
     */
    @FieldType("IncomingAttachmentsSize")
    @DoNotSendToServerViewRule
    private String                       incomingAttachmentsSize;
    
    @FieldType("MaxEmailBodyTruncationSize")
    @DoNotSendToServerViewRule
    private String                             maxEmailBodyTruncationSize;

    /**
     * The notify, vibrate and sync fields all use DownloadProgressbarSetting from the AGENT.ccmode
     * package as their value type, and each one is marked ValidateNotEmpty.
     */
    @FieldType("Notify")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting                notify;

    @FieldType("NotifyAlwaysVibrate")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting                notifyAlwaysVibrate;

    @FieldType("NotifySilentAlwaysVibrate")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting           notifySilentAlwaysVibrate;

    /**
     * Has more marks than any other field here. It is the only one that adds
     * DoNotSendToClientViewRule to the server, validation and logging marks.
     */
    @FieldType("Password")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @ValidateNotEmpty
    @DoNotLogViewRule
    private String                      password;

    @FieldType("PastDaysToSync")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String                      pastDaysToSync;

    @FieldType("RetrivalSize")
    @DoNotSendToServerViewRule
    private String                          retrivalSize;

    @FieldType("ServerAddress")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String                           serverAddress;

    @FieldType("Signature")
    @DoNotSendToServerViewRule
    private String                      signature;

    @FieldType("SyncCalendar")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting                 syncCalendar;

    @FieldType("SyncContacts")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting                  syncContacts;

    @FieldType("SyncNotes")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting           syncNotes;

    @FieldType("SyncTask")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private DownloadProgressbarSetting           syncTask;

    /**
     * The SSL and TLS modes are kept as two separate fields of SslMode and TlsMode, and both are
     * marked ValidateNotEmpty.
     */
    @FieldType("UseSSL")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private SslMode               useSSL;

    @FieldType("UseTLS")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private TlsMode               useTLS;

    /**
     * Neither certificate field carries ValidateNotEmpty. Their tags match the ADCS and user
     * certificate tags in the certificate entity.
     */
    @FieldType(ADCS_USER_CERTIFICATE_CODE)
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    /**
     * Marked DoNotCompareViewRule, as urlAdded is in the bookmark entity. It is also the only
     * field here that has a setter.
     */
    @FieldType("AccountId")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    private String                      accountId;

	public static String getAdcsUserCertificateCode() {
	    return ADCS_USER_CERTIFICATE_CODE;
    }

	public String getMaxEmailBodyTruncationSize() {
        return this.maxEmailBodyTruncationSize;
    }

	public DownloadProgressbarSetting getNotify() {
        return this.notify;
    }

	public DownloadProgressbarSetting getNotifyAlwaysVibrate() {
        return this.notifyAlwaysVibrate;
    }

	public DownloadProgressbarSetting getNotifySilentAlwaysVibrate() {
        return this.notifySilentAlwaysVibrate;
    }

	public String getPastDaysToSync() {
        return this.pastDaysToSync;
    }

	public String getRetrivalSize() {
        return this.retrivalSize;
    }

	public String getServerAddress() {
        return this.serverAddress;
    }

	public String getSignature() {
        return this.signature;
    }

	public DownloadProgressbarSetting getSyncCalendar() {
        return this.syncCalendar;
    }

	public DownloadProgressbarSetting getSyncContacts() {
        return this.syncContacts;
    }

	public DownloadProgressbarSetting getSyncNotes() {
        return this.syncNotes;
    }

	public DownloadProgressbarSetting getSyncTask() {
        return this.syncTask;
    }

	public SslMode getUseSSL() {
        return this.useSSL;
    }

	/**
	 * Stores the id exactly as given, with no check for null or empty values.
	 */
	public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

	public AdcsCertificateEntity getAdcsUserCertificate() {
	    return this.adcsUserCertificate;
    }

	/**
	 * Always returns SILENT_CASE_2, whatever the field values.
	 */
	@Override
    public InstallCase getInstallCase() {
	    return InstallCase.SILENT_CASE_2;
    }

	/**
	 * Returns the raw value. The field's logging and send marks are annotations, so they do not
	 * change what this getter returns.
	 */
	public String getPassword() {
        return this.password;
    }

	public UserCertificateEntity getUserCertificate() {
        return this.userCertificate;
    }

	public String getAccountId() {
	    return this.accountId;
    }

	public String getDomain() {
	    return this.domain;
    }

	public String getEmailAddress() {
	    return this.emailAddress;
    }

	public String getExchangeUserId() {
	    return this.exchangeUserId;
    }

	public String getIncomingAttachmentsSize() {
	    return this.incomingAttachmentsSize;
    }
}
