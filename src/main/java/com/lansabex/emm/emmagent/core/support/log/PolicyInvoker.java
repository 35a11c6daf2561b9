/*
 * Wraps one policy or inventory action in a fluent builder that gates execution on device mode,
 * license, permission, SDK range and profile checks, records each audit outcome, and decides
 * whether a requested value differs from what the device currently holds. A caller sets
 * restrictions with the notRunIn*, from/to, advancedLicense and permissionValidation setters and
 * starts the action with beginWithInvoker. Device state is then read either through apiGet
 * followed by a commit call, or through getters queued with addGetter. apply stores the wanted
 * value and addRule maps action names to expected parameter values; isChanged, getActionValue and
 * getParameterValue compare these against currentActionList. The api and commit methods share
 * lastApiIsGet and synchronize on a private lock, so an apiGet must be followed by its own commit
 * for the read value to be collected.
 */
package com.lansabex.emm.emmagent.core.support.log;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionType;
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidSdkVersion;
import com.lansabex.emm.emmagent.core.actionentity.filters.Manufacturer;
import com.lansabex.emm.emmagent.core.actionentity.filters.SamsungOneSdkVersion;
import com.lansabex.emm.emmagent.core.actionentity.filters.SamsungPremiumSdkVersion;
import com.lansabex.emm.emmagent.core.actionentity.filters.SamsungStandardSdkVersion;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.support.CollectionUtils;
import com.lansabex.emm.emmagent.core.support.PackageUtils;
import com.lansabex.emm.emmagent.core.support.ValueFormatter;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.android.AndroidStatus;
import com.lansabex.emm.emmagent.core.support.android.PermissionUtils;
import com.lansabex.emm.emmagent.core.support.android.ProfileStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

import AGENT.invocation.InvocationFlags;
import AGENT.device.SdkVersionChecker;

/**
 * 
 * @param <T> : result
 */
@SuppressWarnings("unchecked")
public class PolicyInvoker<T> {

    public static final String SUPPORT = "Support";
    public static final String ENABLE = "Enable";
    public static final String ENFORCE_ENABLE = "EnforceEnable";
    public static final String DISABLE = "Disable";
    public static final String FORCE_ON = "ForceOn";
    public static final String ALLOW = "Allow";
    public static final String DISALLOW = "Disallow";

    /**
     * Static, so it is shared by every instance: while true, isChanged reports a change for any
     * action whose conditions pass. It stays set until setForceApplyPolicyOnce(false) is called.
     */
    private static boolean FORCE_APPLY_POLICY_ONCE = false;

    /**
     * Lower bounds of the allowed SDK ranges, set by the from(...) overloads; null means no lower
     * bound was given for that family.
     */
    private AndroidSdkVersion androidSdkVersion = null;
    private SamsungStandardSdkVersion samsungStandardSdkVersion = null;
    private SamsungPremiumSdkVersion samsungPremiumSdkVersion = null;
    private SamsungOneSdkVersion samsungSdkVersion = null;

    /**
     * Upper bounds of the allowed SDK ranges, set by the to(...) overloads; isValidVersion
     * substitutes each family's HIGHER constant when one is null.
     */
    private AndroidSdkVersion androidDeprecatedSdkVersion = null;
    private SamsungStandardSdkVersion samsungDeprecatedStandardSdkVersion = null;
    private SamsungPremiumSdkVersion samsungDeprecatedPremiumSdkVersion = null;
    private SamsungOneSdkVersion samsungDeprecatedSdkVersion = null;

    /**
     * Restriction flags raised by the matching fluent setters and read by checkAllCondition; each
     * blocks execution only when the device is in the matching state.
     */
    private boolean notRunInLegacyMode = false;
    private boolean notRunInLegacyKnoxMode = false;
    private boolean notRunInPoMode = false;
    private boolean notRunInDoMode = false;
    private boolean notRunInSecDeviceInDoMode = false;
    private boolean advancedLicense = false;
    /**
     * When true, at least one entry of targetPermission must be granted or checkAllCondition fails
     * with NOT_SUPPORT_LICENSE.
     */
    private boolean permissionValidation = false;
    private String[] targetPermission;
    /**
     * When true, isChanged reports a change as soon as the conditions pass and an action value is
     * set, skipping every comparison.
     */
    private boolean ignoreChange = false;
    private boolean duplicateKsp = false;

    /**
     * True when beginWithInvoker was called with isTopLevelAction false; together with
     * notWriteAuditResult it suppresses the not-support audit entries.
     */
    private boolean isSubAction = false;
    private boolean notWriteAuditResult = false;

    /**
     * Result of the first-method lookup made for parameter index 0, reused by checkAllCondition
     * for later indexes and by equals.
     */
    private boolean firstMethodPolicyUsed = false;

    private LogEntry logger;

    /**
     * Current audit report; makeActionReport keeps reusing it until its isValid() is true, and
     * only then creates a new one.
     */
    private PolicyAuditEntity actionReport;

    private ActionType actionType;
    private String actionCategory;
    private String actionCode;
    /**
     * Guards the api, apiGet and commit methods so that the lastApiIsGet flag and the value
     * appended to currentActionList stay paired.
     */
    private final Object lock = new Object();

    // for api
    private boolean directCallUsed = false;
    /**
     * Set by apiGet and cleared by every commit variant; only while it is set does commit(Object)
     * or commitReturn append the committed value to currentActionList.
     */
    private boolean lastApiIsGet = false;

