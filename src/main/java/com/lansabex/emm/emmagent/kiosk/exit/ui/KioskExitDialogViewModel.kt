/*
 * Backs the kiosk exit dialog. The typed code lives in exitInput and is accepted for submit at
 * nine or more characters. It is passed, with the offline exit code from the kiosk inventory, to
 * PlaybackStateCompatCustomAction1.cancel for the match. A failed attempt goes through
 * checkExitAttemptsLimit, which counts it against a limit from the kiosk policy; the staging or
 * kiosk fields are used as component2_UwyO8pc.maxByOrNull_xTcfx_M_2() chooses. The companion
 * getters fetch the inventory and policy entities anew on every access, so nothing is cached
 * between calls.
 */
package com.lansabex.emm.emmagent.kiosk.exit.ui

import androidx.lifecycle.MutableLiveData
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import androidx.lifecycle.ViewModel
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskPolicyEntity
import com.lansabex.emm.emmagent.core.support.DateTime
import javax.inject.Inject
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity as AppenderRefAction
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskExitStatus as ContractBuilder
import o.DeserializedContainerAbiStability
import o.LazyJavaAnnotationsKt
import com.lansabex.emm.emmagent.service.general.inventory.kiosk.KioskInventoryEntity as MapWithDefault
import o.PlaybackStateCompatCustomAction1
import o.component2_UwyO8pc
import o.copyInto_sIZ3KeMdefault
import o.findCommonSuperTypeOrIntersectionType
import o.findPackagedefault
import o.focusableViewAvailable
import o.getCompoundDrawablePadding
import o.isGooglePlayServicesAvailable
import o.onProfileCertificateUpdated
import o.setRemoteViewsAdapter
import o.stackTraceHeaderLine

class KioskExitDialogViewModel @Inject constructor() : ViewModel() {
    private val logger: onProfileCertificateUpdated = findPackagedefault.BuiltInFictitiousFunctionClassFactory("KioskExitDialog")
        .loadRepeatableContainer("KioskExitDialogViewModel")
    /**
     * codeInput returns this same instance, so the dialog's input field and the checks below read
     * one value.
     */
    val exitInput = MutableLiveData<String>()

    val hasValidExitInput: Boolean
        get() {
            // isNullOrEmpty is tested first, so the !! never sees null; an eight-character entry
            // gives false and a nine-character one gives true.
            return !(exitInput.value.isNullOrEmpty() || exitInput.value!!.length < 9)
        }

    val matchesOfflineExitCode: Boolean
        get() {
            // A missing inventory entity makes the safe call pass null as the expected code.
            return PlaybackStateCompatCustomAction1.cancel(
                exitInput.value,
                (DeserializedContainerAbiStability.EMMTriggerEventListener("Inventory") as copyInto_sIZ3KeMdefault)
                    .cancel(MapWithDefault::class.java)?.offlineKioskExitCode,
            )
        }

    /**
     * Counts one failed attempt and reports whether more are allowed. With limit 3 and two stored
     * attempts, value becomes 3, is reported with the current local time, and 3 >= 3 returns
     * false; with no stored count, value starts at 1.
     */
    fun checkExitAttemptsLimit(): Boolean {
        val limit = if (!failedAttemptsLimit.isNullOrEmpty()) {
            failedAttemptsLimit!!.toInt()
        } else {
            0
        }

        // A limit of 0 or below, including a null or empty setting, skips counting and reporting
        // and allows the attempt.
        if (limit > 0) {
            val inventory: MapWithDefault = (DeserializedContainerAbiStability.EMMTriggerEventListener("Inventory") as copyInto_sIZ3KeMdefault)
                .cancel(MapWithDefault::class.java)
            val value = (inventory.currentFailedExitAttempts?.toInt() ?: 0) + 1
            // The new count is passed on before the limit test, so the attempt that reaches the
            // limit is reported too.
            focusableViewAvailable.sort_oBK06Vgdefault_3().onCurrentFailedExitAttemptsChanged(value.toString(), DateTime.currentLocalString())
            if (value >= limit) {
                logger.BuiltInFictitiousFunctionClassFactory("Exit kiosk failed attempts exceeded.")
                return false
            }
        }

        return true
    }

    // True when the action for exceeded exit attempts is a temporary (10 or 30 minute) disable
    val isExitPolicyValid: Boolean
        get() {
            // The same call that chooses failedAttemptsLimit picks the action field, so action and
            // limit come from the same staging or kiosk set; a null or empty action gives false.
            val isInvalid = (if (component2_UwyO8pc.maxByOrNull_xTcfx_M_2()) kioskPolicy.actionExitStagingAttemptsExceeded else kioskPolicy.actionExitKioskAttemptsExceeded)
                .isNullOrEmpty()

            if (isInvalid) {
                return false
            } else {
                val tenMinPolicy = findCommonSuperTypeOrIntersectionType.DISABLE_10MIN.BuiltInFictitiousFunctionClassFactory()
                val isTenMinPolicy = tenMinPolicy ==
                    (if (component2_UwyO8pc.maxByOrNull_xTcfx_M_2()) kioskPolicy.actionExitStagingAttemptsExceeded else kioskPolicy.actionExitKioskAttemptsExceeded)
                if (isTenMinPolicy) {
                    return true
                }

                // Any action other than these two values, compared as exact strings, ends with
                // false.
                val thirtyMinPolicy = findCommonSuperTypeOrIntersectionType.DISABLE_30MIN.BuiltInFictitiousFunctionClassFactory()
                val isThirtyMinPolicy = thirtyMinPolicy ==
                    (if (component2_UwyO8pc.maxByOrNull_xTcfx_M_2()) kioskPolicy.actionExitStagingAttemptsExceeded else kioskPolicy.actionExitKioskAttemptsExceeded)

                return isThirtyMinPolicy
            }
        }

