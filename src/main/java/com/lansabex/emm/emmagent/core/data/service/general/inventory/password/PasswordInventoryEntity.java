/*
 * Holds the password inventory record: the current and maximum failed-attempt counts and the
 * measure taken on exceeding the maximum. It also holds expiration and pre-notification times,
 * password sufficiency, fingerprint and iris biometric support, a reset password with its token
 * state, and a work profile initialization flag. Counts and times are strings, so comparing
 * current against maximum failed passwords, for example "3" against "5", needs parsing by the
 * caller. Several fields carry view-rule annotations, which are metadata and do nothing within
 * this class.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.password;

import AGENT.inventory.InventoryCategory;
import AGENT.password.PasswordSufficiency;
import AGENT.area.AreaType;
import AGENT.violation.FailedAttemptsViolationMeasure;
import AGENT.common.BiometricAuthenticationSupport;
import AGENT.common.TokenEnabledState;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "Password")
public class PasswordInventoryEntity extends AbstractInventoryEntity {

    /**
     * Stored as text with no parsing. A caller comparing it with maximumFailedPasswords must
     * convert both values, and an unset value is null rather than zero.
     */
    @FieldType("CurrentFailedPasswords")
    private String currentFailedPasswords;

    /**
     * The fingerprint and iris fields have setters but no getters in this class. An unset value is
     * null.
     */
    @FieldType("FingerprintBiometricAuthenticationSupport")
    private BiometricAuthenticationSupport fingerprintBiometricAuthenticationSupport;

    @FieldType("IrisBiometricAuthenticationSupport")
    private BiometricAuthenticationSupport irisBiometricAuthenticationSupport;

    @FieldType("MaximumFailedAttemptsViolationMeasure")
    private FailedAttemptsViolationMeasure maximumFailedAttemptsViolationMeasure;

    @FieldType("MaximumFailedPasswords")
    private String maximumFailedPasswords;

    @FieldType("PasswordSetExpirationTime")
    private String passwordSetExpirationTime;

    /**
     * The field and its key are named PasswordSufficient, while the type is PasswordSufficiency.
     * An unset value is null.
     */
    @FieldType("PasswordSufficient")
    private PasswordSufficiency passwordSufficient;

    @FieldType("PreNotifyPasswordExpiredTime")
    @DoNotSendToClientViewRule
    private String preNotifyPasswordExpiredTime;

    /**
     * This is the only field in this class marked with DoNotLogViewRule. It is a plain string,
     * stored and returned unchanged.
     */
    @FieldType("ResetPassword")
    @DoNotLogViewRule
    private String resetPassword;

    @FieldType("ResetPasswordTokenEnabled")
    @DoNotSendToServerViewRule
    private TokenEnabledState resetPasswordTokenEnabled;

    /**
     * This is a primitive boolean, so it starts false and stays false until
     * setWorkProfilePasswordInitState(true) is called. It is the only field here that carries both
     * the client rule and the server rule.
     */
    @FieldType("WorkProfilePasswordInitState")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private boolean workProfilePasswordInitState;

    public String getCurrentFailedPasswords() {
        return currentFailedPasswords;
    }

    public String getMaximumFailedPasswords() {
        return maximumFailedPasswords;
    }

    public PasswordSufficiency getPasswordSufficient() {
        return passwordSufficient;
    }

    public String getPreNotifyPasswordExpiredTime() {
        return preNotifyPasswordExpiredTime;
    }

    public String getResetPassword() {
        return resetPassword;
    }

    public TokenEnabledState getResetPasswordTokenEnabled() {
        return resetPasswordTokenEnabled;
    }

    public boolean isWorkProfilePasswordInitState() {
        return workProfilePasswordInitState;
    }

    public void setCurrentFailedPasswords(final String input) {
        this.currentFailedPasswords = input;
    }

    public void setFingerprintBiometricAuthenticationSupport(final BiometricAuthenticationSupport input) {
        this.fingerprintBiometricAuthenticationSupport = input;
    }

    public void setIrisBiometricAuthenticationSupport(final BiometricAuthenticationSupport input) {
        this.irisBiometricAuthenticationSupport = input;
    }

    public void setMaximumFailedAttemptsViolationMeasure(final FailedAttemptsViolationMeasure input) {
        this.maximumFailedAttemptsViolationMeasure = input;
    }

    public void setMaximumFailedPasswords(final String input) {
        this.maximumFailedPasswords = input;
    }

    public void setPasswordSufficient(final PasswordSufficiency input) {
        this.passwordSufficient = input;
    }

    public void setPreNotifyPasswordExpiredTime(final String input) {
        this.preNotifyPasswordExpiredTime = input;
    }

    public void setResetPassword(final String input) {
        this.resetPassword = input;
    }

    public void setResetPasswordTokenEnabled(final TokenEnabledState input) {
        this.resetPasswordTokenEnabled = input;
    }

    public void setWorkProfilePasswordInitState(final boolean input) {
        this.workProfilePasswordInitState = input;
    }
}
