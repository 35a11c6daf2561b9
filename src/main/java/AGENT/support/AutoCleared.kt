package AGENT.support

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import com.lansabex.emm.emmagent.common.util.AutoClearedBroadcastReceiver
import com.lansabex.emm.emmagent.common.util.AutoClearedValue

/** A value of this fragment that is cleared with its view ([AutoClearedValue]). */
fun <T> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)

/** A receiver registered while this fragment is resumed. */
fun Fragment.autoClearedReceiver(filter: IntentFilter): AutoClearedBroadcastReceiver<BroadcastReceiver> =
    AutoClearedBroadcastReceiver(this, filter, false)

/** A receiver registered on resume and unregistered on pause, or only on destroy when [unregisterOnDestroy]. */
fun Fragment.autoClearedBroadcastReceiver(filter: IntentFilter, unregisterOnDestroy: Boolean = false): AutoClearedBroadcastReceiver<BroadcastReceiver> =
    AutoClearedBroadcastReceiver(this, filter, unregisterOnDestroy)
