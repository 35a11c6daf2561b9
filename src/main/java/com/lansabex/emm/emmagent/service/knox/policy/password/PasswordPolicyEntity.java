/*
 * Holds the password and authentication settings of a Knox policy entity with code Password and
 * priority 15, one field per setting, each bound to its key by a FieldType annotation. Most values
 * are Strings or String lists, including counts, lengths and timeouts, so nothing here parses or
 * range-checks them. Only the quality, failed-attempt measure and keyguard feature settings use
 * the types PasswordQuality, FailedAttemptsMeasure and KeyguardFeature. Many settings appear
 * twice, once plainly and once under a ParentProfile key, and accessors only store or return the
 * reference they are given.
 */
package com.lansabex.emm.emmagent.service.knox.policy.password;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;
import com.lansabex.emm.emmagent.service.general.policy.password.FailedAttemptsMeasure;
import com.lansabex.emm.emmagent.service.general.policy.password.KeyguardFeature;
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordQuality;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.List;

/**
 * Code and priority identify this entity type through KnoxPolicyEntityType; Mail uses 23 and
 * Microphone 11, so none of the three types shown here shares a priority value.
 */
@KnoxPolicyEntityType(code = "Password", priority = 15)
public class PasswordPolicyEntity extends AbstractKnoxPolicyEntity
{
    /**
     * The biometric, enterprise identity, FIDO and multifactor switches are all kept as text
     * rather than booleans, so any value, including null, is stored as given and must be
     * interpreted by whoever reads it.
     */
    @FieldType("AllowFingerprintBiometricAuthentication")
    private String allowFingerprintBiometricAuthentication;
    @FieldType("AllowIrisBiometricAuthentication")
    private String allowIrisBiometricAuthentication;
    @FieldType("EnableEnterpriseIdentityAuthentication")
    private String enableEnterpriseIdentityAuthentication;
    @FieldType("EnableFido")
    private String enableFido;
    @FieldType("EnforceMultifactorAuthentication")
    private String enforceMultifactorAuthentication;
    /**
     * The address and package name keys spell Identify, while the enable flag above spells
     * Identity. Keep the exact strings when referring to these keys.
     */
    @FieldType("EnterpriseIdentifyAuthenticationAddress")
    private String enterpriseIdentifyAuthenticationAddress;
    @FieldType("EnterpriseIdentifyAuthenticationPackageName")
    private String enterpriseIdentifyAuthenticationPackageName;
    /**
     * The FIDO package names and the forbidden strings are both lists of String. An empty list and
     * a null field are separate states that this class does not merge.
     */
    @FieldType("FidoPackageList")
    private List<String> fidoPackageList;
    @FieldType("FidoRequestUrl")
    private String fidoRequestUrl;
    /**
     * The request and response URLs are plain Strings, and no format check is made on them here.
     */
    @FieldType("FidoResponseUrl")
    private String fidoResponseUrl;
    /**
     * The key is ForbiddenStrings, while the field and its accessors say forbiddenStringList, so
     * searching the code by key will not find the Java name.
     */
    @FieldType("ForbiddenStrings")
    private List<String> forbiddenStringList;
    /**
     * Disabled keyguard features are held as KeyguardFeature values, unlike the free-text settings
     * around them. The ParentProfile variant further down uses the same element type.
     */
    @FieldType("KeyguardDisabledFeatures")
    private List<KeyguardFeature> keyguardDisabledFeatures;
    /**
     * From here the numeric limits, such as age, duplicates, failed attempts and history, are
     * Strings. A limit of 5 is stored as the text 5, and no conversion or range check is done in
     * this class.
     */
    @FieldType("MaximumAgeInDays")
    private String maximumAgeInDays;
    @FieldType("MaximumDupliationCharacter")
    private String maximumDupliationCharacter;
    @FieldType("MaximumFailedAttempts")
    private String maximumFailedAttempts;
    /**
     * The measure is a separate FailedAttemptsMeasure value stored next to the count in
     * maximumFailedAttempts. The two fields are set independently, so either one can be present
     * without the other.
     */
    @FieldType("MaximumFailedAttemptsMeasure")
    private FailedAttemptsMeasure maximumFailedAttemptsMeasure;
    @FieldType("MaximumHistoryLength")
    private String maximumHistoryLength;
    /**
     * The sequential character and sequential numeric limits have no ParentProfile counterpart in
     * this class.
     */
    @FieldType("MaximumSequentialCharacterLength")
    private String maximumSequentialCharacterLength;
    @FieldType("MaximumSequentialNumericLength")
    private String maximumSequentialNumericLength;
    /**
     * MinimumChangeLength has no ParentProfile counterpart either, while every character-class
     * minimum below does.
     */
    @FieldType("MinimumChangeLength")
    private String minimumChangeLength;
    /**
     * The minimum length and the six character-class minimums are separate Strings. Nothing here
     * checks that the minimums fit within the length or that any of them is non-negative.
     */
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
     * The ParentProfile fields begin here. Each one except AllowLockScreen repeats a plain setting
     * of the same name under its own key, and setting either copy never touches the other.
     */
    @FieldType("ParentProfileAllowLockScreen")
    private String parentProfileAllowLockScreen;
    @FieldType("ParentProfileKeyguardDisabledFeatures")
    private List<KeyguardFeature> parentProfileKeyguardDisabledFeatures;
    @FieldType("ParentProfileMaximumAgeInDays")
    private String parentProfileMaximumAgeInDays;
    @FieldType("ParentProfileMaximumFailedAttempts")
    private String parentProfileMaximumFailedAttempts;
    /**
     * The key adds ViolationMeasure, but the field and both of its accessors drop that word, so
     * the Java name alone does not reveal the key.
     */
    @FieldType("ParentProfileMaximumFailedAttemptsViolationMeasure")
    private FailedAttemptsMeasure parentProfileMaximumFailedAttemptsMeasure;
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
    /**
     * Like the plain Quality field, the parent quality is held as a PasswordQuality rather than as
     * text, so both settings share one type.
     */
    @FieldType("ParentProfileQuality")
    private PasswordQuality parentProfileQuality;
    @FieldType("ParentProfileRequiredStrongAuthTimeout")
    private String parentProfileRequiredStrongAuthTimeout;
    /**
     * The violation action is free text rather than a typed value, so its accepted forms are not
     * defined in this class.
     */
    @FieldType("PasswordComplianceViolationAction")
    private String passwordComplianceViolationAction;
    /**
     * Pattern visibility and password visibility are separate keys stored as separate Strings, and
     * neither has a ParentProfile version.
     */
    @FieldType("PasswordPatternVisibility")
    private String passwordPatternVisibility;
    @FieldType("PasswordVisibility")
    private String passwordVisibility;
    @FieldType("Quality")
    private PasswordQuality quality;
    /**
     * The strong-auth timeout, like TimeToLock below, is a String, so its unit and range are not
     * fixed here.
     */
    @FieldType("RequiredStrongAuthTimeout")
    private String requiredStrongAuthTimeout;
    /**
     * TempPassword is the only field that carries DoNotSendToClientViewRule and DoNotLogViewRule
     * as well as FieldType. A new field holding a similar value gets neither annotation unless
     * they are added to it explicitly.
     */
    @FieldType("TempPassword")
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String tempPassword;
    @FieldType("TimeToLock")
    private String timeToLock;

