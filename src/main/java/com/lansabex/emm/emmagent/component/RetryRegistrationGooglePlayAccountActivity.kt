/*
 * Shows a one-button alert dialog whose message joins a title string and a description string with
 * a newline. Pressing the button hides the dialog, cancels the
 * RETRY_REGISTRATION_GOOGLE_PLAY_ACCOUNT notification, closes the activity and runs
 * RetryRegistrationTask through BackgroundTask. Back presses and destruction both hide the dialog
 * through EMMFragmentManager, so it is dismissed together with the activity.
 */
package com.lansabex.emm.emmagent.component

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import AGENT.notification.NotificationId
import AGENT.notification.NotificationUtils
import AGENT.task.BackgroundTask
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.cloud.knox.samsung.R
import com.lansabex.emm.emmagent.core.support.android.AndroidContextHolder

class RetryRegistrationGooglePlayAccountActivity : AppCompatActivity() {
    @SuppressLint("LongLogTag")
    override fun onBackPressed() {
        Log.d("RetryRegistrationGooglePlayAccount", "onBackPressed")
        super.onBackPressed()

        EMMFragmentManager.hideDialogFragment()

        finish()
    }

    @SuppressLint("LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("RetryRegistrationGooglePlayAccount", "Cloud - onCreate")

        // The dialog title is read through the EMMClient context, while the message uses this
        // activity's own resources.
        EMMFragmentManager.showAlertDialogFragment(supportFragmentManager, EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                EMMClient.Companion.getContext().getString(R.string.alert_dialog_close_service_error_title),
                getString(R.string.retry_registration_google_play_account_title) +
                        "\n" + getString(R.string.retry_registration_google_play_account_description),
                View.OnClickListener {
                    EMMFragmentManager.hideDialogFragment()

                    // The notification is cancelled before the retry is queued, so it is gone even
                    // if the background work later fails.
                    NotificationUtils.cancel(AndroidContextHolder.getContext(), NotificationId.RETRY_REGISTRATION_GOOGLE_PLAY_ACCOUNT)

                    finish()

                    // The retry runs through BackgroundTask with RetryRegistrationTask, which
                    // hands the work to AgentController.
                    BackgroundTask(RetryRegistrationTask).execute("RetryRegistrationGooglePlayAccount")
                    finish()
                }, false)
    }

    @SuppressLint("LongLogTag")
    override fun onDestroy() {
        Log.d("RetryRegistrationGooglePlayAccount", "onDestroy")
        super.onDestroy()

        EMMFragmentManager.hideDialogFragment()

        finish()
    }

    @SuppressLint("LongLogTag")
    override fun onPause() {
        Log.d("RetryRegistrationGooglePlayAccount", "onPause")
        super.onPause()
    }

    @SuppressLint("LongLogTag")
    override fun onResume() {
        super.onResume()

        Log.d("RetryRegistrationGooglePlayAccount", "onResume")
    }
}
