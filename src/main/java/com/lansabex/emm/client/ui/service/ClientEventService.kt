/*
 * Runs ClientEventHandler for each start command inside a brief foreground period. startForeground
 * shows the processing notification, the handler processes the intent, and stopForeground in a
 * finally block removes the notification even if the handler throws. Binding returns null.
 * START_NOT_STICKY means the system does not recreate the service after killing it. The handler is
 * created lazily once per service instance and reused across commands.
 */
package com.lansabex.emm.client.ui.service

import clientevent.ClientEventHandler

import logging.AppLogger

import android.app.Service
import android.content.Intent
import android.os.IBinder

import AGENT.notification.NotificationId

import foreground.ForegroundNotificationFactory

class ClientEventService : Service() {

    private val eventHandler: ClientEventHandler by lazy { ClientEventHandler() }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        AppLogger.debug(ClientEventService::class.java, "onCreate", "ClientEventService has been started.")

        try {
            startForeground(
                NotificationId.PROCESSING_ON_FOREGROUND_SERVICE.value,
                ForegroundNotificationFactory.create(this)
            )

            super.onCreate()
        } finally {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.info(ClientEventService::class.java, "onDestroy", "onDestroy")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        AppLogger.debug(ClientEventService::class.java, "onStartCommand", "Start command.")

        try {
            startForeground(
                NotificationId.PROCESSING_ON_FOREGROUND_SERVICE.value,
                ForegroundNotificationFactory.create(this)
            )

            eventHandler.handle(intent)
        } finally {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        return START_NOT_STICKY
    }
}
