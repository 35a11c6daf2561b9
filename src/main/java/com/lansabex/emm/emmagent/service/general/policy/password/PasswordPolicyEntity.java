/*
 * Carries the password policy: complexity minimums, sequence and age limits, failed-attempt
 * handling, lock timing, keyguard features and a temporary password, each bound by @FieldType to a
 * key. Fourteen string fields carry @ValidateRange. Quality, the failed-attempts measure and the
 * keyguard list use their own types instead. Accessors store and return values as given, with no
 * parsing or cross-field checks, so the entity holds the policy exactly as it was set.
 */
package com.lansabex.emm.emmagent.service.general.policy.password;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateRange;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.List;

@PolicyEntityType(code = "Password", priority = 15)
public class PasswordPolicyEntity extends AbstractPolicyEntity {

  @FieldType("AllowLockScreen")
  @MigrationDoToWpc
  private String allowLockScreen;

  @FieldType("EnforceMultifactorAuthentication")
  private String enforceMultifactorAuthentication;

  @FieldType("History")
  @ValidateRange
  private String history;

  /**
   * A list of KeyguardFeature values rather than a string, and it carries no validation tag.
   */
  @FieldType("KeyguardDisabledFeatures")
  private List<KeyguardFeature> keyguardDisabledFeatures;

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
   * Pairs with maximumFailedAttempts: that field holds the count as text and this one the measure;
   * nothing here requires one to be set when the other is.
   */
  @FieldType("MaximumFailedAttemptsViolationMeasure")
  private FailedAttemptsMeasure maximumFailedAttemptsViolationMeasure;

  @FieldType("MaximumGracePeriod")
  @ValidateRange
  @Deprecated
  private String maximumGracePeriod;

  @FieldType("MaximumNumericSequenceLength")
  @ValidateRange
  private String maximumNumericSequenceLength;

  /**
   * The minimums are not checked against each other or against this field: MinimumLength "4" with
   * MinimumLetter "3" and MinimumSymbol "3" asks for six characters but is stored unchanged.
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
   * A free string with no validation tag, unlike the numeric limits.
   */
  @FieldType("PasswordComplianceViolationAction")
  private String passwordComplianceViolationAction;

  /**
   * Typed as PasswordQuality, so only values of that type or null can be held.
   */
  @FieldType("Quality")
  private PasswordQuality quality;

  @FieldType("RequiredStrongAuthTimeout")
  private String requiredStrongAuthTimeout;

  @FieldType("TempPassword")
  @DoNotSendToClientViewRule
  @DoNotLogViewRule
  private String tempPassword;

  /**
   * Another range-tagged string; a value such as "30" stays text until a caller parses it.
   */
  @FieldType("TimeToLock")
  @ValidateRange
  private String timeToLock;

  public String getMaximumCharacterSequenceLength() {
    return maximumCharacterSequenceLength;
  }

  public String getMaximumFailedAttempts() {
    return maximumFailedAttempts;
  }

  public FailedAttemptsMeasure getMaximumFailedAttemptsViolationMeasure() {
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

  public void setEnforceMultifactorAuthentication(String enforceMultifactorAuthentication) {
    this.enforceMultifactorAuthentication = enforceMultifactorAuthentication;
  }

  public void setHistory(String history) {
    this.history = history;
  }

  /**
   * Keeps the caller's list reference, so later edits to that list show through the getter; null
   * and empty lists are stored as given.
   */
  public void setKeyguardDisabledFeatures(List<KeyguardFeature> keyguardDisabledFeatures) {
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

  /**
   * Stores the measure as passed, null included; it is not checked against maximumFailedAttempts.
   */
  public void setMaximumFailedAttemptsViolationMeasure(
      FailedAttemptsMeasure maximumFailedAttemptsViolationMeasure) {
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

  public void setQuality(PasswordQuality quality) {
    this.quality = quality;
  }

  public void setRequiredStrongAuthTimeout(String requiredStrongAuthTimeout) {
    this.requiredStrongAuthTimeout = requiredStrongAuthTimeout;
  }

  public void setTimeToLock(String timeToLock) {
    this.timeToLock = timeToLock;
  }

  /**
   * Returns the stored string directly, so an unset field yields null.
   */
  public String getAllowLockScreen() {
    return allowLockScreen;
  }

  public String getEnforceMultifactorAuthentication() {
    return enforceMultifactorAuthentication;
  }

  public String getHistory() {
    return history;
  }

  public List<KeyguardFeature> getKeyguardDisabledFeatures() {
    return keyguardDisabledFeatures;
  }

  public String getMaximumAgeInDays() {
    return maximumAgeInDays;
  }
}
