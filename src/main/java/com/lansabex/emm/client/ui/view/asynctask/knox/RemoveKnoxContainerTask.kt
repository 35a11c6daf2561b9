/*
 * Removes the container identified by KnoxConfigurationInfoHolder's current id in the background.
 * The base class then hides the spinner and reports the result to the listener as REMOVE.
 */
package com.lansabex.emm.client.ui.view.asynctask.knox

import AGENT.config.ConfigurationService
import AGENT.configuration.KnoxConfigurationInfo.KnoxConfigurationInfoHolder
import android.content.Context

class RemoveKnoxContainerTask(
    context: Context?,
    resultListener: KnoxContainerTaskResultListener
) : AbstractKnoxContainerTask(context, KnoxContainerTaskType.REMOVE, resultListener) {

    override fun doInBackground(vararg params: Int?): String {
        val knoxConfigInfo = KnoxConfigurationInfoHolder.get()
        return ConfigurationService.removeKnoxContainer(knoxConfigInfo.getId())
    }
}
