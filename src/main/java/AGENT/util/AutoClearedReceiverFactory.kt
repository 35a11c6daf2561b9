package AGENT.util

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import com.lansabex.emm.emmagent.common.util.AutoClearedBroadcastReceiver

// called by the kiosk fragments (KioskSettingDetailDisplayFragment, ...)
/** Makes the fragment's [AutoClearedBroadcastReceiver] for [filter]. */
object AutoClearedReceiverFactory {
    fun create(fragment: Fragment, filter: IntentFilter, unregisterOnDestroy: Boolean): AutoClearedBroadcastReceiver<BroadcastReceiver> =
        AutoClearedBroadcastReceiver(fragment, filter, unregisterOnDestroy)
}
