package foreground

import AGENT.notification.NotificationUtils
import android.app.Notification
import android.content.Context

/** The notification a service shows while it runs in the foreground. */
object ForegroundNotificationFactory {
    @JvmStatic
    fun create(context: Context): Notification = NotificationUtils.createForegroundNotification(context)
}
