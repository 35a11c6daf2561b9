/*
 * Base for the container create and remove tasks. Subclasses supply doInBackground. This class
 * shows a spinner before the work runs, hides it afterwards, and then hands the task type and
 * result string to the listener on the UI thread.
 */
package com.lansabex.emm.client.ui.view.asynctask.knox

import logging.AppLogger
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import java.lang.ref.WeakReference

abstract class AbstractKnoxContainerTask(
    context: Context?,
    private val taskType: KnoxContainerTaskType,
    private val resultListener: KnoxContainerTaskResultListener
) : AsyncTask<Int, String?, String?>() {

    /**
     * Falls back to EMMClient.context when no context is given, and holds the context weakly.
     */
    private val contextReference =
        if (null == context) WeakReference(EMMClient.context) else WeakReference(
            context
        )

    override fun onPreExecute() {
        // A failure while showing the dialog is logged and swallowed, so the background work still
        // runs.
        try {
            EMMFragmentManager.showSpinProgressDialog(contextReference.get(), false)
        } catch (e: Exception) {
            val errLog = Log.getStackTraceString(e)
            AppLogger.error(this.javaClass, "onPreExecute", errLog)
        }

        super.onPreExecute()
    }

    override fun onPostExecute(resultCode: String?) {
        EMMFragmentManager.hideSpinProgressDialog()
        resultListener.onPostExecute(taskType, resultCode)
    }
}
