package d2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The app's local broadcasts under the short names its screens call: [a] gives the instance of a
 * context, [b] registers a receiver, [d] unregisters it (LocalBroadcastManager does the work).
 */
class a_2 private constructor(private val manager: LocalBroadcastManager) {
    fun b(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)

    fun d(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)

    companion object {
        @JvmStatic fun a(context: Context): a_2 = a_2(LocalBroadcastManager.getInstance(context))
    }
}
