/*
 * Wraps one device-management action so that its device API calls are gated, audited and compared
 * against the policy value to apply. A caller binds the action type, category, code and Logger
 * with beginWithInvoker or makeForInventory, which creates the shared PolicyAuditEntity report. It
 * then chains restriction setters (SDK ranges, device-mode exclusions, license, permissions),
 * registers rules with addRule and picks one with apply. isChanged, api and apiGet first run
 * checkAllCondition, which marks a not-supported state on the report and throws
 * PolicyConditionException at the first failed restriction. Values read back through apiGet plus
 * commit, or through getter entries, fill currentActionList, which isChanged and getActionValue
 * compare against the applied value or the rules.
 */
package com.lansabex.emm.emmagent.core.logger;

import AGENT.util.CollectionUtils;
import AGENT.util.ParamMask;
import AGENT.util.PolicyKeys;
import AGENT.feature.DeviceFeatureHolder;
import AGENT.apppolicy.AppPolicyChecker;
import AGENT.pkg.PackageUtils;
import AGENT.service.InventoryService;
import AGENT.mode.DeviceMode;
import AGENT.action.ActionType;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.error.PolicyConditionException;
import AGENT.version.AndroidSdkVersion;
import AGENT.version.SamsungPremiumSdkVersion;
import AGENT.version.SamsungSdkVersion;
import AGENT.version.SamsungStandardSdkVersion;
import AGENT.condition.PolicyConditionType;
import AGENT.state.ActionState;
import AGENT.permission.PermissionChecker;

import com.lansabex.emm.emmagent.core.data.actionentity.filters.Manufacturer;
import com.lansabex.emm.emmagent.core.data.audit.PolicyAuditEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * T is the type of one rule value and one read-back value; rules and read-back values are compared
 * index by index, so index N of a rule list lines up with index N of currentActionList.
 */
public class PolicyInvoker<T> {

    /**
     * Lower bounds set by the from(...) overloads. Null means no lower bound; isValidVersion
     * substitutes the family's base version when only the upper bound is set.
     */
    private AndroidSdkVersion androidSdkVersion = null;
    private SamsungStandardSdkVersion samsungStandardSdkVersion = null;
    private SamsungPremiumSdkVersion samsungPremiumSdkVersion = null;
    private SamsungSdkVersion samsungSdkVersion = null;
    /**
     * Upper bounds set by the to(...) overloads. When only the lower bound is set, isValidVersion
     * substitutes the family's HIGHER value.
     */
    private AndroidSdkVersion androidDeprecatedSdkVersion = null;
    private SamsungStandardSdkVersion samsungDeprecatedStandardSdkVersion = null;
    private SamsungPremiumSdkVersion samsungDeprecatedPremiumSdkVersion = null;
    private SamsungSdkVersion samsungDeprecatedSdkVersion = null;
    /**
     * Exclusion flags set by the matching notRunIn... builders and tested in checkAllCondition.
     * Each starts false, so an unconfigured invoker runs in every mode.
     */
    private boolean notRunInLegacyMode = false;
    private boolean notRunInLegacyKnoxMode = false;
    private boolean notRunInPoMode = false;
    private boolean notRunInDoMode = false;
    private boolean notRunInSecDeviceInDoMode = false;
    private boolean advancedLicense = false;
    /**
     * When set, checkAllCondition requires at least one entry of targetPermission to be granted.
     */
    private boolean permissionValidation = false;
    private String[] targetPermission;
    /**
     * When set, isChanged reports a change once the conditions pass and a value is applied,
     * without comparing anything.
     */
    private boolean ignoreChange = false;
    private boolean duplicateKsp = false;
    /**
     * True when beginWithInvoker is called with saveResult false. Together with
     * notWriteAuditResult it makes the notSupport* methods leave the report untouched.
     */
    private boolean isSubAction = false;
    private boolean notWriteAuditResult = false;
    private boolean notRunInSecondaryUser = false;

    /**
     * Cached by isChanged(0) through checkAllCondition's setFlag argument. Calls with key != 0 and
     * equals(...) reuse it instead of querying the policy store again, so isChanged(0) should run
     * before higher keys.
     */
    private boolean firstMethodPolicyUsed = false;

    /**
     * Static, so one call to setForceApplyPolicyOnce affects every instance until it is set back
     * to false; nothing in this class clears it.
     */
    private static boolean FORCE_APPLY_POLICY_ONCE = false;

    /**
     * Guards directCallUsed, lastApiIsGet and the logger invoke and commit calls, so that an
     * apiGet and the commit after it pair up.
     */
    private final Object lock = new Object();

    /**
     * Set by api/apiGet. Once true, getActionValue and isChanged stop running the getter entries
     * because values come from commit instead.
     */
    private boolean directCallUsed = false;
    /**
     * Set by apiGet and cleared by every commit variant, so only the commit directly after an
     * apiGet stores its value into currentActionList.
     */
    private boolean lastApiIsGet = false;

    public static final String SUPPORT = "Support";
    public static final String ALLOW = "Allow";
    public static final String ENABLE = "Enable";
    public static final String ENFORCE_ENABLE = "EnforceEnable";
    public static final String DISALLOW = "Disallow";
    public static final String DISABLE = "Disable";
    public static final String FORCE_ON = "ForceOn";

