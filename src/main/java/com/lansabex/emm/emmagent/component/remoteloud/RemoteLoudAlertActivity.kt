/*
 * Announces a remote loud alarm in a one-button dialog. The button listener gets an intent
 * addressed to RemoteLoudAlertService with type "STOP", the same extra key that
 * RemoteLoudAlertService.stopAlert reads. The dialog text is styled with spans.
 */
package com.lansabex.emm.emmagent.component.remoteloud

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import com.lansabex.emm.emmagent.R
import H6.DialogHelper
import n.EmmBaseActivity
import n7.AlertConfirmListener
import appcontext.ContextHolder as AppContextHolder
import R6.DialogType

class RemoteLoudAlertActivity : EmmBaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Log.d(TAG, "onCreate")


        // The intent is only built here and handed to the listener. This activity never sends it
        // itself.
        val internalIntent = Intent(AppContextHolder.getContext(), RemoteLoudAlertService::class.java)
        internalIntent.putExtra("RemoteLoudAlertServiceType", "STOP")

        val ssb = SpannableStringBuilder()
        ssb.append(getString(R.string.str_loudest_alarm_description) + "\n")
        ssb.append(" \n")
        // The text is the description, then "\n", then " \n". With a description of length L = 20,
        // index 20 is the first newline, and the span covers indices 21 to 23: the space and its
        // newline. This shrinks that blank spacer line to 10 px.
        ssb.setSpan(
                AbsoluteSizeSpan(10),
                getString(R.string.str_loudest_alarm_description).length + 1,
                getString(R.string.str_loudest_alarm_description).length + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(getString(R.string.content_loudest_alarm))
        // Bold covers indices 0 to L, which is only the description. Spans set earlier keep their
        // ranges because text is only appended after them.
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, getString(R.string.str_loudest_alarm_description).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The builder is passed both as a plain string and as the spannable itself, so the
        // listener side can use either form.
        DialogHelper.showAlertDialog(
                supportFragmentManager,
                DialogType.DIALOG_TYPE_ONE_BUTTON,
                getString(R.string.str_remote_loud_alert_execution),
                ssb.toString(),
                AlertConfirmListener(internalIntent, this),
                false,
                ssb
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogHelper.dismiss()
        finish()
    }

    companion object {
        private const val TAG = "RemoteLoudAlertActivity"
    }
}
