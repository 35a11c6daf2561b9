package loud

import android.content.Intent
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.component.remoteloud.RemoteLoudAlertService

/** Turns the remote loud alert on: RemoteLoudAlertService rings (its type PLAY) until the user or a REMOTE_LOUD_OFF request stops it. */
class RemoteLoudOnCommand : Runnable {
    override fun run() {
        val context = ContextHolder.getContext()
        context.startService(Intent(context, RemoteLoudAlertService::class.java))
    }
}
