/*
 * Receives which container task finished and its result string, which may be null.
 */
package com.lansabex.emm.client.ui.view.asynctask.knox

interface KnoxContainerTaskResultListener {
    fun onPostExecute(type: KnoxContainerTaskType, resultCode: String?)
}
