package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lansabex.emm.client.ui.viewmodel.menu.AboutViewModel

/** The About screen's receiver: a broadcast that it registers for checks for an update again. */
class AboutReceiver(private val viewModel: AboutViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        viewModel.checkForUpdate()
    }
}
