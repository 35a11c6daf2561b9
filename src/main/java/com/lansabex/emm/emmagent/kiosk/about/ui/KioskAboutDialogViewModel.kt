/*
 * Serves the kiosk about dialog: it reads the kiosk policy's staging settings from the policy
 * manager, applies them when either of two feature flags is set, and opens the version info
 * screen. The dispatch function maps integer ids onto these operations.
 */
package com.lansabex.emm.emmagent.kiosk.about.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskPolicyEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uu.ConstantKeyHolder
import uu.FeatureFlags
import uu.KioskVersionInfoContainerActivity
import com.lansabex.emm.emmagent.core.profile.PolicyManager
import AGENT.hf.IntentLauncher
import uu.StagingSettingsManager

@HiltViewModel
class KioskAboutDialogViewModel @Inject constructor() : ViewModel() {
    fun syncStagingSettings() {
        // Each flag value is cast straight to Boolean, so a flag holding another type throws here.
        if ((FeatureFlags.INSTANCE.get(613835) as Boolean ||
                FeatureFlags.INSTANCE.get(378223) as Boolean) && hasStagingSettings()
        ) {
            // The policy is fetched again here rather than reusing the lookup in
            // hasStagingSettings.
            StagingSettingsManager.INSTANCE.applyStagingSettings(
                PolicyManager.getInstance()
                    .getPolicy(KioskPolicyEntity::class.java)
                    .stagingSettings
            )
        }
    }

    fun openAboutScreen(context: Context) {
        IntentLauncher.start(
            context.run { Intent(context, KioskVersionInfoContainerActivity::class.java) }
                .apply {
                    // This flag lets the start work when the given context is not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        )
    }

    /**
     * A null staging list counts as empty, so both null and size zero give false.
     */
    fun hasStagingSettings(): Boolean = PolicyManager
        .getInstance()
        .getPolicy(KioskPolicyEntity::class.java)
        .stagingSettings
        ?.let { it.size > 0 } ?: false

    // Generic entry point: selects the operation from the id and returns its result, or null.
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x89952cca.toInt() xor ConstantKeyHolder.keyValue())) {
            1 -> hasStagingSettings()
            2 -> {
                // This throws if args is empty or its first element is not a Context.
                openAboutScreen(args[0] as Context)
                null
            }
            3 -> {
                syncStagingSettings()
                null
            }
            else -> null
        }
}
