package uu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel

/** The content library's receiver: a contents broadcast tells the screen to read its files again (7001). */
class ContentReceiver(private val viewModel: ClientViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        viewModel.postAction(7001, 0, intent?.action, intent?.extras, null)
    }
}
