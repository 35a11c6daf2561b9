/*
 * Shows a fixed work profile notice whose wording and action depend on whether the device password
 * needs attention. Each time the activity resumes, it checks the password state and binds the
 * single button and message to match. When a reset is needed, the button opens the password
 * settings screen. Otherwise the button lifts the personal-apps suspension where the platform
 * allows it, then closes.
 */
package com.lansabex.emm.emmagent.component

import AGENT.profile.KnoxAreaProfileProvider
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.lansabex.emm.cloud.knox.samsung.R
import com.lansabex.emm.emmagent.core.support.android.ActivityLauncher
import com.lansabex.emm.emmagent.core.support.android.AndroidStatus
import com.lansabex.emm.emmagent.core.support.android.AndroidUtils
import com.lansabex.emm.emmagent.core.support.android.LaunchTarget
import com.lansabex.emm.emmagent.core.support.android.ProfileStatus
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory

class CheckPolicyComplianceActivity : Activity() {
    private val logger = LoggerFactory.getLogger("CheckComplianceActivity")

    /**
     * Personal apps are unsuspended only when AndroidStatus reports that suspension is supported,
     * and the activity closes in either case.
     */
    private val closeClickListener = View.OnClickListener {
        if (AndroidStatus.INSTANCE.canSuspendPersonalApps()) {
            AndroidUtils.getDevicePolicyManager().setPersonalAppsSuspended(ProfileStatus.getAdmin(), false)
        }
        finish()
    }

    /**
     * Opens the password settings target and closes, so returning to this notice needs a fresh
     * launch.
     */
    private val openSettingsClickListener = View.OnClickListener {
        ActivityLauncher.launch(LaunchTarget.PASSWORD.build())
        finish()
    }

    /**
     * 비밀번호 변경이 필요한지 체크
     */
    private fun needsPasswordReset(): Boolean {
        val entry = logger.entry("checkPasswordState")
        // Either condition is enough: a pending forced change, or a password that does not meet
        // the Knox area profile's rules.
        return ProfileStatus.isPasswordChangeRequired(entry) || !ProfileStatus.isPasswordCompliant(entry, KnoxAreaProfileProvider.getProfile())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_check_policy_compliance)
    }

    override fun onResume() {
        // The check is made in onResume so the wording is re-evaluated whenever the user comes
        // back to the screen, for example after leaving it to change the password.
        if (needsPasswordReset()) {
            findViewById<Button>(R.id.alert_dialog_ok).setOnClickListener(openSettingsClickListener)
            findViewById<TextView>(R.id.alert_dialog_content).setText(R.string.turn_on_wp_contents_with_compliance)
        } else {
            findViewById<Button>(R.id.alert_dialog_ok).setOnClickListener(closeClickListener)
            findViewById<TextView>(R.id.alert_dialog_content).setText(R.string.turn_on_wp_contents)
        }
        super.onResume()
    }
}