    public String getEnterpriseIdentifyAuthenticationAddress() {
        return enterpriseIdentifyAuthenticationAddress;
    }

    public void setMaximumAgeInDays(String maximumAgeInDays) {
        this.maximumAgeInDays = maximumAgeInDays;
    }

    public String getEnterpriseIdentifyAuthenticationPackageName() {
        return enterpriseIdentifyAuthenticationPackageName;
    }

    public void setMaximumDupliationCharacter(String maximumDupliationCharacter) {
        this.maximumDupliationCharacter = maximumDupliationCharacter;
    }

    public List<String> getFidoPackageList() {
        return fidoPackageList;
    }

    public void setMaximumFailedAttempts(String maximumFailedAttempts) {
        this.maximumFailedAttempts = maximumFailedAttempts;
    }

    public String getFidoRequestUrl() {
        return fidoRequestUrl;
    }

    /**
     * Keeps the caller's object as the stored measure. Passing null returns the field to the unset
     * state of a new instance.
     */
    public void setMaximumFailedAttemptsMeasure(FailedAttemptsMeasure maximumFailedAttemptsMeasure) {
        this.maximumFailedAttemptsMeasure = maximumFailedAttemptsMeasure;
    }

    public String getFidoResponseUrl() {
        return fidoResponseUrl;
    }