    // for changed check
    private final Map<Object, List<T>> actionRuleMap = new HashMap<>();
    /**
     * Device-side values read for this action, indexed by parameter position; getter results and
     * committed apiGet results are appended in call order, and apply, beginWithInvoker and
     * noChange clear the list.
     */
    private final List<T> currentActionList = new CopyOnWriteArrayList<>();
    private final List<GetterEntry> getterList = new CopyOnWriteArrayList<>();
    private Object actionValue;

    /**
     * One queued read: the target object, method name and arguments that getActionValue and
     * isChanged later hand to logger.invoke.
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

    // Constructor
    @Deprecated
    public PolicyInvoker(ActionType actionType, String actionCategory, String actionCode) {
        this.actionType = actionType;
        this.actionCategory = actionCategory;
        this.actionCode = actionCode;
    }

    public PolicyInvoker() {
    }

    /**
     * True means the action is blocked: an advanced license was demanded through advancedLicense()
     * and the device features report none.
     */
    private boolean checkAdvancedLicenseCondition() {
        return advancedLicense && !AndroidFeatures.features.hasAdvancedLicense();
    }

    /**
     * Runs every configured restriction in a fixed order and throws at the first one that fails,
     * after recording the matching NOT_SUPPORT_* audit result. With saveFirstMethodPolicy true (as
     * from isChanged), the first-method flag looked up for index 0 is stored in
     * firstMethodPolicyUsed; api and apiGet pass false, so they do not overwrite it.
     */
    private void checkAllCondition(int parameterIndex, boolean saveFirstMethodPolicy)
            throws PolicyConditionException {
        boolean firstMethodPolicy = false;
        // Only index 0 asks the policy controller; the controller is chosen by action type, and
        // any other type leaves the flag false.
        if (parameterIndex == 0) {
            if (actionType == ActionType.POLICY) {
                firstMethodPolicy = AgentController.getPolicyController().isFirstMethodPolicy(
                        actionType.getReadableName(), actionCategory, actionCode,
                        ValueFormatter.format(parameterIndex));
            } else if (actionType == ActionType.KNOX_POLICY) {
                firstMethodPolicy = AgentController.getKnoxPolicyController().isFirstMethodPolicy(
                        actionType.getReadableName(), actionCategory, actionCode,
                        ValueFormatter.format(parameterIndex));
            }
            if (saveFirstMethodPolicy) {
                firstMethodPolicyUsed = firstMethodPolicy;
            }
        } else {
            // Later parameter indexes reuse the flag saved by the index-0 call, so isChanged(0)
            // must run before isChanged(n) for the flag to be current.
            firstMethodPolicy = firstMethodPolicyUsed;
        }

        // Mode checks run first, then license, permission, SDK range and duplicate profile; the
        // first failure decides both the audit result and the error code.
        try {
            if (checkNotRunInLegacyMode()) {
                notSupportArea();
                throwPolicyConditionException(EmmErrorCode.CANNOT_EXECUTE_LEGACY_MODE, null);
            }
            if (checkNotRunInLegacyKnoxMode()) {
                notSupportArea();
                throwPolicyConditionException(EmmErrorCode.CANNOT_EXECUTE_LEGACY_KNOX_MODE, null);
            }
            if (checkNotRunInPoMode()) {
                notSupportArea();
                throwPolicyConditionException(EmmErrorCode.CANNOT_EXECUTE_PO_MODE, null);
            }
            if (checkNotRunInDoMode()) {
                notSupportArea();
                throwPolicyConditionException(EmmErrorCode.CANNOT_EXECUTE_DO_MODE, null);
            }
            if (checkNotRunInSecDeviceInDoMode()) {
                notSupportArea();
                throwPolicyConditionException(EmmErrorCode.CANNOT_EXECUTE_DO_MODE_IN_SEC_MAN, null);
            }
            if (checkAdvancedLicenseCondition()) {
                notSupportLicense();
                throwPolicyConditionException(EmmErrorCode.NOT_SUPPORT_LICENSE, "advanced license required");
            }
            if (checkPermissionCondition()) {
                notSupportLicense();
                // The accepted permissions are joined with " or "; for {"A", "B"} the builder
                // becomes "A or B or ", and removing the last four characters leaves "A or B".
                StringBuilder permissions = new StringBuilder();
                if (targetPermission != null) {
                    for (String permission : targetPermission) {
                        permissions.append(permission);
                        permissions.append(" or ");
                    }
                    // With an empty permission array the builder is empty, so the first
                    // deleteCharAt(-1) throws; the throwable is logged and the message becomes
                    // just " is required".
                    try {
                        // drop the trailing " or "
                        for (int i = 0; i < 4; i++) {
                            permissions.deleteCharAt(permissions.length() - 1);
                        }
                    } catch (Throwable e) {
                        ErrorLogger.log(e);
                    }
                }
                throwPolicyConditionException(EmmErrorCode.NOT_SUPPORT_LICENSE,
                        permissions.toString() + " is required");
            }
            if (!isValidVersion()) {
                notSupportSdkVersion();
                throwPolicyConditionException(EmmErrorCode.NOT_SUPPORT_SDK_VERSION,
                        getVersionRangeString() + " required");
            }
            if (checkDuplicateKsp()) {
                notSupportSystem();
                throwPolicyConditionException(EmmErrorCode.CANNOT_EXECUTE_DUPLICATE_KSP, null);
            }
        } catch (PolicyConditionException e) {
            // The failure message is logged only when the action is not a first-method policy; the
            // exception is rethrown either way, so callers always see it.
            if (!firstMethodPolicy) {
                logger.logMessage(e.getMessage());
            }
            throw e;
        }
    }

