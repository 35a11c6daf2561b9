/*
 * Carries password-related state of the device as an inventory entity with code "Password" in the
 * device-information category. That state covers failure counters, the measure applied when the
 * failure limit is hit, biometric support values, a reset value and its token state. Each field is
 * bound to an external key by FieldType, and several also carry view-rule annotations from the
 * core and audit-log packages. Values are only stored and returned; nothing here validates or
 * converts them.
 */
package com.lansabex.emm.emmagent.service.general.inventory.password;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.service.general.policy.password.FailedAttemptsMeasure;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@InventoryEntityType(
        code = "Password",
        area = AreaType.PRIMARY,
        category = InventoryCategory.DEVICE_INFORMATION
)
public class PasswordInventoryEntity extends AbstractInventoryEntity {

    /**
     * Failure counts are kept as text, for example "3", and nothing here parses them. A
     * non-numeric or null value therefore passes through unchanged, and any comparison with
     * maximumFailedPasswords needs both converted first.
     */
    @FieldType(value = "CurrentFailedPasswords")
    private String currentFailedPasswords;

    @FieldType(value = "FingerprintBiometricAuthenticationSupport")
    private AGENT.ccmode.CcModeSupport fingerprintBiometricAuthenticationSupport;

    @FieldType(value = "IrisBiometricAuthenticationSupport")
    private AGENT.ccmode.CcModeSupport irisBiometricAuthenticationSupport;

    /**
     * Typed with FailedAttemptsMeasure from the password policy package, so changing that type
     * also changes what this inventory field can hold.
     */
    @FieldType(value = "MaximumFailedAttemptsViolationMeasure")
    private FailedAttemptsMeasure maximumFailedAttemptsViolationMeasure;

    @FieldType(value = "MaximumFailedPasswords")
    private String maximumFailedPasswords;

    @FieldType(value = "PasswordSetExpirationTime")
    private String passwordSetExpirationTime;

    @FieldType(value = "PasswordSufficient")
    private ApiErrorCode passwordSufficient;

    /**
     * This is the only field here marked DoNotLogViewRule. Keep that annotation if the field is
     * renamed or retyped, because the value is stored and returned as a plain String through
     * getResetPassword.
     */
    @FieldType(value = "ResetPassword")
    @DoNotLogViewRule
    private String resetPassword;

    /**
     * Carries DoNotSendToServerViewRule rather than the DoNotLogViewRule used on resetPassword. It
     * has both a getter and a setter.
     */
    @FieldType(value = "ResetPasswordTokenEnabled")
    @DoNotSendToServerViewRule
    private AGENT.common.EnabledState resetPasswordTokenEnabled;

    /**
     * A primitive boolean, so it reads false until setWorkProfilePasswordInitState is called. It
     * is the only field in this class that carries both the client and the server view-rule
     * annotations.
     */
    @FieldType(value = "WorkProfilePasswordInitState")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private boolean workProfilePasswordInitState;

    public AGENT.common.EnabledState getResetPasswordTokenEnabled() {
        return resetPasswordTokenEnabled;
    }

    public boolean getWorkProfilePasswordInitState() {
        return workProfilePasswordInitState;
    }

    public void setCurrentFailedPasswords(String currentFailedPasswords) {
        this.currentFailedPasswords = currentFailedPasswords;
    }

    public void setFingerprintBiometricAuthenticationSupport(AGENT.ccmode.CcModeSupport fingerprintBiometricAuthenticationSupport) {
        this.fingerprintBiometricAuthenticationSupport = fingerprintBiometricAuthenticationSupport;
    }

    public void setIrisBiometricAuthenticationSupport(AGENT.ccmode.CcModeSupport irisBiometricAuthenticationSupport) {
        this.irisBiometricAuthenticationSupport = irisBiometricAuthenticationSupport;
    }

    public void setMaximumFailedAttemptsViolationMeasure(FailedAttemptsMeasure maximumFailedAttemptsViolationMeasure) {
        this.maximumFailedAttemptsViolationMeasure = maximumFailedAttemptsViolationMeasure;
    }

    public void setMaximumFailedPasswords(String maximumFailedPasswords) {
        this.maximumFailedPasswords = maximumFailedPasswords;
    }

    public void setPasswordSufficient(ApiErrorCode passwordSufficient) {
        this.passwordSufficient = passwordSufficient;
    }

    public void setResetPassword(String resetPassword) {
        this.resetPassword = resetPassword;
    }

    public void setResetPasswordTokenEnabled(AGENT.common.EnabledState resetPasswordTokenEnabled) {
        this.resetPasswordTokenEnabled = resetPasswordTokenEnabled;
    }

    public void setWorkProfilePasswordInitState(boolean workProfilePasswordInitState) {
        this.workProfilePasswordInitState = workProfilePasswordInitState;
    }

    public String getCurrentFailedPasswords() {
        return currentFailedPasswords;
    }

    public String getMaximumFailedPasswords() {
        return maximumFailedPasswords;
    }

    public ApiErrorCode getPasswordSufficient() {
        return passwordSufficient;
    }

    public String getResetPassword() {
        return resetPassword;
    }
}
