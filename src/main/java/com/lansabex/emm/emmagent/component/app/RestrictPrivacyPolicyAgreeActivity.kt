/*
 * Shows the privacy-policy notice as a one-button dialog titled with the app name plus "(Privacy
 * Policy)", and hands the user's response to a PrivacyPolicyListener built with this activity.
 * When the activity is destroyed, it closes the dialog held by DialogHelper and finishes, so the
 * dialog does not outlive the activity.
 */
package com.lansabex.emm.emmagent.component.app

import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import android.os.Bundle
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.emmagent.R
import H6.DialogHelper
import R6.DialogType
import n.EmmBaseActivity
import privacypolicy.PrivacyPolicyListener
import strings.ResourceStrings as ResourceText

/**
 * 사용자 동의 Activity
 */
internal class RestrictPrivacyPolicyAgreeActivity : EmmBaseActivity() {
    private val logger = LoggerFactory.getLogger("RestrictPrivacyPolicyAgree").command("PP-Activity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.methodCall("onCreate")
    }

    override fun onDestroy() {
        logger.methodCall("onDestroy")
        super.onDestroy()
        DialogHelper.closeDialogFragment()
        finish()
    }

    override fun onResume() {
        logger.methodCall("onResume")
        super.onResume()
        // This runs on every resume rather than once in onCreate, so the notice is requested again
        // each time the activity returns to the foreground.
        DialogHelper.showDialogFragment(
                supportFragmentManager,
                DialogType.DIALOG_TYPE_ONE_BUTTON,
                ResourceText.getString(EMMClient, R.string.AppName) + "(Privacy Policy)",
                EMMClient.context.getString(R.string.PrivacyPolicy_Message),
                PrivacyPolicyListener(this),
                false)
    }
}