    /**
     * Blocks the action only when duplicateKsp() was requested, the device is in Knox legacy mode,
     * and either isDoMode() with isKspReady() or isPoMode() with isKspActive() holds, and the kpu
     * package is both installed and present in the profile list.
     */
    private boolean checkDuplicateKsp() {
        List<String> list = ProfileStatus.getProfileList();
        return duplicateKsp
                && AndroidFeatures.features.isKnoxLegacyMode()
                && (AndroidFeatures.features.isDoMode() && AndroidStatus.status.isKspReady()
                || AndroidFeatures.features.isPoMode() && AndroidStatus.status.isKspActive())
                && PackageUtils.isPackageInstalled("com.samsung.android.knox.kpu")
                && !CollectionUtils.isEmpty(list)
                && list.contains("com.samsung.android.knox.kpu");
    }


    /**
     * Reduced gate used by the invoke* methods: it checks only the advanced-license and
     * notRunInPoMode restrictions, and returns false when either blocks.
     */
    @Deprecated
    private boolean checkInvokeCondition() {
        if (checkAdvancedLicenseCondition()) {
            return false;
        }
        return !checkNotRunInPoMode();
    }


    /**
     * Blocks when notRunInDoMode() was requested and isDoMode() is true.
     */
    private boolean checkNotRunInDoMode() {
        return notRunInDoMode && AndroidFeatures.features.isDoMode();
    }

    /**
     * Blocks when notRunInLegacyKnoxMode() was requested, isKnoxLegacyMode() is false and
     * isPoMode() is true.
     */
    private boolean checkNotRunInLegacyKnoxMode() {
        return notRunInLegacyKnoxMode && !AndroidFeatures.features.isKnoxLegacyMode()
                && AndroidFeatures.features.isPoMode();
    }

    /**
     * Blocks when notRunInLegacyMode() was requested and isDoMode() is false.
     */
    private boolean checkNotRunInLegacyMode() {
        return notRunInLegacyMode && !AndroidFeatures.features.isDoMode();
    }

    private boolean checkNotRunInPoMode() {
        return notRunInPoMode && AndroidFeatures.features.isPoMode();
    }

    /**
     * Blocks when notRunInSecDeviceInDoMode() was requested and the SDK version checker reports a
     * SAMSUNG manufacturer; no mode is checked here.
     */
    private boolean checkNotRunInSecDeviceInDoMode() {
        return notRunInSecDeviceInDoMode
                && AgentController.getSdkVersionChecker().isManufacturer(Manufacturer.Type.SAMSUNG);
    }

    /**
     * Returns true, meaning blocked, when validation is on and none of the listed permissions is
     * granted; a null list counts as nothing granted.
     */
    private boolean checkPermissionCondition() {
        if (!permissionValidation) {
            return false;
        }

        boolean hasPermission = false;

        if (targetPermission != null) {
            for (String permission : targetPermission){
                // The OR accumulates, so a single granted permission is enough to pass.
                hasPermission = hasPermission | PermissionUtils.isGranted(permission, true);
            }
        }

        return !hasPermission;
    }

    /**
     * Asks the controller for the action's type whether this parameter's policy has changed.
     * isChanged treats a true result as no change and records NO_CHANGE.
     */
    private boolean equals(Object param, int index) {
        boolean policyChanged = false;
        String parameter = ValueFormatter.format(index);
        if (actionType == ActionType.POLICY) {
            policyChanged = AgentController.getPolicyController().hasPolicyChanged(
                    actionType.getReadableName(), actionCategory, actionCode, parameter);
        } else if (actionType == ActionType.KNOX_POLICY) {
            policyChanged = AgentController.getKnoxPolicyController().hasPolicyChanged(
                    actionType.getReadableName(), actionCategory, actionCode, parameter);
        }

        // A saved first-method flag also yields true, regardless of what the controller says.
        return policyChanged || firstMethodPolicyUsed;
    }

    /**
     * Builds the "range required" text for the first configured family only, checked in the order
     * One, Android, standard, premium; a missing bound leaves its side empty, so a lone from(v)
     * gives "One(<label>~)".
     */
    private String getVersionRangeString() {
        StringBuilder range = new StringBuilder();
        if (samsungSdkVersion != null || samsungDeprecatedSdkVersion != null) {
            range.append("One(");
            if (samsungSdkVersion != null) {
                range.append(samsungSdkVersion.getLabel());
            }
            range.append("~");
            if (samsungDeprecatedSdkVersion != null) {
                range.append(samsungDeprecatedSdkVersion.getLabel());
            }
            range.append(")");
        } else if (androidSdkVersion != null || androidDeprecatedSdkVersion != null) {
            range.append("And(");
            if (androidSdkVersion != null) {
                range.append(androidSdkVersion.getLabel());
            }
            range.append("~");
            if (androidDeprecatedSdkVersion != null) {
                range.append(androidDeprecatedSdkVersion.getLabel());
            }
            range.append(")");
        } else if (samsungStandardSdkVersion != null || samsungDeprecatedStandardSdkVersion != null) {
            range.append("And(");
            if (samsungStandardSdkVersion != null) {
                range.append(samsungStandardSdkVersion.getLabel());
            }
            range.append("~");
            if (samsungDeprecatedStandardSdkVersion != null) {
                range.append(samsungDeprecatedStandardSdkVersion.getLabel());
            }
            range.append(")");
        } else if (samsungPremiumSdkVersion != null || samsungDeprecatedPremiumSdkVersion != null) {
            range.append("And(");
            if (samsungPremiumSdkVersion != null) {
                range.append(samsungPremiumSdkVersion.getLabel());
            }
            range.append("~");
            if (samsungDeprecatedPremiumSdkVersion != null) {
                range.append(samsungDeprecatedPremiumSdkVersion.getLabel());
            }
            range.append(")");
        }

        return range.toString();
    }

