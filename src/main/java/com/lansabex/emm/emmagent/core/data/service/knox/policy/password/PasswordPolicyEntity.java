/*
 * Carries the password and lock-screen policy as one flat record in which each private field is
 * tagged with a FieldType key, and many settings have a ParentProfile-prefixed twin under a
 * separate key. Settings that look numeric or boolean are stored as String, while complexity,
 * quality, the failed-attempt measure and the keyguard features use the imported AGENT.password
 * types. Values go in and out through plain getters and setters declared in no particular field
 * order. None of them parses, validates, copies or cross-checks anything, so an instance holds
 * exactly what was last assigned, and unset fields stay null.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.password;

import AGENT.password.FailedAttemptsViolationMeasure;
import AGENT.password.KeyguardDisabledFeature;
import AGENT.password.PasswordComplexity;
import AGENT.password.PasswordQuality;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

import java.util.List;

/**
 * The class-level annotation gives this record the code "Password" and priority 15; only the
 * annotation carries these values, and no member of the class reads them.
 */
@KnoxPolicyEntityType(code = "Password", priority = 15)
public class PasswordPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * Allow and enable flags such as this one are String, not boolean, so they may hold null when
     * unset or arbitrary text besides true or false, and the getter hands back exactly that.
     */
    @FieldType("AllowFingerprintBiometricAuthentication")
    private String allowFingerprintBiometricAuthentication;

    @FieldType("AllowIrisBiometricAuthentication")
    private String allowIrisBiometricAuthentication;

    /**
     * Complexity is typed as PasswordComplexity rather than String; this field and its
     * ParentProfileComplexity twin are set independently, and either may stay null.
     */
    @FieldType("Complexity")
    private PasswordComplexity complexity;

    @FieldType("EnableEnterpriseIdentityAuthentication")
    private String enableEnterpriseIdentityAuthentication;

    @FieldType("EnableFido")
    private String enableFido;

    @FieldType("EnforceMultifactorAuthentication")
    private String enforceMultifactorAuthentication;

    /**
     * Address and package name are separate String keys, and nothing in the class requires that
     * they be set together.
     */
    @FieldType("EnterpriseIdentifyAuthenticationAddress")
    private String enterpriseIdentifyAuthenticationAddress;

    @FieldType("EnterpriseIdentifyAuthenticationPackageName")
    private String enterpriseIdentifyAuthenticationPackageName;

    @FieldType("FidoPackageList")
    private List<String> fidoPackageList;

    /**
     * The request and response URLs are stored as raw Strings, with no URL parsing or format check
     * in this class.
     */
    @FieldType("FidoRequestUrl")
    private String fidoRequestUrl;

    @FieldType("FidoResponseUrl")
    private String fidoResponseUrl;

    /**
     * The key is "ForbiddenStrings", but the field and accessors use forbiddenStringList; renaming
     * the Java field leaves the key text in the annotation unchanged.
     */
    @FieldType("ForbiddenStrings")
    private List<String> forbiddenStringList;

    /**
     * List fields are held by reference: the setter stores the caller's list and the getter
     * returns that same object. Adding an element to it afterwards therefore changes this policy
     * too, and an empty list stays distinct from null.
     */
    @FieldType("KeyguardDisabledFeatures")
    private List<KeyguardDisabledFeature> keyguardDisabledFeatures;

    /**
     * Numeric limits like this are kept as text. For example, after setMaximumAgeInDays("30") the
     * getter returns the String "30", not an int. A value such as "-1" or "abc" is stored just as
     * readily, so any conversion and range check falls to whoever reads it.
     */
    @FieldType("MaximumAgeInDays")
    private String maximumAgeInDays;

    @FieldType("MaximumDupliationCharacter")
    private String maximumDupliationCharacter;

    /**
     * The failed-attempt count here and the measure below are separate fields with separate
     * setters; nothing requires a measure when a count is given, or the reverse.
     */
    @FieldType("MaximumFailedAttempts")
    private String maximumFailedAttempts;

    @FieldType("MaximumFailedAttemptsMeasure")
    private FailedAttemptsViolationMeasure maximumFailedAttemptsMeasure;

    /**
     * History length is text like the other limits, so "0" and an unset null stay distinct values
     * here.
     */
    @FieldType("MaximumHistoryLength")
    private String maximumHistoryLength;

    @FieldType("MaximumSequentialCharacterLength")
    private String maximumSequentialCharacterLength;

    @FieldType("MaximumSequentialNumericLength")
    private String maximumSequentialNumericLength;

    /**
     * The minimum and maximum limits are not checked against each other. MinimumLength "4"
     * together with MinimumLetter "3" and MinimumNumeric "3" asks for at least six characters, yet
     * the class keeps all three values as given.
     */
    @FieldType("MinimumChangeLength")
    private String minimumChangeLength;

    @FieldType("MinimumLength")
    private String minimumLength;

    @FieldType("MinimumLetter")
    private String minimumLetter;

    @FieldType("MinimumLowerCase")
    private String minimumLowerCase;

    @FieldType("MinimumNonLetter")
    private String minimumNonLetter;

    @FieldType("MinimumNumeric")
    private String minimumNumeric;

    @FieldType("MinimumSymbol")
    private String minimumSymbol;

    @FieldType("MinimumUpperCase")
    private String minimumUpperCase;

    /**
     * From here on, ParentProfile-prefixed fields mirror unprefixed ones under their own keys.
     * Assigning one never updates its twin, so setting timeToLock leaves parentProfileTimeToLock
     * as it was.
     */
    @FieldType("ParentProfileAllowLockScreen")
    private String parentProfileAllowLockScreen;

    @FieldType("ParentProfileComplexity")
    private PasswordComplexity parentProfileComplexity;

    @FieldType("ParentProfileKeyguardDisabledFeatures")
    private List<KeyguardDisabledFeature> parentProfileKeyguardDisabledFeatures;

    @FieldType("ParentProfileMaximumAgeInDays")
    private String parentProfileMaximumAgeInDays;

    @FieldType("ParentProfileMaximumFailedAttempts")
    private String parentProfileMaximumFailedAttempts;

    /**
     * This key includes "ViolationMeasure" while the field and accessors end in "Measure", and the
     * unprefixed twin's key is "MaximumFailedAttemptsMeasure", so the two keys differ by more than
     * the ParentProfile prefix.
     */
    @FieldType("ParentProfileMaximumFailedAttemptsViolationMeasure")
    private FailedAttemptsViolationMeasure parentProfileMaximumFailedAttemptsMeasure;

    @FieldType("ParentProfileMaximumHistoryLength")
    private String parentProfileMaximumHistoryLength;

    @FieldType("ParentProfileMinimumLength")
    private String parentProfileMinimumLength;

    @FieldType("ParentProfileMinimumLetter")
    private String parentProfileMinimumLetter;

    @FieldType("ParentProfileMinimumLowerCase")
    private String parentProfileMinimumLowerCase;

    @FieldType("ParentProfileMinimumNonLetter")
    private String parentProfileMinimumNonLetter;

    @FieldType("ParentProfileMinimumNumeric")
    private String parentProfileMinimumNumeric;

    @FieldType("ParentProfileMinimumSymbol")
    private String parentProfileMinimumSymbol;

    @FieldType("ParentProfileMinimumUpperCase")
    private String parentProfileMinimumUpperCase;

    @FieldType("ParentProfilePreNotifyPasswordExpired")
    private String parentProfilePreNotifyPasswordExpired;

    /**
     * ParentProfileQuality uses the PasswordQuality type, like the unprefixed quality field, and
     * sits beside the complexity fields; no rule here stops quality and complexity from both being
     * set.
     */
    @FieldType("ParentProfileQuality")
    private PasswordQuality parentProfileQuality;

    @FieldType("ParentProfileRequiredStrongAuthTimeout")
    private String parentProfileRequiredStrongAuthTimeout;

    @FieldType("ParentProfileTimeToLock")
    private String parentProfileTimeToLock;

    /**
     * Kept as free text: the class accepts any String here, including null, without checking it
     * against a set of actions.
     */
    @FieldType("PasswordComplianceViolationAction")
    private String passwordComplianceViolationAction;

    @FieldType("PasswordPatternVisibility")
    private String passwordPatternVisibility;

    @FieldType("PasswordVisibility")
    private String passwordVisibility;

    @FieldType("PreNotifyPasswordExpired")
    private String preNotifyPasswordExpired;

    @FieldType("Quality")
    private PasswordQuality quality;

    @FieldType("RequiredStrongAuthTimeout")
    private String requiredStrongAuthTimeout;

    /**
     * This is the only field here that carries DoNotLogViewRule and DoNotSendToClientViewRule in
     * addition to its FieldType key. The markers sit on the field, so moving or renaming it must
     * keep them in place.
     */
    @FieldType("TempPassword")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    private String tempPassword;

    /**
     * Like the other timeout and lock values, TimeToLock is plain text, and this class fixes no
     * unit for it.
     */
    @FieldType("TimeToLock")
    private String timeToLock;

    /**
     * The accessors below are interleaved rather than grouped by field. Each getter returns its
     * field directly, and each setter overwrites only its own field with no side effect, so for
     * call order only the last assignment counts.
     */
    public String getParentProfileTimeToLock() {
        return parentProfileTimeToLock;
    }

    public void setRequiredStrongAuthTimeout(String requiredStrongAuthTimeout) {
        this.requiredStrongAuthTimeout = requiredStrongAuthTimeout;
    }

    public String getPasswordComplianceViolationAction() {
        return passwordComplianceViolationAction;
    }

    public void setTimeToLock(String timeToLock) {
        this.timeToLock = timeToLock;
    }

    public String getPasswordPatternVisibility() {
        return passwordPatternVisibility;
    }

    public String getPasswordVisibility() {
        return passwordVisibility;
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

    public String getAllowFingerprintBiometricAuthentication() {
        return allowFingerprintBiometricAuthentication;
    }

    public String getTimeToLock() {
        return timeToLock;
    }

    public String getAllowIrisBiometricAuthentication() {
        return allowIrisBiometricAuthentication;
    }

    public void setAllowFingerprintBiometricAuthentication(String allowFingerprintBiometricAuthentication) {
        this.allowFingerprintBiometricAuthentication = allowFingerprintBiometricAuthentication;
    }

    public PasswordComplexity getComplexity() {
        return complexity;
    }

    public void setAllowIrisBiometricAuthentication(String allowIrisBiometricAuthentication) {
        this.allowIrisBiometricAuthentication = allowIrisBiometricAuthentication;
    }

    public String getEnableEnterpriseIdentityAuthentication() {
        return enableEnterpriseIdentityAuthentication;
    }

    public void setComplexity(PasswordComplexity complexity) {
        this.complexity = complexity;
    }

    public String getEnableFido() {
        return enableFido;
    }

    public void setEnableEnterpriseIdentityAuthentication(String enableEnterpriseIdentityAuthentication) {
        this.enableEnterpriseIdentityAuthentication = enableEnterpriseIdentityAuthentication;
    }

    public String getEnforceMultifactorAuthentication() {
        return enforceMultifactorAuthentication;
    }

    public void setEnableFido(String enableFido) {
        this.enableFido = enableFido;
    }

    public String getEnterpriseIdentifyAuthenticationAddress() {
        return enterpriseIdentifyAuthenticationAddress;
    }

    public void setEnforceMultifactorAuthentication(String enforceMultifactorAuthentication) {
        this.enforceMultifactorAuthentication = enforceMultifactorAuthentication;
    }

    public String getEnterpriseIdentifyAuthenticationPackageName() {
        return enterpriseIdentifyAuthenticationPackageName;
    }

    /**
     * Uses the same reference semantics as the other list setters: the caller's list is not
     * copied, and passing null leaves the field null.
     */
    public void setForbiddenStringList(List<String> forbiddenStringList) {
        this.forbiddenStringList = forbiddenStringList;
    }

    public List<String> getFidoPackageList() {
        return fidoPackageList;
    }

    public void setKeyguardDisabledFeatures(List<KeyguardDisabledFeature> keyguardDisabledFeatures) {
        this.keyguardDisabledFeatures = keyguardDisabledFeatures;
    }

    public String getFidoRequestUrl() {
        return fidoRequestUrl;
    }

    public void setMaximumAgeInDays(String maximumAgeInDays) {
        this.maximumAgeInDays = maximumAgeInDays;
    }

    public String getFidoResponseUrl() {
        return fidoResponseUrl;
    }

    public void setMaximumDupliationCharacter(String maximumDupliationCharacter) {
        this.maximumDupliationCharacter = maximumDupliationCharacter;
    }

    public List<String> getForbiddenStringList() {
        return forbiddenStringList;
    }

    /**
     * Accepts any text, including "0", a negative number or an empty string, since nothing here
     * parses the value.
     */
    public void setMaximumFailedAttempts(String maximumFailedAttempts) {
        this.maximumFailedAttempts = maximumFailedAttempts;
    }

    public List<KeyguardDisabledFeature> getKeyguardDisabledFeatures() {
        return keyguardDisabledFeatures;
    }

    /**
     * Takes the FailedAttemptsViolationMeasure object as given, and null is stored like any other
     * value.
     */
    public void setMaximumFailedAttemptsMeasure(FailedAttemptsViolationMeasure maximumFailedAttemptsMeasure) {
        this.maximumFailedAttemptsMeasure = maximumFailedAttemptsMeasure;
    }

    public String getMaximumAgeInDays() {
        return maximumAgeInDays;
    }

    public void setMaximumHistoryLength(String maximumHistoryLength) {
        this.maximumHistoryLength = maximumHistoryLength;
    }

    public String getMaximumDupliationCharacter() {
        return maximumDupliationCharacter;
    }

    public void setMaximumSequentialCharacterLength(String maximumSequentialCharacterLength) {
        this.maximumSequentialCharacterLength = maximumSequentialCharacterLength;
    }

    public String getMaximumFailedAttempts() {
        return maximumFailedAttempts;
    }

    public void setMaximumSequentialNumericLength(String maximumSequentialNumericLength) {
        this.maximumSequentialNumericLength = maximumSequentialNumericLength;
    }

    public FailedAttemptsViolationMeasure getMaximumFailedAttemptsMeasure() {
        return maximumFailedAttemptsMeasure;
    }

    public void setMinimumChangeLength(String minimumChangeLength) {
        this.minimumChangeLength = minimumChangeLength;
    }

    public String getMaximumHistoryLength() {
        return maximumHistoryLength;
    }

    /**
     * Overwrites only minimumLength; parentProfileMinimumLength keeps its own value and changes
     * only through its own setter.
     */
    public void setMinimumLength(String minimumLength) {
        this.minimumLength = minimumLength;
    }

    public String getMaximumSequentialCharacterLength() {
        return maximumSequentialCharacterLength;
    }

    public void setMinimumLetter(String minimumLetter) {
        this.minimumLetter = minimumLetter;
    }

    public String getMaximumSequentialNumericLength() {
        return maximumSequentialNumericLength;
    }

    public void setMinimumLowerCase(String minimumLowerCase) {
        this.minimumLowerCase = minimumLowerCase;
    }

    public String getMinimumChangeLength() {
        return minimumChangeLength;
    }

    public void setMinimumNonLetter(String minimumNonLetter) {
        this.minimumNonLetter = minimumNonLetter;
    }

    public String getMinimumLength() {
        return minimumLength;
    }

    public void setMinimumNumeric(String minimumNumeric) {
        this.minimumNumeric = minimumNumeric;
    }

    public String getMinimumLetter() {
        return minimumLetter;
    }

    public void setMinimumSymbol(String minimumSymbol) {
        this.minimumSymbol = minimumSymbol;
    }

    public String getMinimumLowerCase() {
        return minimumLowerCase;
    }

    public void setMinimumUpperCase(String minimumUpperCase) {
        this.minimumUpperCase = minimumUpperCase;
    }

    public String getMinimumNonLetter() {
        return minimumNonLetter;
    }

    public void setParentProfileAllowLockScreen(String parentProfileAllowLockScreen) {
        this.parentProfileAllowLockScreen = parentProfileAllowLockScreen;
    }

    public String getMinimumNumeric() {
        return minimumNumeric;
    }

    public void setParentProfileComplexity(PasswordComplexity parentProfileComplexity) {
        this.parentProfileComplexity = parentProfileComplexity;
    }

    public String getMinimumSymbol() {
        return minimumSymbol;
    }

    /**
     * Stores the given KeyguardDisabledFeature list by reference, apart from the unprefixed
     * keyguardDisabledFeatures list. Passing one list object to both setters would make an edit
     * through either getter show in both.
     */
    public void setParentProfileKeyguardDisabledFeatures(List<KeyguardDisabledFeature> parentProfileKeyguardDisabledFeatures) {
        this.parentProfileKeyguardDisabledFeatures = parentProfileKeyguardDisabledFeatures;
    }

    public String getMinimumUpperCase() {
        return minimumUpperCase;
    }

    public void setParentProfileMaximumAgeInDays(String parentProfileMaximumAgeInDays) {
        this.parentProfileMaximumAgeInDays = parentProfileMaximumAgeInDays;
    }

    public String getParentProfileAllowLockScreen() {
        return parentProfileAllowLockScreen;
    }

    public void setParentProfileMaximumFailedAttempts(String parentProfileMaximumFailedAttempts) {
        this.parentProfileMaximumFailedAttempts = parentProfileMaximumFailedAttempts;
    }

    public PasswordComplexity getParentProfileComplexity() {
        return parentProfileComplexity;
    }

    /**
     * Writes the field keyed "ParentProfileMaximumFailedAttemptsViolationMeasure", although the
     * accessor name is shorter.
     */
    public void setParentProfileMaximumFailedAttemptsMeasure(FailedAttemptsViolationMeasure parentProfileMaximumFailedAttemptsMeasure) {
        this.parentProfileMaximumFailedAttemptsMeasure = parentProfileMaximumFailedAttemptsMeasure;
    }

    public List<KeyguardDisabledFeature> getParentProfileKeyguardDisabledFeatures() {
        return parentProfileKeyguardDisabledFeatures;
    }

    public void setParentProfileMaximumHistoryLength(String parentProfileMaximumHistoryLength) {
        this.parentProfileMaximumHistoryLength = parentProfileMaximumHistoryLength;
    }

    public String getParentProfileMaximumAgeInDays() {
        return parentProfileMaximumAgeInDays;
    }

    public void setParentProfileMinimumLength(String parentProfileMinimumLength) {
        this.parentProfileMinimumLength = parentProfileMinimumLength;
    }

    public String getParentProfileMaximumFailedAttempts() {
        return parentProfileMaximumFailedAttempts;
    }

    public void setParentProfileMinimumLetter(String parentProfileMinimumLetter) {
        this.parentProfileMinimumLetter = parentProfileMinimumLetter;
    }

    public FailedAttemptsViolationMeasure getParentProfileMaximumFailedAttemptsMeasure() {
        return parentProfileMaximumFailedAttemptsMeasure;
    }

    public void setParentProfileMinimumLowerCase(String parentProfileMinimumLowerCase) {
        this.parentProfileMinimumLowerCase = parentProfileMinimumLowerCase;
    }

    public String getParentProfileMaximumHistoryLength() {
        return parentProfileMaximumHistoryLength;
    }

    public void setParentProfileMinimumNonLetter(String parentProfileMinimumNonLetter) {
        this.parentProfileMinimumNonLetter = parentProfileMinimumNonLetter;
    }

    public String getParentProfileMinimumLength() {
        return parentProfileMinimumLength;
    }

    public void setParentProfileMinimumNumeric(String parentProfileMinimumNumeric) {
        this.parentProfileMinimumNumeric = parentProfileMinimumNumeric;
    }

    public String getParentProfileMinimumLetter() {
        return parentProfileMinimumLetter;
    }

    public void setParentProfileMinimumSymbol(String parentProfileMinimumSymbol) {
        this.parentProfileMinimumSymbol = parentProfileMinimumSymbol;
    }

    public String getParentProfileMinimumLowerCase() {
        return parentProfileMinimumLowerCase;
    }

    public void setParentProfileMinimumUpperCase(String parentProfileMinimumUpperCase) {
        this.parentProfileMinimumUpperCase = parentProfileMinimumUpperCase;
    }

    public String getParentProfileMinimumNonLetter() {
        return parentProfileMinimumNonLetter;
    }

    /**
     * Stores the parent-profile quality only; a later setQuality call does not overwrite it.
     */
    public void setParentProfileQuality(PasswordQuality parentProfileQuality) {
        this.parentProfileQuality = parentProfileQuality;
    }

    public String getParentProfileMinimumNumeric() {
        return parentProfileMinimumNumeric;
    }

    public void setParentProfileRequiredStrongAuthTimeout(String parentProfileRequiredStrongAuthTimeout) {
        this.parentProfileRequiredStrongAuthTimeout = parentProfileRequiredStrongAuthTimeout;
    }

    public String getParentProfileMinimumSymbol() {
        return parentProfileMinimumSymbol;
    }

    /**
     * Keeps the text verbatim, like timeToLock, and the two lock timeouts are never synchronised.
     */
    public void setParentProfileTimeToLock(String parentProfileTimeToLock) {
        this.parentProfileTimeToLock = parentProfileTimeToLock;
    }

    public String getParentProfileMinimumUpperCase() {
        return parentProfileMinimumUpperCase;
    }

    public void setPasswordComplianceViolationAction(String passwordComplianceViolationAction) {
        this.passwordComplianceViolationAction = passwordComplianceViolationAction;
    }

    public String getParentProfilePreNotifyPasswordExpired() {
        return parentProfilePreNotifyPasswordExpired;
    }

    public void setPasswordPatternVisibility(String passwordPatternVisibility) {
        this.passwordPatternVisibility = passwordPatternVisibility;
    }

    public PasswordQuality getParentProfileQuality() {
        return parentProfileQuality;
    }

    public void setPasswordVisibility(String passwordVisibility) {
        this.passwordVisibility = passwordVisibility;
    }

    public String getParentProfileRequiredStrongAuthTimeout() {
        return parentProfileRequiredStrongAuthTimeout;
    }

    /**
     * Replaces only the unprefixed quality: getQuality then returns this exact object, and
     * parentProfileQuality is unaffected.
     */
    public void setQuality(PasswordQuality quality) {
        this.quality = quality;
    }
}
