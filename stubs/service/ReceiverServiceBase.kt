// Stand-in for the management API SDK's notification receiver service (the SDK is not served): a
// bound service whose Messenger reads each incoming message's data Bundle as a NotificationCommand
// and hands it to the subclass's callback.
package service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import callback.NotificationCallback
import command.NotificationCommand

abstract class ReceiverServiceBase : Service() {
    abstract fun asCallback(): NotificationCallback

    private val messenger by lazy {
        Messenger(Handler(Looper.getMainLooper()) { message ->
            asCallback().handleCommand(NotificationCommand.fromBundle(message.data))
            true
        })
    }

    override fun onBind(intent: Intent?): IBinder = messenger.binder
}