    private PolicyAuditEntity makeActionReport() {
        return makeActionReport(this.actionType, this.actionCategory, this.actionCode);
    }

    /**
     * Creates a fresh report when there is none or the current one is valid; otherwise it keeps
     * the existing one. The arguments are used only when a new report is created.
     */
    private PolicyAuditEntity makeActionReport(ActionType actionType,
                                               String actionCategory, String actionCode) {
        if (actionReport == null || actionReport.isValid()) {
            actionReport = new PolicyAuditEntity(actionType, actionCategory, actionCode, null);
        }
        return actionReport;
    }

    public static PolicyInvoker makeForInventory(String actionCategory, String actionCode, LogEntry logger) {
        return makeForInventory(actionCategory, actionCode, logger, null);
    }

    /**
     * Creates a new invoker already started as an INVENTORY action with a READY result, which is
     * reported at once through the given logger.
     */
    public static PolicyInvoker makeForInventory(String actionCategory, String actionCode, LogEntry logger, String containerId) {
        return new PolicyInvoker().beginWithInvoker(ActionType.INVENTORY,
                actionCategory, actionCode, AuditResult.READY, logger, containerId);
    }
    private Object postFailure(Object result, Object defaultValue, boolean forceWriteToAudit) {
        return defaultValue;
    }

    /**
     * With a logger, every report goes to logger.report. Without one, only a report whose
     * isValid() is false is written straight to the audit logger; a valid one is skipped.
     */
    private void setActionReportState(PolicyAuditEntity actionReport) {
        if (logger == null) {
            if (actionReport.isValid()) {
                return;
            }
            AgentController.getAuditLogger().writeReport(actionReport);
        } else {
            logger.report(actionReport);
        }
    }

    public static void setForceApplyPolicyOnce(boolean flag) {
        FORCE_APPLY_POLICY_ONCE = flag;
    }

    /**
     * Always throws, with a message of the form actionCode, the error code's readable name, then
     * the optional detail, each separated by ", ".
     */
    private void throwPolicyConditionException(
            EmmErrorCode errorCode,
            String message) throws PolicyConditionException {
        StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append(actionCode);
        msgBuilder.append(", ");
        msgBuilder.append(errorCode.getReadableName());
        if (message != null) {
            msgBuilder.append(", ");
            msgBuilder.append(message);
        }
        throw new PolicyConditionException(errorCode, msgBuilder.toString());
    }

    /**
     * Passes one execution record straight to the logger; logger must already be set, or this call
     * fails.
     */
    public void addEntry(PolicyAuditEntity actionReport, String executorName, Object result,
                         List<Object> invokers, InvocationFlags invocationFlags, Throwable error) {
        logger.record(actionReport, executorName, result, invokers, invocationFlags, error);
    }

    /**
     * Queues a read whose result is appended to currentActionList the next time getActionValue or
     * isChanged(0) runs, but only while no api or apiGet call has been made.
     */
    @Deprecated
    public PolicyInvoker<T> addGetter(Object method, String field, Object... defaultValue) {
        getterList.add(new GetterEntry(method, field, defaultValue));
        return this;
    }

    /**
     * Registering an action name again replaces its earlier list. A null varargs array gives an
     * empty list, which matches any collected state in getActionValue.
     */
    public PolicyInvoker<T> addRule(String action, T... rule) {
        List<T> list = new ArrayList<T>();
        actionRuleMap.put(action, list);
        if (rule != null) {
            for (T obj : rule) {
                list.add(obj);
            }
        }
        return this;
    }

    public PolicyInvoker<T> advancedLicense() {
        advancedLicense = true;
        return this;
    }

    /**
     * Runs all restrictions first, so a blocked action throws before the logger is called. It then
     * marks direct-call mode, which disables the queued getters.
     */
    public PolicyInvoker<T> api(Object obj, InvocationFlags mask, Class<?> caller,
                                String name, Object... params) throws PolicyConditionException {

        synchronized (lock) {
            checkAllCondition(0, false);
            directCallUsed = true;
            logger.logApi(makeActionReport(), obj, mask, caller, name, params);
            return this;
        }
    }

    public PolicyInvoker<T> api(Object obj, InvocationFlags mask, Object caller,
                                String name, Object... params) throws PolicyConditionException {
        // These overloads resolve the caller object to its class and default the flags to null; a
        // null caller fails on getClass().
        return api(obj, mask, caller.getClass(), name, params);
    }

