package uu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel

/**
 * The configuration screen's receiver: a configuration broadcast of the agent tells the screen to
 * read its list again (event 6001, detail 8).
 */
class ConfigurationReceiver(private val viewModel: ClientViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        viewModel.postAction(6001, 8, intent?.action, intent?.extras, null)
    }
}
