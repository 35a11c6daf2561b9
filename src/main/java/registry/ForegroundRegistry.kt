package registry

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import appcontext.ContextHolder
import notifications.NotificationType

/** Posts and cancels the agent's notifications that ask the user to act. */
object ForegroundRegistry {
    @JvmField
    val notificationIcons = intArrayOf(android.R.drawable.stat_notify_more)

    @JvmStatic
    fun cancelNotification(context: Context, type: NotificationType, tag: String?) =
        context.getSystemService(NotificationManager::class.java).cancel(tag, type.value)

    /** [cancelNotification] under the name the notice tap receiver calls. */
    @JvmStatic
    fun clear(context: Context?, type: NotificationType, tag: String?) = cancelNotification(context!!, type, tag)

    /** Shows [title] and [text]; a tap starts [intent]. */
    @JvmStatic
    fun showNotification(type: NotificationType, title: String, text: String, intent: Intent) {
        val context = ContextHolder.getContext()
        val pendingIntent = PendingIntent.getActivity(context, type.value, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        postNotification(type, type.channelId, null, notificationIcons[0], title, text, pendingIntent, true, false)
    }

    @JvmStatic
    fun postNotification(type: NotificationType, channelId: String, tag: String?, icon: Int, title: String, message: String,
                         pendingIntent: PendingIntent?, autoCancel: Boolean, ongoing: Boolean) {
        val context = ContextHolder.getContext()
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_HIGH))
        val notification = Notification.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(autoCancel)
            .setOngoing(ongoing)
            .build()
        manager.notify(tag, type.value, notification)
    }
}