    /**
     * Created lazily by makeActionReport and reused until it reports isInvalid(); every state
     * change on this instance goes to the same report.
     */
    private PolicyAuditEntity actionReport;
    /**
     * Maps an action key (a String from addRule) to its expected rule values. It is a HashMap, so
     * getActionValue visits keys in no set order.
     */
    private final Map<Object, List<T>> actionRuleMap;
    /**
     * Values actually read from the device, in read order. A key passed to isChanged or
     * getParameterValue indexes into this list.
     */
    private final List<T> currentActionList;
    /**
     * Deferred reads added by addGetter; they are run and appended to currentActionList only while
     * no api/apiGet call has been made.
     */
    private final List<GetterEntry> getterList;
    private Object actionValue;
    private ActionType actionType;
    private String actionCategory;
    private String actionCode;
    private Logger logger;

    /**
     * actionType, actionCategory, actionCode and logger stay null until beginWithInvoker or
     * setLogger supplies them. Most methods call the logger, so one of those must run first.
     */
    public PolicyInvoker() {
        actionRuleMap = new HashMap<Object, List<T>>();
        currentActionList = new CopyOnWriteArrayList<T>();
        getterList = new CopyOnWriteArrayList<GetterEntry>();
    }

    @Deprecated
    public PolicyInvoker(ActionType actionType, String actionCategory, String actionCode) {
        this.actionType = actionType;
        this.actionCategory = actionCategory;
        this.actionCode = actionCode;
        actionRuleMap = new HashMap<Object, List<T>>();
        currentActionList = new CopyOnWriteArrayList<T>();
        getterList = new CopyOnWriteArrayList<GetterEntry>();
    }

    /**
     * Return new instance of PolicyInvoker & save audit
     */
    public static PolicyInvoker makeForInventory(String actionCategory, String actionCode, Logger logger) {
        return makeForInventory(actionCategory, actionCode, logger, null);
    }

    /**
     * Return new instance of PolicyInvoker & save audit
     */
    public static PolicyInvoker makeForInventory(String actionCategory, String actionCode, Logger logger,
            String knoxContainerId) {
        // Uses the state READY and saveResult true, so the inventory invoker is not a sub-action
        // and its notSupport* states are always written.
        return new PolicyInvoker().beginWithInvoker(ActionType.INVENTORY, actionCategory, actionCode,
                ActionState.READY, logger, knoxContainerId);
    }

    /**
     * Static flag. While set, isChanged reports a change even if there's none.
     */
    public static void setForceApplyPolicyOnce(boolean forceApplyPolicyOnce) {
        PolicyInvoker.FORCE_APPLY_POLICY_ONCE = forceApplyPolicyOnce;
    }

    /**
     * Builds the message "<actionCode>, <readable condition name>" and appends ", <message>" only
     * when message is non-null.
     */
    private void throwPolicyConditionException(PolicyConditionType policyConditionType, String message)
            throws PolicyConditionException {
        StringBuilder target = new StringBuilder();
        target.append(actionCode);
        target.append(", ");
        target.append(policyConditionType.getReadableName());
        if (message != null) {
            target.append(", ");
            target.append(message);
        }
        throw new PolicyConditionException(policyConditionType, target.toString());
    }

    private PolicyAuditEntity makeActionReport() {
        return makeActionReport(actionType, actionCategory, actionCode);
    }

    /**
     * The arguments are used only when a new report is created. An existing valid report is
     * returned as is, keeping the type, category and code it was built with.
     */
    private PolicyAuditEntity makeActionReport(ActionType actionType, String actionCategory, String actionCode) {
        if (actionReport == null || actionReport.isInvalid()) {
            actionReport = new PolicyAuditEntity(actionType, actionCategory, actionCode, null);
        }
        return actionReport;
    }

    /**
     * register ruleKey to ActionKey
     *
     * @param key Action key
     */
    public PolicyInvoker<T> addRule(String key, T... ruleKey) {
        List<T> ruleKeyList = new ArrayList<T>();
        actionRuleMap.put(key, ruleKeyList);
        if (ruleKey != null) {
            for (T rule : ruleKey) {
                ruleKeyList.add(rule);
            }
        }

        return this;
    }

    /**
     * add to list for current action key
     */
    @Deprecated
    public PolicyInvoker<T> addGetter(Object target, String methodName, Object... args) {
        // The entry is run later, during getActionValue or isChanged(0), not at the time it is
        // added.
        GetterEntry getterEntry = new GetterEntry(target, methodName, args);
        getterList.add(getterEntry);
        return this;
    }

    /**
     * @param value : matched value for rule
     */
    public PolicyInvoker<T> apply(Object value) {
        this.actionValue = value;
        currentActionList.clear();
        return this;
    }

    @Deprecated
    public Object invokeNonCC(Class<?> claz, String methodName, Object... args) {
        if (!checkInvokeCondition())
            return null;
        return logger.invokeNonCc(null, claz, methodName, null, args);
    }

    @Deprecated
    public Object invokeNonCCMask(Class<?> claz, String methodName, ParamMask mask, Object... args) {
        if (!checkInvokeCondition())
            return null;
        return logger.invokeNonCc(null, claz, methodName, mask, args);
    }

