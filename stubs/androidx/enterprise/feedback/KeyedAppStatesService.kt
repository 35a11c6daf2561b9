// Stand-in for androidx.enterprise:enterprise-feedback (not served): a bound service whose
// Messenger takes the keyed app states that managed apps send (one Bundle per state under
// "states", with "key", "severity", "message" and "data") and hands them to onReceive with the
// sending app's package name and the receipt time.
package androidx.enterprise.feedback

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger

abstract class KeyedAppStatesService : Service() {
    abstract fun onReceive(states: Collection<ReceivedKeyedAppState>, fromForeground: Boolean)

    private val messenger by lazy {
        Messenger(Handler(Looper.getMainLooper()) { message ->
            val sender = packageManager.getNameForUid(message.sendingUid) ?: ""
            val now = System.currentTimeMillis()
            @Suppress("DEPRECATION")
            val states = message.data.getParcelableArrayList<Bundle>("states").orEmpty().map {
                ReceivedKeyedAppState(sender, now, it.getString("key") ?: "", it.getInt("severity"), it.getString("message"), it.getString("data"))
            }
            onReceive(states, message.what == WHAT_IMMEDIATE)
            true
        })
    }

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    companion object {
        const val WHAT_STATE = 1
        const val WHAT_IMMEDIATE = 2
    }
}
