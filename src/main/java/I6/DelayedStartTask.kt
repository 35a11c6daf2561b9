package I6

import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.view.activity.SplashActivity

/**
 * Runs once the start screen has shown for a while: it listens for the client's
 * CLIENT_INIT_FINISHED answer. When the client finished initializing before that, the answer
 * already went out, so it is given again for this screen.
 */
class DelayedStartTask(private val activity: SplashActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        LocalBroadcastManager.getInstance(activity.applicationContext).registerReceiver(activity.initFinishedReceiver, IntentFilter(ACTION))
        if (EMMClient.isInitialized) {
            LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(Intent(ACTION).putExtra("com.lansabex.emm.client.intent.extra.CLIENT_INIT_RESULT_CODE", 0))
        }
    }

    private companion object {
        const val ACTION = "com.lansabex.emm.client.intent.action.CLIENT_INIT_FINISHED"
    }
}
