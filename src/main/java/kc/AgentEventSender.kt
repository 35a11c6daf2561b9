package kc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import g8.AgentEvent

/** Sends an agent event as a local broadcast of its action, with [extras] when given. */
object AgentEventSender {
    @JvmStatic
    fun send(context: Context, event: AgentEvent, extras: Bundle?) {
        val intent = Intent(event.action)
        extras?.let { intent.putExtras(it) }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
