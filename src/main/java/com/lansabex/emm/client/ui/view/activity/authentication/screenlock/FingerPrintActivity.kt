/*
 * Lets the user switch a fingerprint screen-lock option on or off, then records the choice in
 * PreferenceStore under "IS_USE_FINGER_PRINT" and moves on. Tapping the fingerprint view or icon
 * flips fingerprintEnabled, which in turn restyles and enables the register button and swaps the
 * icon. Cancel and back store false, and ok_slice stores true and sets RESULT_OK. The register
 * button first checks enrollment and either shows a dialog or reports an event and posts a toast.
 * Every exit goes through startNextScreen, which picks the next activity from the launch extra and
 * finishes this one.
 */
package com.lansabex.emm.client.ui.view.activity.authentication.screenlock

import helper.ButtonStyler
import helper.DialogHelper
import toast.ToastMessage
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType as DialogType
import logging.AppLogger
import common.TextRunnable
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.ActivityUtils
import com.lansabex.emm.client.ui.view.activity.ActivityUtils.ActionBarMode
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity
import com.lansabex.emm.emmagent.core.controller.AgentController as AgentController2
import fingerprint.FingerprintChecker
import AGENT.preference.PreferenceStore

class FingerPrintActivity : ActivityUtils(R.layout.activity_fingerprint, ActionBarMode.BACK_BTN),
    View.OnClickListener {

    /**
     * Starts false, so the register button is styled and kept off until the first tap; each tap on
     * the view or icon flips it.
     */
    private var fingerprintEnabled = false
    private var fingerprintIcon: ImageView? = null
    private var cancelButton: Button? = null
    private var registerButton: Button? = null
    /**
     * Read from the launch extra; 1 routes startNextScreen to the sub activity, and any other
     * value, including the default 0, routes to the main activity.
     */
    private var afterFinishTarget: Int = ZERO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentView = findViewById<ViewGroup>(R.id.fingerprintView)
        contentView.isEnabled = true
        contentView.setOnClickListener(this)
        fingerprintIcon = findViewById<ImageView?>(R.id.translucent_image_background)
        cancelButton = findViewById<Button?>(R.id.cancel_button)
        registerButton = findViewById<Button?>(R.id.register_button)

        fingerprintIcon?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        registerButton?.setOnClickListener(this)

        // If the extra is absent, ZERO stays in place, so leaving this screen opens the main
        // activity.
        if (intent != null) {
            this.afterFinishTarget =
                intent.getIntExtra("AFTER_FINISH_CALLING_ACTIVITY", ZERO)
        }

        setupActionBar(
            getString(R.string.set_up_finger_print), ActionBarMode.BACK_BTN, this
        )

        // The register button is styled from the toggle, which is still false here, while the
        // cancel button is always styled as active.
        ButtonStyler.styleButton(applicationContext, registerButton, fingerprintEnabled)
        ButtonStyler.styleButton(applicationContext, cancelButton, true)
    }

    /**
     * Back counts as declining: it stores false and moves forward to the next screen instead of
     * calling super, so the default back behaviour never runs.
     */
    override fun onBackPressed() {
        PreferenceStore.putBoolean("IS_USE_FINGER_PRINT", false)
        startNextScreen()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fingerprintView, R.id.translucent_image_background -> {
                // Two taps bring the toggle back to false, with the gray icon and a disabled
                // register button.
                this.fingerprintEnabled = !this.fingerprintEnabled

                this.registerButton?.let {
                    if (this.fingerprintEnabled) {
                        it.background = applicationContext.getDrawable(R.drawable.rounding_buttons_enabled)
                        it.setTextColor(applicationContext.getColor(R.color.highlight_blue))
                    } else {
                        it.background = applicationContext.getDrawable(R.drawable.rounding_buttons)
                        it.setTextColor(applicationContext.getColor(R.color.gray))
                    }

                    // A disabled button delivers no clicks, so the register_button case below runs
                    // only while the toggle is on.
                    it.isEnabled = this.fingerprintEnabled
                }

                if (this.fingerprintEnabled) {
                    this.fingerprintIcon?.setImageDrawable(getDrawable(R.drawable.w_fingerprint_color))
                } else {
                    this.fingerprintIcon?.setImageDrawable(getDrawable(R.drawable.w_fingerprint_gray))
                }

                return
            }

            // All three ids take the same decline path: store false, then leave through
            // startNextScreen.
            R.id.cancel_slice, R.id.cancel_button, R.id.cancel_image_background -> {
                PreferenceStore.putBoolean("IS_USE_FINGER_PRINT", false)
                startNextScreen()
            }

            R.id.register_button -> {
                // When a fingerprint is already enrolled, it shows only the one-button dialog and
                // returns, with no event reported and no preference written.
                if (FingerprintChecker.isFingerprintEnrolled()) {
                    AppLogger.logDebug(FingerPrintActivity::class.java, "onClick", "hasEnrolledFingerprint")
                    DialogHelper.showDialog(
                        this.supportFragmentManager,
                        DialogType.DIALOG_TYPE_ONE_BUTTON,
                        getString(R.string.finger_print_enroll_exist_title),
                        getString(R.string.finger_print_enroll_exist_hint),
                        this,
                        false
                    )
                    return
                }

                // This branch reports the event but leaves the stored preference unchanged; only
                // ok_slice writes true.
                AgentController2.getInstance().reportEvent(
                    "DUSR0006",
                    "Agree to using fingerprint for screen lock of EMM UI."
                )

                AppLogger.logDebug(FingerPrintActivity::class.java, "onClick", "Fingerprint does not exist...")

                val toastMessage = ToastMessage(this)
                // Posting to the main looper runs the toast runnable after the current click
                // handling has finished.
                Handler(Looper.getMainLooper()).post(TextRunnable(toastMessage))
            }

            R.id.ok_slice -> {
                PreferenceStore.putBoolean("IS_USE_FINGER_PRINT", true)
                // The result is set before startNextScreen finishes the activity, so a caller that
                // started this screen for a result receives RESULT_OK.
                this.setResult(Activity.RESULT_OK, Intent())
                this.startNextScreen()
            }
        }
    }

    private fun startNextScreen() {
        val intent: Intent

        // Example: with afterFinishTarget 1, it opens EMMClientSubActivity with
        // "EMMClientSubActivityKey" set to 3; otherwise it opens EMMClientMainActivity with the
        // login-complete flag set to true.
        if (this.afterFinishTarget == 1) {
            // setIntent replaces this activity's own intent, so this.intent on the next line reads
            // the new one, and putExtra returns that same Intent for the local.
            setIntent(Intent(this, EMMClientSubActivity::class.java))
            intent = this.intent.putExtra("EMMClientSubActivityKey", 3)
        } else {
            setIntent(Intent(this, EMMClientMainActivity::class.java))
            intent = this.intent.putExtra("com.lansabex.emm.client.intent.extra.LOGIN_COMPLETE", true)
        }

        startActivity(intent)
        // Finishing after the start takes this screen off the back stack, so back from the next
        // screen does not return here.
        finish()
    }

    companion object {
        private const val ZERO = 0
    }

}