    public PolicyInvoker<T> api(Object obj, Class<?> caller, String name,
                                Object... params) throws PolicyConditionException {
        return api(obj, null, caller, name, params);
    }

    public PolicyInvoker<T> api(Object obj, Object caller, String name,
                                Object... params) throws PolicyConditionException {
        return api(obj, caller.getClass(), name, params);
    }

    /**
     * Same gating as api, but also sets lastApiIsGet, so the next commit(Object) or commitReturn
     * stores its value in currentActionList.
     */
    public PolicyInvoker<T> apiGet(InvocationFlags mask, Class<?> caller,
                                   String name, Object... params) throws PolicyConditionException {

        synchronized (lock) {
            checkAllCondition(0, false);
            directCallUsed = true;
            lastApiIsGet = true;
            logger.logApiGet(makeActionReport(), mask, caller, name, params);
            return this;
        }
    }

    public PolicyInvoker<T> apiGet(InvocationFlags mask, Object caller,
                                   String name, Object... params) throws PolicyConditionException {
        return apiGet(mask, caller.getClass(), name, params);
    }

    public PolicyInvoker<T> apiGet(Class<?> caller,
                                   String name, Object... params) throws PolicyConditionException {
        return apiGet(null, caller, name, params);
    }

    public PolicyInvoker<T> apiGet(Object caller,
                                   String name, Object... params) throws PolicyConditionException {
        return apiGet(caller.getClass(), name, params);
    }

    /**
     * Clearing the collected values here keeps results from a previous apply out of the next
     * comparison.
     */
    public PolicyInvoker<T> apply(Object actionValue) {
        this.actionValue = actionValue;
        currentActionList.clear();
        return this;
    }

    public PolicyInvoker<T> beginWithInvoker(ActionType actionType,
                                             String actionCategory, String actionCode, AuditResult result, LogEntry logger, String containerId) {
        return beginWithInvoker(
                actionType,
                actionCategory,
                actionCode,
                result,
                logger,
                containerId,
                true);
    }

    /**
     * Sets the action identity and logger before the report is built, because setActionReportState
     * routes the report through the logger when one is present. It then clears collected values
     * and queued getters, so an invoker can be reused for a new action.
     */
    public PolicyInvoker<T> beginWithInvoker(ActionType actionType,
                                             String actionCategory, String actionCode, AuditResult result, LogEntry logger, String containerId,
                                             boolean isTopLevelAction) {

        this.actionType = actionType;
        this.actionCode = actionCode;
        this.actionCategory = actionCategory;
        this.logger = logger;
        actionReport = makeActionReport();
        actionReport.setResult(result);
        actionReport.setKnoxContainerId(containerId);

        setActionReportState(actionReport);
        currentActionList.clear();
        getterList.clear();

        // Any action not started as top level counts as a sub action for the notSupport*
        // suppression.
        this.isSubAction = !isTopLevelAction;

        return this;
    }

    /**
     * Commits an apiGet with no value, so nothing is collected; lastApiIsGet is cleared either
     * way.
     */
    public PolicyInvoker<T> commit() {
        synchronized (lock) {
            lastApiIsGet = false;
            logger.commitVoid();
            return this;
        }
    }

    public PolicyInvoker<T> commit(Object result) {
        synchronized (lock) {
            // The value is collected only after an apiGet and only for POLICY or KNOX_POLICY
            // actions, and any throwable from the add is ignored.
            if (lastApiIsGet && (actionType == ActionType.POLICY
                    || actionType == ActionType.KNOX_POLICY)) {
                try {
                    currentActionList.add((T) result);
                } catch (Throwable e) {
                    // nothing to do
                }
            }
            lastApiIsGet = false;
            logger.commit(result);
            return this;
        }
    }

    public PolicyInvoker<T> commit(Throwable error) {
        synchronized (lock) {
            lastApiIsGet = false;
            logger.commitError(error);
            return this;
        }
    }

    /**
     * Unlike commit(Object), this collects the value after an apiGet for every action type, then
     * returns it unchanged to the caller.
     */
    public T commitReturn(T result) {
        synchronized (lock) {
            if (lastApiIsGet) {
                currentActionList.add(result);
            }
            lastApiIsGet = false;
            logger.commit(result);
            return result;
        }
    }

    /**
     * Records the error through commit(Throwable) and always returns false, so a caller can return
     * it directly as a failed boolean result.
     */
    public boolean commitReturn(Throwable error) {
        commit(error);
        return false;
    }

    public PolicyInvoker<T> duplicateKsp() {
        duplicateKsp = true;
        return this;
    }

    /**
     * Records FAILURE on the current report; postFailure's return value is not used here.
     */
    public PolicyInvoker<T> failure() {
        actionReport = makeActionReport();
        actionReport.setResult(AuditResult.FAILURE);

        setActionReportState(actionReport);
        postFailure(null, null, true);
        return this;
    }