    @Deprecated
    public Object invokeNonCC(Object obj, String methodName, Object... args) {
        if (!checkInvokeCondition())
            return null;
        return logger.invokeWithResult(null, obj, methodName, null, args);
    }

    @Deprecated
    public Object invokeNonCCMask(Object obj, String methodName, ParamMask mask, Object... args) {
        if (!checkInvokeCondition())
            return null;
        return logger.invokeWithResult(null, obj, methodName, mask, args);
    }

    /**
     * Unlike the NonCC variants, these pass the action report to the logger. postFailure returns
     * the logger's result unchanged.
     */
    @Deprecated
    public Object invokeCC(Object target, Object obj, String methodName, Object... args) {
        if (!checkInvokeCondition())
            return null;
        return postFailure(target, logger.invokeCcMask(makeActionReport(), target, obj, methodName, null, args), false);
    }

    @Deprecated
    public Object invokeCC(Object target, Class<?> claz, String methodName, Object... args) {
        if (!checkInvokeCondition())
            return null;
        return postFailure(target, logger.invokeCc(makeActionReport(), target, claz, methodName, null, args), false);
    }

    @Deprecated
    public Object invokeCCMask(Object target, Object obj, String methodName, ParamMask mask, Object... args) {
        if (!checkInvokeCondition())
            return null;
        return postFailure(target, logger.invokeCcMask(makeActionReport(), target, obj, methodName, mask, args), false);
    }

    /**
     * Passes the report but skips postFailure, so the logger's result is returned directly.
     */
    @Deprecated
    public Object invokeIgnoreResultCC(Object target, String methodName, Object... args) {
        if (!checkInvokeCondition())
            return null;
        return logger.invokeWithResult(makeActionReport(), target, methodName, null, args);
    }

    @Deprecated
    private boolean checkInvokeCondition() {
        if (checkAdvancedLicenseCondition())
            return false;
        if (checkNotRunInPoMode())
            return false;
        return true;
    }

    /**
     * Runs pending getters (unless a direct API was used), then returns the rule key whose values
     * equal the read-back values at the same indexes. Example: rules "Allow"->[true] and
     * "Disallow"->[false] with read-back [false] give "Disallow". If several keys match, the last
     * one visited wins, and HashMap order decides which. A rule list longer than currentActionList
     * makes get(i) throw IndexOutOfBoundsException.
     */
    public String getActionValue() {
        if (!directCallUsed) {
            for (GetterEntry getter : getterList) {
                currentActionList.add((T) logger.invokeWithResult(makeActionReport(), getter.target, getter.methodName,
                        null, getter.args));
            }
        }

        String action = null;

        // The label lets a mismatch skip straight to the next rule key, so that key is not
        // assigned to action.
        OUTTER:
        for (Object act : actionRuleMap.keySet()) {
            List<T> ruleList = actionRuleMap.get(act);
            for (int i = 0; i < ruleList.size(); i++) {
                if (!ruleList.get(i).equals(currentActionList.get(i))) {
                    continue OUTTER;
                }
            }
            // The cast holds because addRule only accepts String keys.
            action = (String) act;
        }
        return action;
    }

    public boolean isChanged() {
        return isChanged(0);
    }

    /**
     * The steps run in this order: restrictions, then the static force flag, then a null value,
     * then ignoreChange, then the policy-store match, and only then a value comparison. A
     * restriction failure returns false after checkAllCondition has already written a
     * not-supported state to the report.
     */
    public boolean isChanged(int key) {
        try {
            checkAllCondition(key, true);
        } catch (PolicyConditionException policyConditionException) {
            return false;
        }
        if (FORCE_APPLY_POLICY_ONCE) {
            return true;
        }

        if (actionValue == null) {
            return false;
        }
        if (ignoreChange) {
            return true;
        }
        boolean isChanged = false;
        // The match comes from the policy store's isMatched for this key and from the cached
        // firstMethodPolicyUsed, not from the value itself. A match records NO_CHANGE and clears
        // both lists.
        if (equals(actionValue, key)) {
            noChange();
            return false;
        }
        // Getters run only for key 0, so a multi-key action reads its values once and later keys
        // index into the same list.
        if (!directCallUsed && key == 0) {
            for (GetterEntry getter : getterList) {
                currentActionList
                        .add((T) logger.invokeWithResult(makeActionReport(), getter.target, getter.methodName, null,
                                getter.args));
            }
        }

        if (actionValue == null) {
            return isChanged;
        }
        // A missing or null value at this index counts as changed. Otherwise, with rules
        // registered, the read-back value is compared with the rule value at the same index for
        // actionValue, so actionValue must be a registered key or get(...) returns null and the
        // call throws NullPointerException.
        if (key < currentActionList.size() && currentActionList.get(key) != null) {
            boolean changed = true;
            if (!actionRuleMap.isEmpty()) {
                changed = !currentActionList.get(key).equals(actionRuleMap.get(actionValue).get(key));
            } else if (actionValue instanceof List) {
                try {
                    changed = !CollectionUtils.isSameList((List<String>) actionValue,
                            (List<String>) currentActionList.get(key));
                } catch (Throwable e) {
                    return false;
                }
            } else {
                // The comparison is against the read-back value's toString(). Example: actionValue
                // "1" and read-back Integer 1 are equal, so there is no change; actionValue
                // Integer 1 against the same value is never equal to the String "1", so it counts
                // as changed.
                changed = !actionValue.equals(currentActionList.get(key).toString());
            }
            isChanged = changed;
        } else {
            isChanged = true;
        }

        return isChanged;
    }

