package o

import android.app.NotificationManager
import android.media.AudioManager
import appcontext.ContextHolder
import deviceadmin.DeviceAdminHelper

/** The audio service of the application context. */
fun audioManager(): AudioManager = ContextHolder.getContext().getSystemService(AudioManager::class.java)

fun notificationManager(): NotificationManager = DeviceAdminHelper.notificationManager()
