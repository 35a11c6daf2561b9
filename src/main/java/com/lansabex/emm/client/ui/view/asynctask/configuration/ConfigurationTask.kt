/*
 * Runs one configuration install or remove request off the main thread, driven by a
 * ConfigurationTaskData. onPreExecute shows a spinner on the UI thread. doInBackground picks a
 * ConfigurationService call by task type and returns its result string. onPostExecute hides the
 * spinner and shows an error message only for the result "AddingOtherConfiguration". The context
 * is held weakly, so a running task does not keep an activity from being collected.
 */
package com.lansabex.emm.client.ui.view.asynctask.configuration

import AGENT.config.ConfigurationService
import AGENT.configuration.KnoxConfigurationInfo.KnoxConfigurationInfoHolder
import com.lansabex.emm.client.R.string as StringRes
import logging.AppLogger
import AGENT.common.BackgroundTaskRunner
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import java.lang.ref.WeakReference

class ConfigurationTask : AsyncTask<Int, Int, String> {
    private val contextReference: WeakReference<Context>
    private val configurationTaskData: ConfigurationTaskData

    constructor(
        context: Context?,
        configurationTaskData: ConfigurationTaskData
    ) {
        // A null context falls back to the app-wide EMMClient.context. Because the reference is
        // weak, later get() calls may return null once the context is gone.
        contextReference =
            if (null == context) WeakReference(EMMClient.context) else WeakReference(
                context
            )
        this.configurationTaskData = configurationTaskData
    }

    override fun onPreExecute() {
        EMMFragmentManager.showSpinProgressDialog(contextReference.get())
        super.onPreExecute()
    }

    override fun doInBackground(vararg params: Int?): String? {
        val password = configurationTaskData.configurationPassword
        // Null code and id become empty strings before reaching the service, while the password is
        // passed through unchanged and may be null.
        val code = configurationTaskData.configurationCode ?: ""
        val id = configurationTaskData.configurationId ?: ""
        val type = configurationTaskData.configurationTaskType
        val typeName = type.readableName
        // Only whether a password exists is logged: "secret" logs as "[masked]", and null or ""
        // logs as nothing.
        val maskedPassword =
            if (password.isNullOrEmpty()) "" else "[masked]"

        AppLogger.debug(
            ConfigurationTask::class.java,
            "doInBackground",
            "TaskType : $typeName, Code : $code, Id : $id, Password :$maskedPassword"
        )

        return try {
            // The when covers all four enum constants, so it needs no else branch; adding a
            // constant to ConfigurationTaskType makes this expression fail to compile until a
            // branch is added. The KNOX_ branches also read the id from
            // KnoxConfigurationInfoHolder.
            when (type) {
                ConfigurationTaskType.GENERAL_INSTALL ->
                    ConfigurationService.installGeneral(code, id, password)

                ConfigurationTaskType.GENERAL_REMOVE ->
                    ConfigurationService.removeGeneral(code, id)
                ConfigurationTaskType.KNOX_INSTALL ->
                    ConfigurationService.installKnox(
                        code,
                        KnoxConfigurationInfoHolder.get().getId(),
                        id,
                        password
                    )
                ConfigurationTaskType.KNOX_REMOVE ->
                    ConfigurationService.removeKnox(
                        code,
                        KnoxConfigurationInfoHolder.get().getId(),
                        id
                    )
            }
        } catch (e: NullPointerException) {
            // A NullPointerException from any branch is logged with its stack trace and the task
            // yields null. onPostExecute then logs "null" and shows no message.
            val errLog = Log.getStackTraceString(e)
            AppLogger.error(ConfigurationTask::class.java, "doInBackground", errLog)
            null
        }
    }

    override fun onPostExecute(resultCode: String?) {
        val codeTag = if (null == resultCode) "null" else resultCode
        AppLogger.debug(
            ConfigurationTask::class.java,
            "onPostExecute",
            "$configurationTaskData, ResultCode : $codeTag"
        )
        EMMFragmentManager.hideSpinProgressDialog()
        // Only this exact result string triggers a user message; every other result, including
        // null, just closes the spinner. If the context has been collected, "Unknown Error" is
        // shown instead.
        if ("AddingOtherConfiguration" == resultCode) {
            BackgroundTaskRunner.showMessage {
                contextReference.get()?.getString(StringRes.setting_create_error_add_other_configuration)
                    ?: "Unknown Error"
            }
        }
    }
}
