/*
 * Feeds WorkManager input into the same ClientEventHandler. It rebuilds an Intent with "ACTION" as
 * its action and copies every input key, "ACTION" included, as a string extra. It reports success
 * whatever the handler does, unless the handler throws.
 */
package com.lansabex.emm.client.ui.service

import clientevent.ClientEventHandler

import android.content.Context
import android.content.Intent

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class ClientEventWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    private val eventHandler: ClientEventHandler by lazy { ClientEventHandler() }

    override suspend fun doWork(): Result {

        val intent = Intent()
        intent.action = inputData.getString("ACTION")
        val arguments = inputData.keyValueMap
        for (key in arguments.keys) {
            intent.putExtra(key, inputData.getString(key))
        }
        eventHandler.handle(intent)
        return Result.success()
    }
}