    public void setMaximumHistoryLength(String maximumHistoryLength) {
        this.maximumHistoryLength = maximumHistoryLength;
    }

    public List<String> getForbiddenStringList() {
        return forbiddenStringList;
    }

    public void setMaximumSequentialCharacterLength(String maximumSequentialCharacterLength) {
        this.maximumSequentialCharacterLength = maximumSequentialCharacterLength;
    }

    /**
     * Returns the stored list itself, or null if it was never set, since no field in this class
     * has an initializer.
     */
    public List<KeyguardFeature> getKeyguardDisabledFeatures() {
        return keyguardDisabledFeatures;
    }

    public void setMaximumSequentialNumericLength(String maximumSequentialNumericLength) {
        this.maximumSequentialNumericLength = maximumSequentialNumericLength;
    }

    public String getMaximumAgeInDays() {
        return maximumAgeInDays;
    }

    public void setMinimumChangeLength(String minimumChangeLength) {
        this.minimumChangeLength = minimumChangeLength;
    }

    public String getMaximumDupliationCharacter() {
        return maximumDupliationCharacter;
    }

    public void setMinimumLength(String minimumLength) {
        this.minimumLength = minimumLength;
    }

    public String getMaximumFailedAttempts() {
        return maximumFailedAttempts;
    }

    public void setMinimumLetter(String minimumLetter) {
        this.minimumLetter = minimumLetter;
    }

    public FailedAttemptsMeasure getMaximumFailedAttemptsMeasure() {
        return maximumFailedAttemptsMeasure;
    }

    public void setMinimumLowerCase(String minimumLowerCase) {
        this.minimumLowerCase = minimumLowerCase;
    }

    public String getMaximumHistoryLength() {
        return maximumHistoryLength;
    }

    public void setMinimumNonLetter(String minimumNonLetter) {
        this.minimumNonLetter = minimumNonLetter;
    }

    public String getMaximumSequentialCharacterLength() {
        return maximumSequentialCharacterLength;
    }

    public void setMinimumNumeric(String minimumNumeric) {
        this.minimumNumeric = minimumNumeric;
    }

    public String getMaximumSequentialNumericLength() {
        return maximumSequentialNumericLength;
    }

    public void setMinimumSymbol(String minimumSymbol) {
        this.minimumSymbol = minimumSymbol;
    }

    public String getMinimumChangeLength() {
        return minimumChangeLength;
    }

    public void setMinimumUpperCase(String minimumUpperCase) {
        this.minimumUpperCase = minimumUpperCase;
    }

    public String getMinimumLength() {
        return minimumLength;
    }

    public void setParentProfileAllowLockScreen(String parentProfileAllowLockScreen) {
        this.parentProfileAllowLockScreen = parentProfileAllowLockScreen;
    }

    public String getMinimumLetter() {
        return minimumLetter;
    }

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list are visible
     * through the getter, and changes made through the getter's result are visible to the caller.
     */
    public void setParentProfileKeyguardDisabledFeatures(List<KeyguardFeature> parentProfileKeyguardDisabledFeatures) {
        this.parentProfileKeyguardDisabledFeatures = parentProfileKeyguardDisabledFeatures;
    }

    public String getMinimumLowerCase() {
        return minimumLowerCase;
    }

