package kc

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import appcontext.ContextHolder
import g8.NotificationChannels

/** Posts and cancels the agent's notifications, one per channel. */
object NotificationHelper {
    /** Posts [title]/[text] on [channel]; [actionText], when given, is a button that opens [actionIntent] (or the app). */
    @JvmStatic
    fun show(channel: NotificationChannels, title: String, text: String, actionText: String?, ongoing: Boolean, actionIntent: Intent?) {
        val context = ContextHolder.getContext()
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(channel.id, channel.title, NotificationManager.IMPORTANCE_HIGH))
        val builder = Notification.Builder(context, channel.id)
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(ongoing)
        if (actionText != null) {
            val intent = actionIntent ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
            val pending = PendingIntent.getActivity(context, channel.notificationId, intent, PendingIntent.FLAG_IMMUTABLE)
            builder.addAction(Notification.Action.Builder(null, actionText, pending).build())
        }
        manager.notify(channel.notificationId, builder.build())
    }

    /** Cancels [channel]'s notification; [tag] is the tag it was posted under. */
    @JvmStatic
    fun cancel(context: Context, channel: NotificationChannels, tag: String?) =
        context.getSystemService(NotificationManager::class.java).cancel(tag, channel.notificationId)
}
