package AGENT.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.component.service.fg.ForegroundType
import java.util.concurrent.CopyOnWriteArrayList

/** The foreground service's notification and the foreground types that keep it running. */
object NotificationUtils {
    private const val CHANNEL_ID = "emm_foreground"

    /** One entry per start of a type; a stop removes one, so a type started twice needs two stops. */
    private val foregroundCountingSet = CopyOnWriteArrayList<ForegroundType>()

    @JvmStatic
    fun getForegroundCountingSet(): MutableList<ForegroundType> = foregroundCountingSet

    @JvmStatic
    @JvmOverloads
    fun createForegroundNotification(context: Context, title: String? = null): Notification {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.foreground_channel_name), NotificationManager.IMPORTANCE_LOW))
        return Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(title ?: context.getString(R.string.foreground_channel_name))
            .setOngoing(true)
            .build()
    }
}