    /**
     * For key 0 the policy store says whether this action's policy is in use, and setFlag caches
     * that in firstMethodPolicyUsed. Other keys reuse the cache. The checks run in a fixed order,
     * and the first one that fails sets the matching not-supported state on the report and throws.
     */
    private void checkAllCondition(int key, boolean setFlag) throws PolicyConditionException {
        boolean isUsed = false;
        if (key == 0) {
            if (actionType == ActionType.POLICY) {
                isUsed = InventoryService.policyStore()
                        .isUsed(actionType.getReadableName(), actionCategory, actionCode, PolicyKeys.keyOf(key));
            } else if (actionType == ActionType.KNOX_POLICY) {
                isUsed = InventoryService.knoxPolicyStore()
                        .isUsed(actionType.getReadableName(), actionCategory, actionCode, PolicyKeys.keyOf(key));
            }
            if (setFlag) {
                firstMethodPolicyUsed = isUsed;
            }
        } else {
            isUsed = firstMethodPolicyUsed;
        }
        try {
            if (checkNotRunInLegacyMode()) {
                notSupportArea();
                throwPolicyConditionException(PolicyConditionType.CANNOT_EXECUTE_LEGACY_MODE, null);
            }
            if (checkNotRunInLegacyKnoxMode()) {
                notSupportArea();
                throwPolicyConditionException(PolicyConditionType.CANNOT_EXECUTE_LEGACY_KNOX_MODE, null);
            }
            if (checkNotRunInPoMode()) {
                notSupportArea();
                throwPolicyConditionException(PolicyConditionType.CANNOT_EXECUTE_PO_MODE, null);
            }
            if (checkNotRunInDoMode()) {
                notSupportArea();
                throwPolicyConditionException(PolicyConditionType.CANNOT_EXECUTE_DO_MODE, null);
            }
            if (checkNotRunInSecDeviceInDoMode()) {
                notSupportArea();
                throwPolicyConditionException(PolicyConditionType.CANNOT_EXECUTE_DO_MODE_IN_SEC_MAN, null);
            }
            if (checkNotRunInSecondaryUser()) {
                notSupportArea();
                throwPolicyConditionException(PolicyConditionType.CANNOT_EXECUTE_SECONDARY_USER, null);
            }
            if (checkAdvancedLicenseCondition()) {
                notSupportLicense();
                throwPolicyConditionException(PolicyConditionType.NOT_SUPPORT_LICENSE, "advanced license required");
            }
            // Each permission is followed by " or ", and the four deleteCharAt calls strip that
            // trailing 4-character separator. Example: ["A","B"] gives "A or B is required". With
            // an empty array the builder is empty, the first deletion throws and is logged, and
            // the message is just " is required".
            if (checkPermissionCondition()) {
                notSupportLicense();
                StringBuilder sb = new StringBuilder();
                if (targetPermission != null) {
                    for (String permission : targetPermission) {
                        sb.append(permission);
                        sb.append(" or ");
                    }
                    try {
                        sb.deleteCharAt(sb.length() - 1);
                        sb.deleteCharAt(sb.length() - 1);
                        sb.deleteCharAt(sb.length() - 1);
                        sb.deleteCharAt(sb.length() - 1);
                    } catch (Throwable e) {
                        ErrorLogger.logError(e);
                    }
                }
                throwPolicyConditionException(PolicyConditionType.NOT_SUPPORT_LICENSE, sb.toString() + " is required");
            }
            if (!isValidVersion()) {
                notSupportSdkVersion();
                throwPolicyConditionException(PolicyConditionType.NOT_SUPPORT_SDK_VERSION,
                        getVersionRangeString() + " required");
            }
            if (checkDuplicateKsp()) {
                notSupportSystem();
                throwPolicyConditionException(PolicyConditionType.CANNOT_EXECUTE_DUPLICATE_KSP, null);
            }
        } catch (PolicyConditionException e) {
            // The message is logged only when the policy is not marked in use. The exception is
            // always rethrown.
            if (!isUsed) {
                logger.logMessage(e.getMessage());
            }
            throw e;
        }
    }

    /**
     * Blocks only when duplicateKsp is set, the device is in Android Enterprise mode with the
     * output firewall on (device owner) or active (profile owner), the KPU package is installed,
     * and that package is also in AppPolicyChecker's duplicate list. Every one of these must hold.
     */
    private boolean checkDuplicateKsp() {
        List<String> duplicateKspList = AppPolicyChecker.getDuplicateKspList();
        if (duplicateKsp && DeviceMode.CURRENT.isAndroidEnterprise() && (
                (DeviceMode.CURRENT.isDeviceOwner() && DeviceFeatureHolder.OutputFirewallMode.isOn()) ||
                        (DeviceMode.CURRENT.isProfileOwner() && DeviceFeatureHolder.OutputFirewallMode.isActive()))
                && PackageUtils.isInstalled("com.samsung.android.knox.kpu")) {
            if (!CollectionUtils.isEmpty(duplicateKspList) && duplicateKspList.contains("com.samsung.android.knox.kpu")) {
                return true;
            }
        }
        return false;
    }

