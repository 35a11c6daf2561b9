/*
 * Shows an error dialog asking the user to register the device again, with its single button
 * handled by a RetryClickListener that gets this activity and the value 1. The dialog is managed
 * through the shared DialogHelper, so leaving the screen by back press or by destruction both
 * dismiss it and finish the activity. The other lifecycle hooks only log.
 */
package com.lansabex.emm.emmagent.component.mgp

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import com.lansabex.emm.emmagent.R
import g5.RetryClickListener
import H6.DialogHelper
import n.EmmBaseActivity
import appcontext.ContextHolder as AppContextHolder
import R6.DialogType

class RetryRegistrationGooglePlayAccountActivity : EmmBaseActivity() {
    @SuppressLint("LongLogTag")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Log.d(TAG, "Cloud - onCreate")

        // The message joins the two strings with a newline, so a content string "A" and a guide
        // string "B" become "A\nB".
        DialogHelper.showAlertDialog(
            supportFragmentManager,
            DialogType.DIALOG_TYPE_ONE_BUTTON,
            AppContextHolder.getContext().getString(R.string.title_error),
            String.format("%s\n%s", getString(R.string.content_reg_device_again), getString(R.string.guide_reg_device_again)),
            RetryClickListener(this, 1),
            false
        )
    }

    @SuppressLint("LongLogTag")
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
    }

    @SuppressLint("LongLogTag")
    override fun onPause() {
        Log.d(TAG, "onPause")
        super.onPause()
    }

    @SuppressLint("LongLogTag")
    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")

        // DialogHelper.dismiss is called without a reference to this dialog, so it runs after
        // super and before finish to close whatever dialog the helper currently holds.
        super.onBackPressed()
        DialogHelper.dismiss()
        finish()
    }

    @SuppressLint("LongLogTag")
    override fun onDestroy() {
        Log.d(TAG, "onDestroy")

        super.onDestroy()
        DialogHelper.dismiss()
        finish()
    }

    companion object {
        /**
         * This tag is 34 characters, over the 23-character limit the LongLogTag lint check
         * enforces, which is why each logging method suppresses that check.
         */
        private const val TAG = "RetryRegistrationGooglePlayAccount"
    }
}
