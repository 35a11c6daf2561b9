/*
 * Plays the device's default alarm ringtone at full ring volume and gives the user a way to stop
 * it. onStartCommand sets the ringer to normal and the ring stream to its maximum. Then, unless
 * the ringtone is already playing, it shows a stop screen or a notification and starts playback.
 * The ringtone, AudioManager and last requested type sit in the companion object, so the static
 * stopAlert works on the same Ringtone instance the service started. stopAlert stops playback only
 * for type "STOP", but always cancels the alert notification and stops the service.
 */
package com.lansabex.emm.emmagent.component.remoteloud

import Pc.ActivityFinisher
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.IBinder
import com.lansabex.emm.emmagent.R
import g8.NotificationChannels
import kc.NotificationHelper
import appcontext.ContextHolder as AppContextHolder
import vj.StringComparators
import yc.LockTaskAllowlist

class RemoteLoudAlertService : Service() {
    companion object {
        /**
         * Created once when the companion is initialized, from the application context, and reused
         * by every start command and every stopAlert call.
         */
        private val ringtone: Ringtone = RingtoneManager.getRingtone(
                AppContextHolder.getContext().applicationContext,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        )
        /**
         * Holds the type from the last stopAlert call for as long as the process lives. It starts
         * as "PLAY".
         */
        private var serviceType = INITIAL_VALUE
        private val audioManager = AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        fun stopAlert(intent: Intent) {
            val log = LoggerFactory.getLogger(TAG).enter("stopService")

            // If the extras or the key are missing, null.toString() yields "null". That string is
            // not "STOP", so the ringtone keeps playing while the notification is cancelled and
            // the service is stopped.
            intent.extras?.getString("RemoteLoudAlertServiceType")
                    .also { serviceType = it.toString() }
                    .also { log.logMessages("state: $serviceType") }
            if (StringComparators.DEFAULT.isEqual(serviceType, "STOP")) {
                log.logValue(ringtone, "stop")
                ringtone.stop()
                log.exit()
            }
            // The notification cancel and the service stop run whatever the type was.
            NotificationHelper.cancel(AppContextHolder.getContext(), NotificationChannels.ALERT, null)

            AppContextHolder.getContext().stopService(Intent(AppContextHolder.getContext(), RemoteLoudAlertService::class.java))
        }

        private const val TAG = "RemoteLoudAlertService"

        private const val INITIAL_VALUE = "PLAY"
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val log = LoggerFactory.getLogger(TAG).enter("onStartCommand")

        // The ringer mode and maximum volume are reapplied on every start command, including when
        // the ringtone is already playing.
        audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
        audioManager.setStreamVolume(AudioManager.STREAM_RING, maxVolume, AudioManager.FLAG_PLAY_SOUND)

        try {
            log.logValue(ringtone, "isPlaying")
            val isPlaying = ringtone.isPlaying
            // The screen or notification and the play call run only when logBoolean returns false
            // for the isPlaying value.
            if (!log.logBoolean(isPlaying, isPlaying)) {
                if (LockTaskAllowlist.isSupported()) {
                    val internalIntent = Intent(AppContextHolder.getContext(), RemoteLoudAlertActivity::class.java)
                    // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP
                    // removes activities above an existing RemoteLoudAlertActivity in its task.
                    internalIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    ActivityFinisher.launch(internalIntent)
                } else {
                    // Without lock-task support, the alert goes to the ALERT channel using the
                    // same title and text as the activity's dialog, plus a close label.
                    NotificationHelper.show(
                            NotificationChannels.ALERT,
                            AppContextHolder.getContext().getString(R.string.str_loudest_alarm_description),
                            AppContextHolder.getContext().getString(R.string.content_loudest_alarm),
                            AppContextHolder.getContext().getString(R.string.close),
                            false,
                            null
                    )
                }

                log.logCall(null, ringtone.javaClass, "play")
                ringtone.play()
                log.exit()
            }
        } catch (throwable: Throwable) {
            log.logError(throwable)
        }
        // If the process is killed, the system does not recreate the service to resume the alarm.
        return START_NOT_STICKY
    }
}
