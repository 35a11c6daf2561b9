/*
 * Holds an issued certificate, its password and its dates, and derives a CertificateState from the
 * issued and expiration dates. The state is recomputed at construction, after parsing in toEntity
 * and before serialising in toJson, so it follows the current time rather than a stored value.
 * needsRenewal reads that state, and resolveAlias returns the stored alias or builds one from a
 * prefix and a thumbprint.
 */
package com.lansabex.emm.emmagent.core.data.certificate;

import AGENT.certificate.CertificateState;
import AGENT.j3.JsonGenerator;
import AGENT.j3.JsonParser;
import AGENT.decoder.CertificateCodec;
import AGENT.codec.CodecException;
import AGENT.util.KnoxContainerUtils;
import AGENT.entity.ActionEntity;
import AGENT.context.ActionContext;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.support.datetime.DateTime;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EntityType(code = "AdcsCertificate")
public class AdcsCertificateEntity extends AbstractEntity {

    @FieldType("AdcsUserCertificateAlias")
    private String alias;
    /**
     * Encoded certificate text, which getCertificateBytes decodes with CertificateCodec. Like the
     * password, it carries the DoNotCompare, DoNotLog and DoNotSendToClient view rules.
     */
    @FieldType("Certificate")
    @DoNotCompareViewRule
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    private String certificate;
    @FieldType("CertificateState")
    @DoNotCompareViewRule
    private CertificateState certificateState;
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
    @DoNotCompareViewRule
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    private String password;
    @FieldType("Template")
    private String template;

    /**
     * No dates are set yet, so the state starts as NOT_ISSUED.
     */
    public AdcsCertificateEntity() {
        // set state to default.
        updateCertificateState();
    }

    /**
     * A non-empty stored alias wins; otherwise prefix "adcs" and thumbprint "AB12" give
     * "adcs_AB12".
     */
    public String resolveAlias(String prefix, String thumbprint) {
        if (!KnoxContainerUtils.isNullOrEmpty(alias)) {
            return alias;
        }
        return prefix + "_" + thumbprint;
    }

    public String getCertificate() {
        return certificate;
    }

    /**
     * A decoding error is logged and turned into a null result, so callers must handle null.
     */
    public byte[] getCertificateBytes() {
        try {
            return CertificateCodec.decode(certificate.toCharArray());
        } catch (CodecException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public CertificateState getCertificateState() {
        return certificateState;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets certificateState from the dates against the current time and returns a day count only
     * for EXPIRING, otherwise -1. A missing issued or expiration date gives NOT_ISSUED, and an
     * expiration already past gives EXPIRED. An expiration 5 days ahead puts expiration minus 10
     * days in the past, which gives EXPIRING. An expiration 30 days ahead gives NORMAL.
     */
    public long updateCertificateState() {
        long validity = -1;

        if (KnoxContainerUtils.isNullOrEmpty(this.issuedDate) || KnoxContainerUtils.isNullOrEmpty(this.expirationDate)) {
            this.certificateState = CertificateState.NOT_ISSUED;
        } else {
            DateTime issuedDate = DateTime.parseUTC(this.issuedDate);
            DateTime expirationDate = DateTime.parseUTC(this.expirationDate);
            DateTime expiringDate = DateTime.parseUTC(this.expirationDate);
            if (expirationDate.isBeforeNow()) {
                this.certificateState = CertificateState.EXPIRED;
            } else {
                // expiring when less than 10 days remain
                if (expiringDate.minusDays(10).isBeforeNow()) {
                    this.certificateState = CertificateState.EXPIRING;
                    // For EXPIRING the result is the day count DateTime.daysBetween gives from
                    // issue to expiration, not the days left.
                    validity = DateTime.daysBetween(issuedDate, expirationDate);
                } else {
                    this.certificateState = CertificateState.NORMAL;
                }
            }
        }

        return validity;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getParentConfigurationId() {
        return parentConfigurationId;
    }

    public String getTemplate() {
        return template;
    }

    public String getPassword() {
        return password;
    }

    /**
     * EXPIRED and EXPIRING always need renewal. A NORMAL state may come from an earlier update, so
     * the 10-day window is checked again against now. NOT_ISSUED and any other state return false.
     */
    public boolean needsRenewal() {
        switch (certificateState) {
            case EXPIRED:
            case EXPIRING:
                return true;
            case NORMAL:
                return DateTime.parseUTC(expirationDate).minusDays(10).isBeforeNow();
            default:
                return false;
        }
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    /**
     * The state is then recomputed from the issued and expiration dates by updateCertificateState.
     */
    public void setCertificateState(CertificateState certificateState) {
        this.certificateState = certificateState;
        updateCertificateState();
    }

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

    /**
     * The parsed entity is cast back to this class, so the base parse must return an
     * AdcsCertificateEntity. Its state is recomputed so that dates read from JSON take effect.
     */
    @Override
    public ActionEntity toEntity(JsonParser aReader, ActionContext context) {
        ActionEntity entity = super.toEntity(aReader, context);
        ((AdcsCertificateEntity) entity).updateCertificateState();
        return entity;
    }

    @Override
    public void toJson(@NotNull JsonGenerator aWriter, @NotNull ActionContext context, @Nullable StringBuilder checksum) {
        // Refreshing first makes the written CertificateState match the time of serialising.
        updateCertificateState();
        super.toJson(aWriter, context, checksum);
    }
}
