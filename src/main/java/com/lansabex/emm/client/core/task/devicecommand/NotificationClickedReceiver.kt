/*
 * Handles button presses on the client's notifications. Each action is taken from the intent and
 * leads to one of two effects. One closes the client notice and removes its stored title and
 * message. The other, under a device-state condition, shows an update message and runs the agent
 * update command.
 */
package com.lansabex.emm.client.core.task.devicecommand

import Pc.ActivityFinisher
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.R
import com.lansabex.emm.emmagent.core.controller.CommandController
import com.lansabex.emm.emmagent.service.general.command.app.UpdateAgentCommandEntity as UpdateAgentCommand
import logging.AppLogger
import notifications.NotificationType as NoticeType
import process.ProcessInfo
import registry.ForegroundRegistry as NoticeHelper
import AGENT.preference.PreferenceStore

/**
 * @class : NotificationClickedReceiver
 * @description : Notification Button Action 시 동작 정의
 *
 */
class NotificationClickedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The empty-string fallback only feeds the log. The when below switches on the raw action,
        // so a null intent or action matches no branch and nothing happens.
        val action = intent?.action ?: ""
        AppLogger.trace(
            "NotificationClickedReceiver, handleIntent " +
                    ", action : $action",
            NotificationClickedReceiver::class.java,
            true
        )

        when(intent?.action) {
            "com.lansabex.emm.client.intent.action.CLOSE_NOTIFICATION" -> {
                // If the tag extra is missing, an empty tag is passed to the clear call.
                val tag = intent!!.getStringExtra("com.lansabex.emm.client.intent.extra.CLOSE_NOTIFICATION_TAG") ?: ""
                NoticeHelper.clear(context, NoticeType.CLIENT_NOTICE, tag)
                // The stored title and message are removed along with the notification, so the
                // notice is not kept for later display.
                PreferenceStore.remove("CLIENT_NOTICE_TITLE")
                PreferenceStore.remove("CLIENT_NOTICE_MESSAGE")
            }

            "com.lansabex.emm.client.intent.action.UPDATE_AGENT" -> {
                // The update runs only when the device is not secure or the app is disabled.
                // Otherwise this action is ignored.
                if(!ProcessInfo.isDeviceSecure() || ProcessInfo.isAppDisabled()) {
                    ActivityFinisher.show(0, 0, EMMClient.context.getString(R.string.MSG_EMM_UPDATE_HIGH_VERSION), 0)
                    CommandController.controller().execute(UpdateAgentCommand())
                }
            }
        }
    }
}
