/*
 * Models an issued ADCS certificate and derives its lifecycle state from the issued and expiration
 * date strings. getExpiresDaysLeft is the one place that recomputes certificateState, and the
 * constructor, setCertificateState, toEntity and toJson all call it, so the state is refreshed on
 * creation, after parsing and before each serialization. needToBeReissued reads that cached state
 * without refreshing it, so its answer is only as current as the last refresh.
 */
package com.lansabex.emm.emmagent.core.certificate;

import AGENT.e5.AppRunningBlackListFragment;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import org.apache.commons.lang3.StringUtils;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.support.DateTime;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EntityType(code = "AdcsCertificate")
public class AdcsCertificateEntity extends AbstractEntity {

    /**
     * Width in days of the window before expiration in which the state becomes EXPIRING instead of
     * NORMAL.
     */
    public static final int DEFAULT_EXPIRATION_DAYS = 10;
    /**
     * Lead time in days used by needToBeReissued for a NORMAL certificate; being wider than the
     * expiring window, it makes a certificate due for reissue before it is marked EXPIRING.
     */
    public static final int DEFAULT_REISSUE_DAYS = 30;

    @FieldType("AdcsUserCertificateAlias")
    private String alias;
    @FieldType("Certificate")
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    @DoNotLogViewRule
    private String certificate;
    @FieldType("CertificateState")
    @DoNotCompareViewRule
    private AdcsCertificateState certificateState;
    @FieldType("ExpirationDate")
    @DoNotCompareViewRule
    private String expirationDate;
    @FieldType("IssuedDate")
    @DoNotCompareViewRule
    private String issuedDate;
    @FieldType("ParentConfigurationId")
    @DoNotCompareViewRule
    private String parentConfigurationId;
    @FieldType("Password")
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    @DoNotLogViewRule
    private String password;
    @FieldType("Template")
    private String template;

    public AdcsCertificateEntity() {
        // Both dates are still null here, so the state starts as NOT_ISSUED and is never null on a
        // fresh instance.
        getExpiresDaysLeft();
    }

    public String getAlias() {
        return alias;
    }

    /**
     * A non-empty alias wins; otherwise prefix "adcs" and commonName "host1" give "adcs_host1",
     * and a null argument is appended as the text "null" by StringBuilder.
     */
    public String getArtificialId(String prefix, String commonName) {
        if (!StringUtils.isEmpty(alias)) {
            return alias;
        }
        StringBuilder artificialId = new StringBuilder()
                .append(prefix)
                .append("_")
                .append(commonName);
        return artificialId.toString();
    }

    public String getCertificate() {
        return certificate;
    }

    public byte[] getCertificateAsByteArray() {
        // certificate must be non-null, since toCharArray is called on it directly; the bytes come
        // straight from AppRunningBlackListFragment.decode.
        return AppRunningBlackListFragment.decode(certificate.toCharArray());
    }

    public AdcsCertificateState getCertificateState() {
        return certificateState;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Overwrites certificateState on every call, including a state set explicitly. It returns a
     * count only when EXPIRING, and that count is the days from now until expiration, a part day
     * counting as a whole one. For example, issued on day 0, expiring on day 365 and checked on
     * day 360, it returns 5. Every other branch returns -1.
     */
    public long getExpiresDaysLeft() {
        if (StringUtils.isEmpty(issuedDate) || StringUtils.isEmpty(expirationDate)) {
            certificateState = AdcsCertificateState.NOT_ISSUED;
            return -1;
        } else {
            DateTime startDateTime = DateTime.parseUTC(issuedDate);
            DateTime expirationDateTime = DateTime.parseUTC(expirationDate);

            if (expirationDateTime.isBeforeNow()) {
                certificateState = AdcsCertificateState.EXPIRED;
                return -1;
            } else if (DateTime.parseUTC(expirationDate).minusDays(DEFAULT_EXPIRATION_DAYS).isBeforeNow()) {
                certificateState = AdcsCertificateState.EXPIRING;
                return DateTime.daysBetween(DateTime.currentUTC(), expirationDateTime);
            }

            certificateState = AdcsCertificateState.NORMAL;
            return -1;
        }
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getParentConfigurationId() {
        return parentConfigurationId;
    }

    public String getPassword() {
        return password;
    }

    public String getTemplate() {
        return template;
    }

    public boolean needToBeReissued() {
        // certificateState is read as last cached; this method does not call getExpiresDaysLeft.
        switch (certificateState) {
            case NORMAL:
                // Expiration on day 100 gives a threshold of day 70, so a check on day 75 returns
                // true and one on day 60 returns false.
                DateTime expirationDateTime = DateTime.parseUTC(expirationDate);
                DateTime threshold = expirationDateTime.minusDays(DEFAULT_REISSUE_DAYS);
                return threshold.isBeforeNow();

            case EXPIRED:
            case EXPIRING:
                return true;

            default:
                // NONE, NOT_ISSUED and REVOKED never ask for reissue.
                return false;
        }
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCertificateState(AdcsCertificateState certificateState) {
        this.certificateState = certificateState;
        // Whatever was passed in is replaced by the state derived from the two dates, so only
        // issuedDate and expirationDate decide the final value.
        getExpiresDaysLeft();
    }

    /**
     * Setting a date does not refresh the state; the new date takes effect at the next
     * getExpiresDaysLeft call, such as the one in toJson.
     */
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public void setParentConfigurationId(String parentConfigurationId) {
        this.parentConfigurationId = parentConfigurationId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @Override
    public ParsedEntity toEntity(JsonParser jsonParser, SerializationConfig serializationConfig) {
        // The refresh runs on the parsed instance the superclass returns, not on this receiver,
        // because that parsed instance is what the caller gets back.
        AdcsCertificateEntity adcsCertificateEntity = (AdcsCertificateEntity) super.toEntity(jsonParser, serializationConfig);
        adcsCertificateEntity.getExpiresDaysLeft();
        return adcsCertificateEntity;
    }

    @Override
    public void toJson(@NotNull JsonGenerator jsonGenerator, @NotNull SerializationConfig serializationConfig, @Nullable StringBuilder changeFlags) {
        getExpiresDaysLeft(); // Refresh certificate state
        // Runs after the refresh so the written state reflects the time of writing rather than the
        // time of parsing.
        super.toJson(jsonGenerator, serializationConfig, changeFlags);
    }

}
