/*
 * Creates the container in the background using the id from KnoxConfigurationInfoHolder. The base
 * class reports the service's result string to the listener as CREATE.
 */
package com.lansabex.emm.client.ui.view.asynctask.knox

import AGENT.config.ConfigurationService
import AGENT.configuration.KnoxConfigurationInfo.KnoxConfigurationInfoHolder
import android.content.Context

class CreateKnoxContainerTask(
    context: Context?,
    resultListener: KnoxContainerTaskResultListener
) : AbstractKnoxContainerTask(context, KnoxContainerTaskType.CREATE, resultListener) {

    override fun doInBackground(vararg params: Int?): String {
        val knoxConfigInfo = KnoxConfigurationInfoHolder.get()
        return ConfigurationService.createKnoxContainer(knoxConfigInfo.getId(), null)
    }
}
