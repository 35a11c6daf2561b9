package support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands the sign-in result that a broadcast carries ([EXTRA_MESSAGE]) on to its [listener]. */
class LoginReceiver(private val listener: LoginListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.getStringExtra(EXTRA_MESSAGE)?.let(listener::onMessage)
    }

    companion object {
        const val EXTRA_MESSAGE = "com.lansabex.emm.client.intent.extra.WEB_LOGIN_MESSAGE"
    }
}