    /**
     * Each from overload sets the lower bound for one SDK family; only the families that have a
     * bound are checked by isValidVersion.
     */
    public PolicyInvoker<T> from(AndroidSdkVersion from) {
        this.androidSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> from(SamsungOneSdkVersion from) {
        this.samsungSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> from(SamsungPremiumSdkVersion from) {
        this.samsungPremiumSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> from(SamsungStandardSdkVersion from) {
        this.samsungStandardSdkVersion = from;
        return this;
    }

    /**
     * Returns the name of the rule whose values match the collected state position by position.
     * Given rules "Enable"->[true] and "Disable"->[false] and collected [false], it returns
     * "Disable"; with no match, the result is null.
     */
    public String getActionValue() {
        // The queued getters run only in getter mode; each call appends their results to
        // currentActionList again.
        if (!directCallUsed) {
            for (GetterEntry entry : getterList) {
                T data = (T) logger.invoke(makeActionReport(), entry.target, entry.methodName, null,
                        entry.args);
                currentActionList.add(data);
            }
        }

        String action = null;
        boolean isContained = true;

        // the last matching rule wins
        for (Object key : actionRuleMap.keySet()) {
            List<T> ruleList = actionRuleMap.get(key);
            // Only the rule's own length is compared, so a rule with fewer values than were
            // collected can still match on its prefix.
            for (int i = 0; i < ruleList.size(); i++) {
                if (!ruleList.get(i).equals(currentActionList.get(i))) {
                    isContained = false;
                    break;
                }
            }
            if (isContained) {
                action = (String) key;
            }

            isContained = true;
        }

        return action;
    }

    public T getParameterValue() {
        return getParameterValue(0);
    }

    /**
     * After addRule("Enable", 1, 2) and apply("Enable"), index 1 gives 2 and index 2 gives null.
     */
    public T getParameterValue(int index) {
        T value = null;
        // This returns null while no action value is applied, no rule is registered for it, or
        // the index is past the rule's values.
        if (actionValue != null && actionRuleMap.containsKey(actionValue)
                && index < actionRuleMap.get(actionValue).size()) {
            value = actionRuleMap.get(actionValue).get(index);
        }
        return value;
    }

    /**
     * True when any of the eight lower or upper SDK bounds has been set.
     */
    public boolean hasVersionRestriction() {
        return androidSdkVersion != null || samsungStandardSdkVersion != null
                || samsungPremiumSdkVersion != null || samsungSdkVersion != null
                || androidDeprecatedSdkVersion != null
                || samsungDeprecatedStandardSdkVersion != null
                || samsungDeprecatedPremiumSdkVersion != null
                || samsungDeprecatedSdkVersion != null;
    }

    public PolicyInvoker<T> ignoreChange() {
        ignoreChange = true;
        return this;
    }

    public void initActionValue() {
        actionValue = null;
    }

    /**
     * Each deprecated invoke* method returns null without calling the logger when
     * checkInvokeCondition blocks; it does not run the full checkAllCondition set.
     */
    @Deprecated
    public Object invokeCC(Object obj, Class<?> caller, String methodName, Object... params) {
        if (!checkInvokeCondition()) {
            return null;
        }

        Object ret = logger.invokeClass(makeActionReport(), obj, caller, methodName, null, params);

        return postFailure(obj, ret, false);
    }

    @Deprecated
    public Object invokeCC(Object obj, Object caller, String methodName, Object... params) {
        if (!checkInvokeCondition()) {
            return null;
        }

        Object ret = logger.invokeObject(makeActionReport(), obj, caller, methodName, null, params);

        return postFailure(obj, ret, false);
    }

    @Deprecated
    public Object invokeCCMask(Object obj, Object caller, String methodName, InvocationFlags mask,
                               Object... params) {
        if (!checkInvokeCondition()) {
            return null;
        }

        Object ret = logger.invokeObject(makeActionReport(), obj, caller, methodName, mask, params);

        return postFailure(obj, ret, false);
    }

    @Deprecated
    public Object invokeIgnoreResultCC(Object obj, String methodName, Object... params) {
        if (!checkInvokeCondition()) {
            return null;
        }

        return logger.invoke(makeActionReport(), obj, methodName, null, params);

    }

    /**
     * The NonCC variants pass a null report to the logger, so these calls are not tied to this
     * action's audit report.
     */
    @Deprecated
    public Object invokeNonCC(Class<?> obj, String methodName, Object... params) {
        if (!checkInvokeCondition()) {
            return null;
        }

        return logger.invokeStatic(null, obj, methodName, null, params);
    }

    @Deprecated
    public Object invokeNonCC(Object obj, String methodName, Object... params) {
        if (!checkInvokeCondition()) {
            return null;
        }

        return logger.invoke(null, obj, methodName, null, params);
    }

    @Deprecated
    public Object invokeNonCCMask(Class<?> obj, String methodName, InvocationFlags mask,
                                  Object... params) {
        if (!checkInvokeCondition()) {
            return null;
        }

        return logger.invokeStatic(null, obj, methodName, mask, params);
    }

    @Deprecated
    public Object invokeNonCCMask(Object obj, String methodName, InvocationFlags mask,
                                  Object... params) {
        if (!checkInvokeCondition()) {
            return null;
        }

        return logger.invoke(null, obj, methodName, mask, params);
    }

    public boolean isChanged() {
        return isChanged(0);
    }

    /**
     * Returns true only when the conditions pass and a difference is found or forced; any failing
     * condition returns false, and its audit result has already been recorded by
     * checkAllCondition.
     */
    public boolean isChanged(int parameterIndex) {
        boolean change = false;

        try {
            checkAllCondition(parameterIndex, true);
        } catch (PolicyConditionException e) {
            return change;
        }

        // The static force flag wins over every comparison below, including a null action value.
        if (FORCE_APPLY_POLICY_ONCE) {
            return !change;
        }

        // Without apply() there is nothing to compare, so no change is reported.
        if (actionValue == null) {
            return change;
        }

        if (ignoreChange) {
            return !change;
        }

        // A positive equals() ends the check with a NO_CHANGE report, which also clears the
        // collected values and queued getters.
        if (equals(actionValue, parameterIndex)) {
            noChange();
            return change;
        }

        // Getters run only for index 0 and not in direct-call mode, so isChanged(0) must run first
        // for the higher indexes to find their values.
        if (!directCallUsed) {
            if (parameterIndex == 0) {
                for (GetterEntry entry : getterList) {
                    T data = (T) logger
                            .invoke(makeActionReport(), entry.target, entry.methodName, null,
                                    entry.args);
                    currentActionList.add(data);
                }
            }
        }

        if (actionValue != null) {
            // A missing or null device value at this index always counts as changed.
            if (parameterIndex >= currentActionList.size()
                    || currentActionList.get(parameterIndex) == null) {
                change = true;
            } else if (!actionRuleMap.isEmpty()) {
                // With rules registered, the device value is compared with the rule value for the
                // applied action at the same index.
                T parameter = actionRuleMap.get(actionValue).get(parameterIndex);
                change = !currentActionList.get(parameterIndex).equals(parameter);
            } else if (actionValue instanceof List) {
                try {
                    change = !CollectionUtils
                            .equalLists((List) actionValue, (List) currentActionList.get(parameterIndex));
                } catch (Throwable e) {
                    return change;
                }
            } else {
                // In all other cases the applied value is compared with the device value's string
                // form, so applying "1" matches a collected Integer 1.
                change = !actionValue.equals(currentActionList.get(parameterIndex).toString());
            }
        }

        return change;
    }

    public boolean isNotNullActionValue() {
        return actionValue != null;
    }

    public boolean isValidVersion() {
        return isValidVersion(false);
    }

    /**
     * Checks the configured families in the order Android, standard, premium, One, and returns
     * false at the first range the device falls outside. A missing lower bound becomes the
     * family's base constant and a missing upper bound becomes HIGHER; with no bounds at all, it
     * returns true.
     */
    public boolean isValidVersion(boolean throwException) {
        boolean valid = true;

        if (androidSdkVersion != null || androidDeprecatedSdkVersion != null) {
            valid = AgentController.getSdkVersionChecker().isInAndroidRange(
                    androidSdkVersion == null ? AndroidSdkVersion.NATIVE_BASE : androidSdkVersion,
                    androidDeprecatedSdkVersion == null ? AndroidSdkVersion.HIGHER
                            : androidDeprecatedSdkVersion);
            if (!valid) {
                if (throwException) {
                    try {
                        throwPolicyConditionException(EmmErrorCode.NOT_SUPPORT_SDK_VERSION,
                                getVersionRangeString() + " required");
                    } catch (PolicyConditionException e) {

                    }
                }
                return valid;
            }

        }

        if (samsungStandardSdkVersion != null || samsungDeprecatedStandardSdkVersion != null) {
            valid = AgentController.getSdkVersionChecker().isInStandardRange(
                    samsungStandardSdkVersion == null ? SamsungStandardSdkVersion.SDK_2_0
                            : samsungStandardSdkVersion,
                    samsungDeprecatedStandardSdkVersion == null
                            ? SamsungStandardSdkVersion.HIGHER
                            : samsungDeprecatedStandardSdkVersion);
            if (!valid) {
                if (throwException) {
                    try {
                        throwPolicyConditionException(EmmErrorCode.NOT_SUPPORT_SDK_VERSION,
                                getVersionRangeString() + " required");
                    } catch (PolicyConditionException e) {

                    }
                }
                return valid;
            }
        }

        if (samsungPremiumSdkVersion != null || samsungDeprecatedPremiumSdkVersion != null) {
            valid = AgentController.getSdkVersionChecker().isInPremiumRange(
                    samsungPremiumSdkVersion == null ? SamsungPremiumSdkVersion.SDK_1_0
                            : samsungPremiumSdkVersion,
                    samsungDeprecatedPremiumSdkVersion == null
                            ? SamsungPremiumSdkVersion.HIGHER
                            : samsungDeprecatedPremiumSdkVersion);
            if (!valid) {
                if (throwException) {
                    try {
                        throwPolicyConditionException(EmmErrorCode.NOT_SUPPORT_SDK_VERSION,
                                getVersionRangeString() + " required");
                    } catch (PolicyConditionException e) {

                    }
                }
                return valid;
            }
        }

        if (samsungSdkVersion != null || samsungDeprecatedSdkVersion != null) {
            valid = AgentController.getSdkVersionChecker().isInOneRange(
                    samsungSdkVersion == null ? SamsungOneSdkVersion.SDK_6 : samsungSdkVersion,
                    samsungDeprecatedSdkVersion == null
                            ? SamsungOneSdkVersion.HIGHER
                            : samsungDeprecatedSdkVersion);
            if (!valid) {
                if (throwException) {
                    try {
                        throwPolicyConditionException(EmmErrorCode.NOT_SUPPORT_SDK_VERSION,
                                getVersionRangeString() + " required");
                    } catch (PolicyConditionException e) {

                    }
                }
                return valid;
            }
        }

        return valid;
    }

    /**
     * Records NO_CHANGE and clears both the collected values and the queued getters, so later
     * reads need new addGetter calls.
     */
    public PolicyInvoker<T> noChange() {
        actionReport = makeActionReport();
        actionReport.setResult(AuditResult.NO_CHANGE);

        logger.report(actionReport);

        currentActionList.clear();
        getterList.clear();
        return this;
    }

    /**
     * Each notRunIn* setter only raises its flag; the check runs later in checkAllCondition.
     */
    public PolicyInvoker<T> notRunInDoMode() {
        notRunInDoMode = true;
        return this;
    }

    public PolicyInvoker<T> notRunInLegacyKnoxMode() {
        notRunInLegacyKnoxMode = true;
        return this;
    }

    public PolicyInvoker<T> notRunInLegacyMode() {
        notRunInLegacyMode = true;
        return this;
    }

    public PolicyInvoker<T> notRunInPoMode() {
        notRunInPoMode = true;
        return this;
    }

    public PolicyInvoker<T> notRunInSecDeviceInDoMode() {
        notRunInSecDeviceInDoMode = true;
        return this;
    }

    public PolicyInvoker<T> notSupportArea() {
        // 이 PolicyInvoker 로 다른 Action 을 수행하는 경우;
        // notWriteAuditResult() 로 호출한 경우
        // sub action 로그를 남기지 않음.
        if (isSubAction && notWriteAuditResult) {
            return this;
        }

        // The report is reused unless it is already valid, so this result overwrites whatever
        // result the current report held.
        actionReport = makeActionReport();
        actionReport.setResult(AuditResult.NOT_SUPPORT_AREA);
        setActionReportState(actionReport);
        return this;
    }

    public PolicyInvoker<T> notSupportLicense() {
        // 이 PolicyInvoker 로 다른 Action 을 수행하는 경우;
        // notWriteAuditResult() 로 호출한 경우
        // sub action 로그를 남기지 않음.
        if (isSubAction && notWriteAuditResult) {
            return this;
        }

        actionReport = makeActionReport();
        actionReport.setResult(AuditResult.NOT_SUPPORT_LICENSE);
        setActionReportState(actionReport);
        return this;
    }

    public PolicyInvoker<T> notSupportSdkVersion() {
        // 이 PolicyInvoker 로 다른 Action 을 수행하는 경우;
        // notWriteAuditResult() 로 호출한 경우
        // sub action 로그를 남기지 않음.
        if (isSubAction && notWriteAuditResult) {
            return this;
        }

        actionReport = makeActionReport();
        actionReport.setResult(AuditResult.NOT_SUPPORT_SDK_VERSION);
        setActionReportState(actionReport);
        return this;
    }

    public PolicyInvoker<T> notSupportSystem() {
        // 이 PolicyInvoker 로 다른 Action 을 수행하는 경우;
        // notWriteAuditResult() 로 호출한 경우
        // sub action 로그를 남기지 않음.
        if (isSubAction && notWriteAuditResult) {
            return this;
        }

        actionReport = makeActionReport();
        actionReport.setResult(AuditResult.NOT_SUPPORT_SYSTEM);
        setActionReportState(actionReport);
        return this;
    }

    /**
     * Has an effect only on sub actions: it makes the four notSupport* methods skip their audit
     * entries.
     */
    public PolicyInvoker<T> notWriteAuditResult() {
        this.notWriteAuditResult = true;
        return this;
    }

    /**
     * Replaces any previously set permission list; any one listed permission being granted
     * satisfies the check.
     */
    public PolicyInvoker<T> permissionValidation(@NotNull String... permissions) {
        this.permissionValidation = true;
        this.targetPermission = permissions;
        return this;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    /**
     * Unlike beginWithInvoker, this sends the report to the new logger at once without touching
     * the collected values, getters or result.
     */
    public PolicyInvoker<T> setLogger(LogEntry logger, String containerId) {
        this.logger = logger;
        actionReport = makeActionReport();
        actionReport.setKnoxContainerId(containerId);
        this.logger.report(actionReport);
        return this;
    }

    /**
     * Records SUCCESS through setActionReportState, so without a logger a report that is already
     * valid is not written.
     */
    public PolicyInvoker<T> success() {
        actionReport = makeActionReport();
        actionReport.setResult(AuditResult.SUCCESS);

        setActionReportState(actionReport);
        return this;
    }

    /**
     * Each to overload sets the upper bound of one family's allowed SDK range, stored in that
     * family's deprecated-version field.
     */
    public PolicyInvoker<T> to(AndroidSdkVersion from) {
        this.androidDeprecatedSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> to(SamsungOneSdkVersion from) {
        this.samsungDeprecatedSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> to(SamsungPremiumSdkVersion from) {
        this.samsungDeprecatedPremiumSdkVersion = from;
        return this;
    }

    public PolicyInvoker<T> to(SamsungStandardSdkVersion from) {
        this.samsungDeprecatedStandardSdkVersion = from;
        return this;
    }

    /**
     * Records UNKNOWN on the current or a new report, routed the same way as success() and
     * failure().
     */
    public PolicyInvoker<T> unknown() {
        this.actionReport = makeActionReport();
        this.actionReport.setResult(AuditResult.UNKNOWN);

        this.setActionReportState(this.actionReport);

        return this;
    }
}