    /** The code the user types, bound to the dialog's input field. */
    fun codeInput(): MutableLiveData<String> = exitInput

    /**
     * Submit depends on the length rule only, not on whether the code matches.
     */
    fun isSubmitEnabled(): Boolean = hasValidExitInput

    fun isCodeValid(): Boolean = matchesOfflineExitCode

    /**
     * Reports the exit status and posts the exit message through the companion's sendExitEvent.
     */
    fun onExitSucceeded() = sendExitEvent()

    /** No failed attempt disables the input unless the policy's action is a timed disable. */
    fun isAttemptCheckSkipped(): Boolean = !isExitPolicyValid

    /** Records one more failed attempt; true once the limit is reached. */
    fun isAttemptsExceeded(): Boolean = !checkExitAttemptsLimit()

    fun codeHint(): String = ContextHolder.getContext().getString(R.string.kiosk_exit_code_hint)

    /** The failed attempts stored so far. */
    fun attemptCount(): Int = inventory.currentFailedExitAttempts?.toInt() ?: 0

    /** The policy's limit of failed attempts; 0 for none. */
    fun attemptLimit(): Int = failedAttemptsLimit?.toIntOrNull() ?: 0

    /**
     * Empty when no limit is set; otherwise the string is formatted with count, then limit, so 2
     * attempts of 5 pass the arguments 2 and 5.
     */
    fun attemptMessage(): String =
        if (attemptLimit() > 0) ContextHolder.getContext().getString(R.string.kiosk_exit_attempts, attemptCount(), attemptLimit()) else ""

    /** False once the failed attempts have reached the limit of a policy that disables the input. */
    fun isExitEnabled(): Boolean = !isExitPolicyValid || attemptLimit() == 0 || attemptCount() < attemptLimit()

    /**
     * Each getter fetches its entity by name through
     * DeserializedContainerAbiStability.EMMTriggerEventListener and casts it, so a different type
     * behind a name throws ClassCastException.
     */
    companion object {
        @JvmStatic
        fun getDeviceValue(): String? {
            return setRemoteViewsAdapter.EMMTriggerEventListener()
        }

        @JvmStatic
        fun getDeviceAlias(): String? {
            // Surrounding whitespace is trimmed from the value stored under DEVICE_ALIAS.
            return stackTraceHeaderLine.dispatchDisplayHint("DEVICE_ALIAS").trim()
        }

        @JvmStatic
        private val failedAttemptsLimit: String?
            get() {
                // Kept as a string: attemptLimit turns a non-number into 0 with toIntOrNull, while
                // checkExitAttemptsLimit parses it with toInt.
                return if (component2_UwyO8pc.maxByOrNull_xTcfx_M_2()) kioskPolicy.exitStagingFailedAttemptsLimit else kioskPolicy.exitKioskFailedAttemptsLimit
            }

        @JvmStatic
        val inventory: MapWithDefault
            get() {
                return (DeserializedContainerAbiStability.EMMTriggerEventListener("Inventory") as copyInto_sIZ3KeMdefault)
                    .cancel(MapWithDefault::class.java)
            }

        @JvmStatic
        val kioskPolicy: KioskPolicyEntity
            get() {
                return (DeserializedContainerAbiStability.EMMTriggerEventListener("Policy") as LazyJavaAnnotationsKt)
                    .EMMTriggerEventListener(KioskPolicyEntity::class.java)
            }

        @JvmStatic
        fun sendExitEvent() {
            // The EXIT status is reported first, with false, and only then is the value of
            // getCompoundDrawablePadding() handed to the Message service.
            focusableViewAvailable.sort_oBK06Vgdefault_3().onExitKioskStatusChanged(ContractBuilder.EXIT, false)
            (DeserializedContainerAbiStability.EMMTriggerEventListener("Message") as isGooglePlayServicesAvailable)
                .loadRepeatableContainer(getCompoundDrawablePadding())
        }

        @JvmStatic
        val userId: String?
            get() {
                // Null when no AppenderRefAction entity is stored.
                return (DeserializedContainerAbiStability.EMMTriggerEventListener("Inventory") as copyInto_sIZ3KeMdefault)
                    .cancel(AppenderRefAction::class.java)?.userId
            }
    }
}