    public void setParentProfileMaximumAgeInDays(String parentProfileMaximumAgeInDays) {
        this.parentProfileMaximumAgeInDays = parentProfileMaximumAgeInDays;
    }

    public String getMinimumNonLetter() {
        return minimumNonLetter;
    }

    public void setParentProfileMaximumFailedAttempts(String parentProfileMaximumFailedAttempts) {
        this.parentProfileMaximumFailedAttempts = parentProfileMaximumFailedAttempts;
    }

    public String getMinimumNumeric() {
        return minimumNumeric;
    }

    public void setParentProfileMaximumFailedAttemptsMeasure(FailedAttemptsMeasure parentProfileMaximumFailedAttemptsMeasure) {
        this.parentProfileMaximumFailedAttemptsMeasure = parentProfileMaximumFailedAttemptsMeasure;
    }

    public String getMinimumSymbol() {
        return minimumSymbol;
    }

    public void setParentProfileMaximumHistoryLength(String parentProfileMaximumHistoryLength) {
        this.parentProfileMaximumHistoryLength = parentProfileMaximumHistoryLength;
    }

    public String getMinimumUpperCase() {
        return minimumUpperCase;
    }

    public void setParentProfileMinimumLength(String parentProfileMinimumLength) {
        this.parentProfileMinimumLength = parentProfileMinimumLength;
    }

    public String getParentProfileAllowLockScreen() {
        return parentProfileAllowLockScreen;
    }

    public void setParentProfileMinimumLetter(String parentProfileMinimumLetter) {
        this.parentProfileMinimumLetter = parentProfileMinimumLetter;
    }

    public List<KeyguardFeature> getParentProfileKeyguardDisabledFeatures() {
        return parentProfileKeyguardDisabledFeatures;
    }

    public void setParentProfileMinimumLowerCase(String parentProfileMinimumLowerCase) {
        this.parentProfileMinimumLowerCase = parentProfileMinimumLowerCase;
    }

    public String getParentProfileMaximumAgeInDays() {
        return parentProfileMaximumAgeInDays;
    }

    public void setParentProfileMinimumNonLetter(String parentProfileMinimumNonLetter) {
        this.parentProfileMinimumNonLetter = parentProfileMinimumNonLetter;
    }

    public String getParentProfileMaximumFailedAttempts() {
        return parentProfileMaximumFailedAttempts;
    }

    public void setParentProfileMinimumNumeric(String parentProfileMinimumNumeric) {
        this.parentProfileMinimumNumeric = parentProfileMinimumNumeric;
    }

    public FailedAttemptsMeasure getParentProfileMaximumFailedAttemptsMeasure() {
        return parentProfileMaximumFailedAttemptsMeasure;
    }

    public void setParentProfileMinimumSymbol(String parentProfileMinimumSymbol) {
        this.parentProfileMinimumSymbol = parentProfileMinimumSymbol;
    }

    public String getParentProfileMaximumHistoryLength() {
        return parentProfileMaximumHistoryLength;
    }

    public void setParentProfileMinimumUpperCase(String parentProfileMinimumUpperCase) {
        this.parentProfileMinimumUpperCase = parentProfileMinimumUpperCase;
    }

    public String getParentProfileMinimumLength() {
        return parentProfileMinimumLength;
    }

    /**
     * Accepts null, which leaves the parent quality unset, the same as in a freshly created
     * instance.
     */
    public void setParentProfileQuality(PasswordQuality parentProfileQuality) {
        this.parentProfileQuality = parentProfileQuality;
    }

    public String getParentProfileMinimumLetter() {
        return parentProfileMinimumLetter;
    }

    public void setParentProfileRequiredStrongAuthTimeout(String parentProfileRequiredStrongAuthTimeout) {
        this.parentProfileRequiredStrongAuthTimeout = parentProfileRequiredStrongAuthTimeout;
    }

    public String getParentProfileMinimumLowerCase() {
        return parentProfileMinimumLowerCase;
    }

