/*
 * Watches the view model's compliance states, logging each one and telling the activity whether
 * compliance is finished. The listed intermediate states dispatch false. DONE dispatches true,
 * clicks the confirm button from code and logs the click result. The function suspends while the
 * state collector runs the handler, so the activity's view model must already be set.
 */
package com.lansabex.emm.emmagent.component.provisioning

import com.lansabex.emm.emmagent.core.support.log.LogEntry as ComplianceLogger
import common.ComplianceState
import common.ComplianceState.DONE
import common.ComplianceState.PASSWORD_POLICY
import common.ComplianceState.RESET_AFTER_SIGN_IN
import common.ComplianceState.SCREEN_LOCK
import common.ComplianceState.SCREEN_LOCK_FINGERPRINT
import common.ComplianceState.WAITING_APPLY_PROFILE
import common.StateCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun PolicyComplianceCheckLambda(
            activity: PolicyComplianceActivity,
            logger: ComplianceLogger
) {
        // This throws if the activity has no view model yet, so it must run after the view model
        // is created.
        val viewModel = PolicyComplianceActivity.getViewModel(activity)
            ?: throw UninitializedPropertyAccessException("")
        // The handler runs once for each emitted state, and any state not listed below is only
        // logged.
        val onState: suspend (ComplianceState) -> Unit = {
            logger.log(it.toString())
            when (it) {
                RESET_AFTER_SIGN_IN,
                SCREEN_LOCK,
                SCREEN_LOCK_FINGERPRINT,
                WAITING_APPLY_PROFILE,
                PASSWORD_POLICY -> {
                    PolicyComplianceActivity.dispatch(
                        arrayOf<Any?>(activity, false), -1392961067, 1392961069,
                        System.currentTimeMillis().toInt()
                    )
                }
                DONE -> {
                    PolicyComplianceActivity.dispatch(
                        arrayOf<Any?>(activity, true), -1392961067, 1392961069,
                        System.currentTimeMillis().toInt()
                    )
                    // The binding is fetched only on DONE, so a missing binding fails only when
                    // compliance completes.
                    val binding = PolicyComplianceActivity.getBinding(activity)
                        ?: throw UninitializedPropertyAccessException("")
                    // performClick returns true when a click listener is attached, and the log
                    // records that result.
                    val re = binding.confirmButton.performClick()
                    logger.log("Done, $re")
                }
                else -> {
                }
            }
        }
        // Collects the compliance states with onState; the call may suspend on this continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            StateCollector.collect(
                arrayOf<Any?>(viewModel.complianceStates, onState, continuation),
                1523807368, -1523807366, System.currentTimeMillis().toInt()
            )
        }
}
