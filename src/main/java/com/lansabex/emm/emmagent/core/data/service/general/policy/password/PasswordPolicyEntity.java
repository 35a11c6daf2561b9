/*
 * Holds the password and lock screen settings of the policy entity tagged "Password" with priority
 * 15. Fourteen string fields carry @ValidateRange, while complexity, quality, the failed-attempt
 * measure and the keyguard list use types from AGENT.password. Each accessor only reads or stores
 * its field, with no parsing, defaulting or copying, so null and any text pass straight through.
 * Only allowLockScreen carries @MigrationDoToWpc.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.password;

import AGENT.password.FailedAttemptsViolationMeasure;
import AGENT.password.KeyguardDisabledFeature;
import AGENT.password.PasswordComplexity;
import AGENT.password.PasswordQuality;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateRange;

import java.util.List;

@PolicyEntityType(code = "Password", priority = 15)
public class PasswordPolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowLockScreen")
    @MigrationDoToWpc
    private String allowLockScreen;

    /**
     * Typed as PasswordComplexity rather than a string, and it carries no validation tag. What it
     * can hold is fixed by that type alone.
     */
    @FieldType("Complexity")
    private PasswordComplexity complexity;

    @FieldType("EnforceMultifactorAuthentication")
    private String enforceMultifactorAuthentication;

    @FieldType("History")
    @ValidateRange
    private String history;

    /**
     * The list reference is kept as given, so changes made to it after setting are seen through
     * the getter. Null, empty and duplicate entries are held unchanged.
     */
    @FieldType("KeyguardDisabledFeatures")
    private List<KeyguardDisabledFeature> keyguardDisabledFeatures;

    /**
     * Kept as a string. Zero, negative or empty text gets no special handling in this class.
     */
    @FieldType("MaximumAgeInDays")
    @ValidateRange
    private String maximumAgeInDays;

    @FieldType("MaximumCharacterSequenceLength")
    @ValidateRange
    private String maximumCharacterSequenceLength;

    @FieldType("MaximumFailedAttempts")
    @ValidateRange
    private String maximumFailedAttempts;

    /**
     * Sits beside MaximumFailedAttempts, but no code here ties the two together, so either one may
     * be set without the other.
     */
    @FieldType("MaximumFailedAttemptsViolationMeasure")
    private FailedAttemptsViolationMeasure maximumFailedAttemptsViolationMeasure;

    @Deprecated
    @FieldType("MaximumGracePeriod")
    @ValidateRange
    private String maximumGracePeriod;

    @FieldType("MaximumNumericSequenceLength")
    @ValidateRange
    private String maximumNumericSequenceLength;

    /**
     * Each minimum from here down to MinimumUpperCase is a separate string key. None of them is
     * compared with this length or with each other here.
     */
    @FieldType("MinimumLength")
    @ValidateRange
    private String minimumLength;

    @FieldType("MinimumLetter")
    @ValidateRange
    private String minimumLetter;

    @FieldType("MinimumLowerCase")
    @ValidateRange
    private String minimumLowerCase;

    @FieldType("MinimumNonLetter")
    @ValidateRange
    private String minimumNonLetter;

    @FieldType("MinimumNumeric")
    @ValidateRange
    private String minimumNumeric;

    @FieldType("MinimumSymbol")
    @ValidateRange
    private String minimumSymbol;

    @FieldType("MinimumUpperCase")
    @ValidateRange
    private String minimumUpperCase;

    /**
     * Unlike the typed violation measure above, this action is a free string with no validation
     * tag.
     */
    @FieldType("PasswordComplianceViolationAction")
    private String passwordComplianceViolationAction;

    /**
     * Has no validation tag, so any text is kept. No code here turns it into a count or a time.
     */
    @FieldType("PreNotifyPasswordExpired")
    private String preNotifyPasswordExpired;

    /**
     * Held apart from complexity, so setting one leaves the other as it was.
     */
    @FieldType("Quality")
    private PasswordQuality quality;

    @FieldType("RequiredStrongAuthTimeout")
    private String requiredStrongAuthTimeout;

    @FieldType("TempPassword")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    private String tempPassword;

    @FieldType("TimeToLock")
    @ValidateRange
    private String timeToLock;


    /**
     * Getters return the stored value itself, so a list returned here is the same object that was
     * set.
     */
    public String getAllowLockScreen() {
        return allowLockScreen;
    }

    public PasswordComplexity getComplexity() {
        return complexity;
    }

    public String getEnforceMultifactorAuthentication() {
        return enforceMultifactorAuthentication;
    }

    public String getHistory() {
        return history;
    }

    public List<KeyguardDisabledFeature> getKeyguardDisabledFeatures() {
        return keyguardDisabledFeatures;
    }

    public String getMaximumAgeInDays() {
        return maximumAgeInDays;
    }

    public String getMaximumCharacterSequenceLength() {
        return maximumCharacterSequenceLength;
    }

    public String getMaximumFailedAttempts() {
        return maximumFailedAttempts;
    }

    public FailedAttemptsViolationMeasure getMaximumFailedAttemptsViolationMeasure() {
        return maximumFailedAttemptsViolationMeasure;
    }

    public String getMaximumNumericSequenceLength() {
        return maximumNumericSequenceLength;
    }

    public String getMinimumLength() {
        return minimumLength;
    }

    public String getMinimumLetter() {
        return minimumLetter;
    }

    public String getMinimumLowerCase() {
        return minimumLowerCase;
    }

    public String getMinimumNonLetter() {
        return minimumNonLetter;
    }

    public String getMinimumNumeric() {
        return minimumNumeric;
    }

    public String getMinimumSymbol() {
        return minimumSymbol;
    }

    public String getMinimumUpperCase() {
        return minimumUpperCase;
    }

    public String getPasswordComplianceViolationAction() {
        return passwordComplianceViolationAction;
    }

    public String getPreNotifyPasswordExpired() {
        return preNotifyPasswordExpired;
    }

    public PasswordQuality getQuality() {
        return quality;
    }

    public String getRequiredStrongAuthTimeout() {
        return requiredStrongAuthTimeout;
    }

    public String getTimeToLock() {
        return timeToLock;
    }

    public void setAllowLockScreen(String allowLockScreen) {
        this.allowLockScreen = allowLockScreen;
    }

    public void setComplexity(PasswordComplexity complexity) {
        this.complexity = complexity;
    }

    public void setEnforceMultifactorAuthentication(String enforceMultifactorAuthentication) {
        this.enforceMultifactorAuthentication = enforceMultifactorAuthentication;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setKeyguardDisabledFeatures(List<KeyguardDisabledFeature> keyguardDisabledFeatures) {
        this.keyguardDisabledFeatures = keyguardDisabledFeatures;
    }

    public void setMaximumAgeInDays(String maximumAgeInDays) {
        this.maximumAgeInDays = maximumAgeInDays;
    }

    public void setMaximumCharacterSequenceLength(String maximumCharacterSequenceLength) {
        this.maximumCharacterSequenceLength = maximumCharacterSequenceLength;
    }

    public void setMaximumFailedAttempts(String maximumFailedAttempts) {
        this.maximumFailedAttempts = maximumFailedAttempts;
    }

    public void setMaximumFailedAttemptsViolationMeasure(FailedAttemptsViolationMeasure maximumFailedAttemptsViolationMeasure) {
        this.maximumFailedAttemptsViolationMeasure = maximumFailedAttemptsViolationMeasure;
    }

    public void setMaximumNumericSequenceLength(String maximumNumericSequenceLength) {
        this.maximumNumericSequenceLength = maximumNumericSequenceLength;
    }

    public void setMinimumLength(String minimumLength) {
        this.minimumLength = minimumLength;
    }

    public void setMinimumLetter(String minimumLetter) {
        this.minimumLetter = minimumLetter;
    }

    public void setMinimumLowerCase(String minimumLowerCase) {
        this.minimumLowerCase = minimumLowerCase;
    }

    public void setMinimumNonLetter(String minimumNonLetter) {
        this.minimumNonLetter = minimumNonLetter;
    }

    public void setMinimumNumeric(String minimumNumeric) {
        this.minimumNumeric = minimumNumeric;
    }

    public void setMinimumSymbol(String minimumSymbol) {
        this.minimumSymbol = minimumSymbol;
    }

    public void setMinimumUpperCase(String minimumUpperCase) {
        this.minimumUpperCase = minimumUpperCase;
    }

    public void setPasswordComplianceViolationAction(String passwordComplianceViolationAction) {
        this.passwordComplianceViolationAction = passwordComplianceViolationAction;
    }

    public void setPreNotifyPasswordExpired(String preNotifyPasswordExpired) {
        this.preNotifyPasswordExpired = preNotifyPasswordExpired;
    }

    public void setQuality(PasswordQuality quality) {
        this.quality = quality;
    }

    public void setRequiredStrongAuthTimeout(String requiredStrongAuthTimeout) {
        this.requiredStrongAuthTimeout = requiredStrongAuthTimeout;
    }

    public void setTimeToLock(String timeToLock) {
        this.timeToLock = timeToLock;
    }
}