    private boolean checkNotRunInSecondaryUser() {
        if (notRunInSecondaryUser && DeviceMode.CURRENT.isSecondaryUser()) {
            return true;
        }
        return false;
    }

    private boolean checkNotRunInLegacyMode() {
        // Any mode other than device owner counts as blocked here, profile owner included.
        if (notRunInLegacyMode && !DeviceMode.CURRENT.isDeviceOwner()) {
            return true;
        }
        return false;
    }

    private boolean checkNotRunInLegacyKnoxMode() {
        // Blocks a profile owner only when the device is not in Android Enterprise mode.
        if (notRunInLegacyKnoxMode && !DeviceMode.CURRENT.isAndroidEnterprise() && DeviceMode.CURRENT.isProfileOwner()) {
            return true;
        }
        return false;
    }

    private boolean checkNotRunInPoMode() {
        if (notRunInPoMode && DeviceMode.CURRENT.isProfileOwner()) {
            return true;
        }
        return false;
    }

    private boolean checkNotRunInDoMode() {
        if (notRunInDoMode && DeviceMode.CURRENT.isDeviceOwner()) {
            return true;
        }
        return false;
    }

    private boolean checkNotRunInSecDeviceInDoMode() {
        return notRunInSecDeviceInDoMode && InventoryService.getDeviceCapabilityChecker()
                .isManufacturer(Manufacturer.Type.SAMSUNG);
    }