    public void setPasswordComplianceViolationAction(String passwordComplianceViolationAction) {
        this.passwordComplianceViolationAction = passwordComplianceViolationAction;
    }

    public String getParentProfileMinimumNonLetter() {
        return parentProfileMinimumNonLetter;
    }

    public void setPasswordPatternVisibility(String passwordPatternVisibility) {
        this.passwordPatternVisibility = passwordPatternVisibility;
    }

    public String getParentProfileMinimumNumeric() {
        return parentProfileMinimumNumeric;
    }

    public void setPasswordVisibility(String passwordVisibility) {
        this.passwordVisibility = passwordVisibility;
    }

    public String getParentProfileMinimumSymbol() {
        return parentProfileMinimumSymbol;
    }

    public void setQuality(PasswordQuality quality) {
        this.quality = quality;
    }

    public String getParentProfileMinimumUpperCase() {
        return parentProfileMinimumUpperCase;
    }

    public void setRequiredStrongAuthTimeout(String requiredStrongAuthTimeout) {
        this.requiredStrongAuthTimeout = requiredStrongAuthTimeout;
    }

    public PasswordQuality getParentProfileQuality() {
        return parentProfileQuality;
    }

    public void setTimeToLock(String timeToLock) {
        this.timeToLock = timeToLock;
    }

    public String getParentProfileRequiredStrongAuthTimeout() {
        return parentProfileRequiredStrongAuthTimeout;
    }

    public String getPasswordComplianceViolationAction() {
        return passwordComplianceViolationAction;
    }

    public String getPasswordPatternVisibility() {
        return passwordPatternVisibility;
    }

    public String getPasswordVisibility() {
        return passwordVisibility;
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

    public void setAllowFingerprintBiometricAuthentication(String allowFingerprintBiometricAuthentication) {
        this.allowFingerprintBiometricAuthentication = allowFingerprintBiometricAuthentication;
    }

    public void setAllowIrisBiometricAuthentication(String allowIrisBiometricAuthentication) {
        this.allowIrisBiometricAuthentication = allowIrisBiometricAuthentication;
    }

    public void setEnableEnterpriseIdentityAuthentication(String enableEnterpriseIdentityAuthentication) {
        this.enableEnterpriseIdentityAuthentication = enableEnterpriseIdentityAuthentication;
    }

    public void setEnableFido(String enableFido) {
        this.enableFido = enableFido;
    }

    public String getAllowFingerprintBiometricAuthentication() {
        return allowFingerprintBiometricAuthentication;
    }

    public void setEnforceMultifactorAuthentication(String enforceMultifactorAuthentication) {
        this.enforceMultifactorAuthentication = enforceMultifactorAuthentication;
    }

    public String getAllowIrisBiometricAuthentication() {
        return allowIrisBiometricAuthentication;
    }

    public void setFidoRequestUrl(String fidoRequestUrl) {
        this.fidoRequestUrl = fidoRequestUrl;
    }

    public String getEnableEnterpriseIdentityAuthentication() {
        return enableEnterpriseIdentityAuthentication;
    }

    public void setFidoResponseUrl(String fidoResponseUrl) {
        this.fidoResponseUrl = fidoResponseUrl;
    }

    public String getEnableFido() {
        return enableFido;
    }

    /**
     * Stores under forbiddenStringList the value that the ForbiddenStrings key refers to. The list
     * reference is kept exactly as given.
     */
    public void setForbiddenStringList(List<String> forbiddenStringList) {
        this.forbiddenStringList = forbiddenStringList;
    }

    public String getEnforceMultifactorAuthentication() {
        return enforceMultifactorAuthentication;
    }

    /**
     * Replaces the whole keyguard list in one call. No method adds or removes a single feature, so
     * callers must build the full list before calling.
     */
    public void setKeyguardDisabledFeatures(List<KeyguardFeature> keyguardDisabledFeatures) {
        this.keyguardDisabledFeatures = keyguardDisabledFeatures;
    }
}
