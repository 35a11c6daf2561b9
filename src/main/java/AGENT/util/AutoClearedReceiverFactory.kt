package AGENT.util

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import com.lansabex.emm.emmagent.common.util.AutoClearedBroadcastReceiver

/** Makes a fragment's receiver that is registered and unregistered with it ([AutoClearedBroadcastReceiver]). */
object AutoClearedReceiverFactory {
    fun create(fragment: Fragment, filter: IntentFilter, unregisterOnDestroy: Boolean): AutoClearedBroadcastReceiver<BroadcastReceiver> =
        AutoClearedBroadcastReceiver(fragment, filter, unregisterOnDestroy)
}
