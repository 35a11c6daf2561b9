/*
 * Shows a notice popup with a title and message taken from the launching intent, and closes it
 * when a local broadcast asks for that. onCreate registers the close receiver before showing the
 * one-button dialog. onDestroy unregisters that same receiver, so the receiver is registered only
 * while the activity exists. The dialog switches to web mode when the message contains something
 * that looks like an HTML tag.
 */
package com.lansabex.emm.client.ui.view.activity

import I6.PopupDialogListener
import logging.AppLogger
import H6.DialogHelper
import R6.DialogType
import androidx.compose.runtime.internal.StabilityInferred
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.lansabex.emm.client.EMMClient
import n.EmmBaseActivity

@StabilityInferred(parameters = 0)
class PopupActivity : EmmBaseActivity() {

    /**
     * The receiver is kept in a field so that onDestroy passes unregisterReceiver the same instance
     * that onCreate passed to registerReceiver.
     */
    private val closeReceiver = CloseReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //팝업 닫기 요청 receiver 등록
        LocalBroadcastManager.getInstance(EMMClient.getContext()).registerReceiver(
            closeReceiver,
            IntentFilter("com.lansabex.emm.client.intent.action.CLOSE_POPUP")
        )

        val title = intent.getStringExtra("CLIENT_NOTICE_TITLE")
        val message = intent.getStringExtra("CLIENT_NOTICE_MESSAGE")

        //Message의 HTML 태그의 여부에 따라 Web Mode 전환
        val enableWebMode = ("<[\\s]?[a-zA-Z][^>]*>".toRegex().find(message.toString()) != null)
        // enableWebMode is true when the regex finds '<', at most one whitespace, a letter, then
        // any text up to '>'. "<b>Hi</b>" matches, but "a < b" does not, because no '>' follows. A
        // null message becomes the string "null" and gives false.
        AppLogger.info(PopupActivity::class.java, "onCreate", "Popup is created. enableWebMode($enableWebMode)")

        //팝업 Title, Message, OK Button 만 있는 Dialog
        DialogHelper.showDialog(
            supportFragmentManager,
            DialogType.DIALOG_TYPE_ONE_BUTTON,
            title,
            message,
            PopupDialogListener(this),
            false,
            null,
            enableWebMode,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(EMMClient.getContext()).unregisterReceiver(closeReceiver)
        AppLogger.info(PopupActivity::class.java, "onDestroy", "Popup is destroyed.")
    }

    inner class CloseReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            AppLogger.info(PopupActivity::class.java, "onReceive", "Receiving a message request to close popup.")
            finish()
        }
    }
}
