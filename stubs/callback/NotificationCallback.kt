// Stand-in for the management API SDK's notification callback (the SDK is not served).
package callback

import command.NotificationCommand

fun interface NotificationCallback {
    fun handleCommand(notificationCommand: NotificationCommand)
}