    private boolean checkAdvancedLicenseCondition() {
        if (advancedLicense && !DeviceMode.CURRENT.hasAdvancedLicense()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true, meaning blocked, unless at least one listed permission is granted. With the
     * flag set and targetPermission null, nothing can be granted, so the check always blocks.
     */
    private boolean checkPermissionCondition() {
        if (permissionValidation == false) {
            return false;
        }
        boolean re = false;
        if (targetPermission != null) {
            for (String perm : targetPermission) {
                re |= PermissionChecker.isGranted(perm, true);
            }
        }
        return !re;
    }

    public boolean isValidVersion() {
        return isValidVersion(false);
    }

    /**
     * Each SDK family is checked only if one of its bounds is set, and a missing bound is widened
     * to the family's base or HIGHER value. Because of the re && guard, checking stops at the
     * first family that fails. With showMsg the exception is built only so it can be logged; it is
     * never thrown to the caller.
     */
    public boolean isValidVersion(boolean showMsg) {
        boolean re = true;
        if (androidSdkVersion != null || androidDeprecatedSdkVersion != null) {
            re = InventoryService.getDeviceCapabilityChecker().isAndroidInRange(
                    androidSdkVersion == null ? AndroidSdkVersion.NATIVE_BASE : androidSdkVersion,
                    androidDeprecatedSdkVersion == null ? AndroidSdkVersion.HIGHER : androidDeprecatedSdkVersion);
        }
        if (re && (samsungStandardSdkVersion != null || samsungDeprecatedStandardSdkVersion != null)) {
            re = InventoryService.getDeviceCapabilityChecker().isSamsungStandardInRange(
                    samsungStandardSdkVersion == null ? SamsungStandardSdkVersion.SDK_2_0
                            : samsungStandardSdkVersion,
                    samsungDeprecatedStandardSdkVersion == null ? SamsungStandardSdkVersion.HIGHER
                            : samsungDeprecatedStandardSdkVersion);
        }
        if (re && (samsungPremiumSdkVersion != null || samsungDeprecatedPremiumSdkVersion != null)) {
            re = InventoryService.getDeviceCapabilityChecker().isSamsungPremiumInRange(
                    samsungPremiumSdkVersion == null ? SamsungPremiumSdkVersion.SDK_1_0
                            : samsungPremiumSdkVersion,
                    samsungDeprecatedPremiumSdkVersion == null ? SamsungPremiumSdkVersion.HIGHER
                            : samsungDeprecatedPremiumSdkVersion);
        }
        if (re && (samsungSdkVersion != null || samsungDeprecatedSdkVersion != null)) {
            re = InventoryService.getDeviceCapabilityChecker().isSamsungInRange(
                    samsungSdkVersion == null ? SamsungSdkVersion.SDK_6 : samsungSdkVersion,
                    samsungDeprecatedSdkVersion == null ? SamsungSdkVersion.HIGHER
                            : samsungDeprecatedSdkVersion);
        }

        if (!re && showMsg) {
            try {
                throwPolicyConditionException(PolicyConditionType.NOT_SUPPORT_SDK_VERSION,
                        getVersionRangeString() + " required");
            } catch (PolicyConditionException e) {
                ErrorLogger.logError(e);
            }
        }
        return re;
    }

    /**
     * Describes only one family, in the priority Samsung SDK, Android, Samsung standard, Samsung
     * premium. Only the Samsung SDK family gets the "One(" prefix; the others use "And(". A
     * missing bound leaves that side empty, so setting only a lower bound gives "And(<label>~)",
     * and with no bounds the string is empty.
     */
    private String getVersionRangeString() {
        StringBuilder sb = new StringBuilder();
        if (samsungSdkVersion != null || samsungDeprecatedSdkVersion != null) {
            sb.append("One(");
            if (samsungSdkVersion != null) {
                sb.append(samsungSdkVersion.getLabel());
            }
            sb.append("~");
            if (samsungDeprecatedSdkVersion != null) {
                sb.append(samsungDeprecatedSdkVersion.getLabel());
            }
            sb.append(")");
        } else if (androidSdkVersion != null || androidDeprecatedSdkVersion != null) {
            sb.append("And(");
            if (androidSdkVersion != null) {
                sb.append(androidSdkVersion.getLabel());
            }
            sb.append("~");
            if (androidDeprecatedSdkVersion != null) {
                sb.append(androidDeprecatedSdkVersion.getLabel());
            }
            sb.append(")");
        } else if (samsungStandardSdkVersion != null || samsungDeprecatedStandardSdkVersion != null) {
            sb.append("And(");
            if (samsungStandardSdkVersion != null) {
                sb.append(samsungStandardSdkVersion.getLabel());
            }
            sb.append("~");
            if (samsungDeprecatedStandardSdkVersion != null) {
                sb.append(samsungDeprecatedStandardSdkVersion.getLabel());
            }
            sb.append(")");
        } else if (samsungPremiumSdkVersion != null || samsungDeprecatedPremiumSdkVersion != null) {
            sb.append("And(");
            if (samsungPremiumSdkVersion != null) {
                sb.append(samsungPremiumSdkVersion.getLabel());
            }
            sb.append("~");
            if (samsungDeprecatedPremiumSdkVersion != null) {
                sb.append(samsungDeprecatedPremiumSdkVersion.getLabel());
            }
            sb.append(")");
        }
        return sb.toString();
    }

    private boolean equals(Object obj, int key) {
        // For types other than POLICY and KNOX_POLICY, inUse stays false and only the cached flag
        // counts.
        String policyKey = PolicyKeys.keyOf(key);
        boolean inUse = false;
        if (actionType == ActionType.POLICY) {
            inUse = InventoryService.policyStore()
                    .isMatched(actionType.getReadableName(), actionCategory, actionCode, policyKey);
        } else if (actionType == ActionType.KNOX_POLICY) {
            inUse = InventoryService.knoxPolicyStore()
                    .isMatched(actionType.getReadableName(), actionCategory, actionCode, policyKey);
        }
        return firstMethodPolicyUsed || inUse;
    }

    public T getParameterValue() {
        return getParameterValue(0);
    }

    /**
     * Example: after addRule("Allow", 10, 20) and apply("Allow"), getParameterValue(1) returns 20
     * and getParameterValue(2) returns null.
     */
    public T getParameterValue(int param) {
        // Returns null when no value is applied, no rule is registered for it, or param is past
        // the rule's values.
        if (actionValue == null || !actionRuleMap.containsKey(actionValue)
                || param >= actionRuleMap.get(actionValue).size()) {
            return null;
        }
        return actionRuleMap.get(actionValue).get(param);
    }

    /**
     * Returns re as given; target and override do not affect the result.
     */
    private Object postFailure(Object target, Object re, boolean override) {
        return re;
    }

    public boolean isNotNullActionValue() {
        return actionValue != null;
    }

    /**
     * remove current status
     */
    public void initActionValue() {
        this.actionValue = null;
    }

    /**
     * Creates or reuses the report and attaches the container id. Unlike beginWithInvoker, it
     * leaves the result state and the collected lists as they are.
     */
    public PolicyInvoker<T> setLogger(Logger logger, String knoxContainerId) {
        this.logger = logger;
        actionReport = makeActionReport();
        actionReport.setKnoxContainerId(knoxContainerId);
        this.logger.setReportState(actionReport);
        return this;
    }

    public PolicyInvoker<T> beginWithInvoker(ActionType actionType, String classNm, String actionCode, ActionState state,
            Logger logger, String knoxContainerId) {
        return beginWithInvoker(actionType, classNm, actionCode, state, logger, knoxContainerId, true);
    }

    /**
     * Resets only the per-run read state (both lists) and the sub-action flag. Rules, actionValue,
     * restriction flags and directCallUsed carry over to the next run on the same instance.
     */
    public PolicyInvoker<T> beginWithInvoker(ActionType actionType, String classNm, String actionCode, ActionState state,
            Logger logger, String knoxContainerId, boolean saveResult) {
        this.actionType = actionType;
        this.actionCode = actionCode;
        this.actionCategory = classNm;
        this.logger = logger;
        this.actionReport = makeActionReport();
        this.actionReport.setResult(state);
        this.actionReport.setKnoxContainerId(knoxContainerId);
        setActionReportState(actionReport);
        currentActionList.clear();
        getterList.clear();
        isSubAction = !saveResult;

        return this;
    }

    /**
     * Without a logger the report is saved straight to the audit service unless it is invalid.
     * With a logger, saving is left to it.
     */
    private void setActionReportState(PolicyAuditEntity actionReport) {
        if (logger == null) {
            if (!actionReport.isInvalid()) {
                InventoryService.auditService().saveEntity(actionReport);
            }
            return;
        }
        logger.setReportState(actionReport);
    }

    /**
     * Requires the advanced license to run.
     */
    public PolicyInvoker<T> advancedLicense() {
        this.advancedLicense = true;
        return this;
    }

    /**
     * Requires at least one of the given permissions to be granted.
     */
    public PolicyInvoker<T> permissionValidation(@NotNull String... permission) {
        permissionValidation = true;
        this.targetPermission = permission;
        return this;
    }

    /**
     * True if any lower or upper bound of any of the four SDK families is set.
     */
    public boolean hasVersionRestriction() {
        return androidSdkVersion != null || samsungStandardSdkVersion != null || samsungPremiumSdkVersion != null
                || samsungSdkVersion != null || androidDeprecatedSdkVersion != null
                || samsungDeprecatedStandardSdkVersion != null
                || samsungDeprecatedPremiumSdkVersion != null || samsungDeprecatedSdkVersion != null;
    }

    /**
     * from(...) and to(...) form a range per family, e.g. from(X).to(Y), and isValidVersion checks
     * each family's range.
     */
    public PolicyInvoker<T> from(AndroidSdkVersion from) {
        this.androidSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> from(SamsungStandardSdkVersion from) {
        this.samsungStandardSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> from(SamsungPremiumSdkVersion from) {
        this.samsungPremiumSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> from(SamsungSdkVersion from) {
        this.samsungSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> to(AndroidSdkVersion to) {
        this.androidDeprecatedSdkVersion = to;
        return this;
    }

    public PolicyInvoker<T> to(SamsungStandardSdkVersion to) {
        this.samsungDeprecatedStandardSdkVersion = to;
        return this;
    }

    public PolicyInvoker<T> to(SamsungPremiumSdkVersion to) {
        this.samsungDeprecatedPremiumSdkVersion = to;
        return this;
    }

    public PolicyInvoker<T> to(SamsungSdkVersion to) {
        this.samsungDeprecatedSdkVersion = to;
        return this;
    }

    /**
     * The notRunIn... builders only set flags; they take effect the next time checkAllCondition
     * runs.
     */
    public PolicyInvoker<T> notRunInDoMode() {
        this.notRunInDoMode = true;
        return this;
    }

    public PolicyInvoker<T> notRunInLegacyKnoxMode() {
        this.notRunInLegacyKnoxMode = true;
        return this;
    }

    public PolicyInvoker<T> notRunInLegacyMode() {
        this.notRunInLegacyMode = true;
        return this;
    }

    public PolicyInvoker<T> notRunInPoMode() {
        this.notRunInPoMode = true;
        return this;
    }

    public PolicyInvoker<T> notRunInSecDeviceInDoMode() {
        this.notRunInSecDeviceInDoMode = true;
        return this;
    }

    public PolicyInvoker<T> notRunInSecondaryUser() {
        this.notRunInSecondaryUser = true;
        return this;
    }

    /**
     * unknown, success and failure overwrite the result on the shared report and publish it
     * through setActionReportState, so the last call decides the recorded state.
     */
    public PolicyInvoker<T> unknown() {
        actionReport = makeActionReport();
        actionReport.setResult(ActionState.UNKNOWN);
        setActionReportState(actionReport);
        return this;
    }

    public PolicyInvoker<T> success() {
        actionReport = makeActionReport();
        actionReport.setResult(ActionState.SUCCESS);
        setActionReportState(actionReport);
        return this;
    }

    public PolicyInvoker<T> failure() {
        actionReport = makeActionReport();
        actionReport.setResult(ActionState.FAILURE);
        setActionReportState(actionReport);
        postFailure(null, null, true);
        return this;
    }

    /**
     * Records the error and returns false, so a catch block can return the call's result directly.
     */
    public boolean commitReturn(Throwable e) {
        commit(e);
        return false;
    }

    /**
     * Adds t to currentActionList only when the previous call was apiGet, then clears that flag so
     * a later commit cannot add it twice.
     */
    public T commitReturn(T t) {
        synchronized (lock) {
            if (lastApiIsGet) {
                currentActionList.add(t);
            }
            lastApiIsGet = false;
            logger.commitResult(t);
        }
        return t;
    }

    /**
     * Read-back values are stored only for POLICY and KNOX_POLICY actions. Other types still
     * commit the result to the logger.
     */
    public PolicyInvoker<T> commit(Object only) {
        synchronized (lock) {
            if (lastApiIsGet) {
                if (actionType == ActionType.POLICY || actionType == ActionType.KNOX_POLICY) {
                    try {
                        currentActionList.add((T) only);
                    } catch (Throwable e4) {
                    }
                }
            }
            lastApiIsGet = false;
            logger.commitResult(only);
        }
        return this;
    }

    /**
     * Clears lastApiIsGet, so a value from a failed apiGet is never added to currentActionList.
     */
    public PolicyInvoker<T> commit(Throwable t) {
        synchronized (lock) {
            lastApiIsGet = false;
            logger.commitError(t);
        }
        return this;
    }

    public PolicyInvoker<T> commit() {
        synchronized (lock) {
            lastApiIsGet = false;
            logger.commitAction();
        }
        return this;
    }

    /**
     * Calls the logger directly, unlike the other state setters, so it needs a logger to have been
     * set. The clear also drops pending getters.
     */
    public PolicyInvoker<T> noChange() {
        actionReport = makeActionReport();
        actionReport.setResult(ActionState.NO_CHANGE);
        logger.setReportState(actionReport);
        currentActionList.clear();
        getterList.clear();
        return this;
    }

    public PolicyInvoker<T> ignoreChange() {
        this.ignoreChange = true;
        return this;
    }

    public PolicyInvoker<T> duplicateKsp() {
        this.duplicateKsp = true;
        return this;
    }

    public PolicyInvoker<T> notWriteAuditResult() {
        this.notWriteAuditResult = true;
        return this;
    }

    /**
     * The notSupport* methods are skipped only when both the sub-action flag and
     * notWriteAuditResult are set. With just one of them, the state is still written.
     */
    public PolicyInvoker<T> notSupportArea() {
        if (isSubAction && notWriteAuditResult) {
            return this;
        }
        actionReport = makeActionReport();
        actionReport.setResult(ActionState.NOT_SUPPORT_AREA);
        setActionReportState(actionReport);
        return this;
    }

    public PolicyInvoker<T> notSupportLicense() {
        if (isSubAction && notWriteAuditResult) {
            return this;
        }
        actionReport = makeActionReport();
        actionReport.setResult(ActionState.NOT_SUPPORT_LICENSE);
        setActionReportState(actionReport);
        return this;
    }

    public PolicyInvoker<T> notSupportSdkVersion() {
        if (isSubAction && notWriteAuditResult) {
            return this;
        }
        actionReport = makeActionReport();
        actionReport.setResult(ActionState.NOT_SUPPORT_SDK_VERSION);
        setActionReportState(actionReport);
        return this;
    }

    public PolicyInvoker<T> notSupportSystem() {
        if (isSubAction && notWriteAuditResult) {
            return this;
        }
        actionReport = makeActionReport();
        actionReport.setResult(ActionState.NOT_SUPPORT_SYSTEM);
        setActionReportState(actionReport);
        return this;
    }

    /**
     * Affects later condition messages and policy-store lookups. An existing report keeps the code
     * it was created with.
     */
    public void setActionCode(String name) {
        this.actionCode = name;
    }

    /**
     * Conditions are checked before the call, so a failed restriction throws and the API is never
     * invoked. setFlag is false here, so firstMethodPolicyUsed is left as isChanged cached it.
     */
    public PolicyInvoker<T> api(Object name, ParamMask param, Class<?> clazz, String methodName, Object... args)
            throws PolicyConditionException {
        synchronized (lock) {
            checkAllCondition(0, false);
            directCallUsed = true;
            logger.invokeApi(makeActionReport(), name, param, clazz, methodName, args);
        }
        return this;
    }

    /**
     * The value read back is kept only if the caller passes it to commit or commitReturn before
     * any other commit.
     */
    public PolicyInvoker<T> apiGet(ParamMask param, Class<?> clazz, String methodName, Object... args)
            throws PolicyConditionException {
        synchronized (lock) {
            checkAllCondition(0, false);
            directCallUsed = true;
            lastApiIsGet = true;
            logger.invokeGetApi(makeActionReport(), param, clazz, methodName, args);
        }
        return this;
    }

    /**
     * The method is resolved on the runtime class of obj, and obj itself is not forwarded. A null
     * obj throws NullPointerException.
     */
    public PolicyInvoker<T> api(Object name, ParamMask param, Object obj, String methodName, Object... args)
            throws PolicyConditionException {
        return api(name, param, obj.getClass(), methodName, args);
    }

    public PolicyInvoker<T> apiGet(ParamMask param, Object obj, String methodName, Object... args)
            throws PolicyConditionException {
        return apiGet(param, obj.getClass(), methodName, args);
    }

    public PolicyInvoker<T> api(Object name, Class<?> clazz, String methodName, Object... args)
            throws PolicyConditionException {
        return api(name, null, clazz, methodName, args);
    }

    public PolicyInvoker<T> apiGet(Class<?> clazz, String methodName, Object... args) throws PolicyConditionException {
        return apiGet(null, clazz, methodName, args);
    }

    public PolicyInvoker<T> api(Object name, Object obj, String methodName, Object... args)
            throws PolicyConditionException {
        return api(name, obj.getClass(), methodName, args);
    }

    public PolicyInvoker<T> apiGet(Object obj, String methodName, Object... args) throws PolicyConditionException {
        return apiGet(obj.getClass(), methodName, args);
    }

    /**
     * Forwards the entry straight to the logger, without checking conditions or taking the lock.
     */
    public void addEntry(PolicyAuditEntity entity, String feature, Object name, List<Object> args, ParamMask param,
            Throwable t) {
        logger.record(entity, feature, name, args, param, t);
    }

    /**
     * One deferred read. The stored target, method name and arguments are handed to
     * logger.invokeWithResult when getters run.
     */
    private class GetterEntry {

        public final Object target;
        public final String methodName;
        public final Object[] args;

        public GetterEntry(Object target, String methodName, Object[] args) {
            this.target = target;
            this.methodName = methodName;
            this.args = args;
        }
    }
}
