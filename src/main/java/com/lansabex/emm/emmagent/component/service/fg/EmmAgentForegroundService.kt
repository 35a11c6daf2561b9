/*
 * Keeps the agent in a foreground service while any foreground type is registered. Manager,
 * Tracker and the companion start/stop shortcuts all reach startForegroundType and
 * stopForegroundType, which edit a set shared through NotificationUtils. The first type starts the
 * service, and timed types schedule ClearForegroundTask. Removals post an intent after a short
 * delay, and handleIntent in the running service then enters or leaves the foreground depending on
 * whether the set is empty. Below Android M no type is tracked and only INITIALIZE has an effect.
 */
package com.lansabex.emm.emmagent.component.service.fg

import AGENT.notification.NotificationId
import AGENT.notification.NotificationUtils
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.lansabex.emm.emmagent.common.util.ThreadPools
import com.lansabex.emm.emmagent.core.controller.ComponentLifecycle
import com.lansabex.emm.emmagent.core.support.DateTime
import com.lansabex.emm.emmagent.core.support.EnumResolver
import com.lansabex.emm.emmagent.core.support.ForegroundNotifier
import appcontext.ContextHolder as AndroidContextHolder
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class EmmAgentForegroundService : Service() {
    companion object {
        private val notifier = ForegroundNotifier.create(9999999).apply {
            prepare()
        }

        /**
         * Set by handleIntent; while it is false, notifier changes are not pushed to the
         * notification.
         */
        var foregroundStarted = false
            private set
        /**
         * Deadline and pending task of the single automatic stop that all timed types share.
         */
        var scheduledStopTime: DateTime? = null
        var stopTask: ScheduledFuture<*>? = null

        /** Starts and stops by the message queue's reasons. */
        @JvmField
        val manager = Manager()

        class Manager {
            fun start(reason: ForegroundReason) = startForegroundType(reason.type)
            fun stop(reason: ForegroundReason) = stopForegroundType(reason.type)
        }

        /** Holds the foreground while a piece of work runs. */
        @JvmField
        val tracker = Tracker()

        class Tracker {
            fun acquire(type: ForegroundServiceType) = startForegroundType(type.type)
            fun release(type: ForegroundServiceType) = stopForegroundType(type.type)
        }

        fun start(type: ForegroundServiceType) = tracker.acquire(type)

        fun stop(type: ForegroundServiceType) = tracker.release(type)

        fun startForegroundType(type: ForegroundType) {
            // Below M nothing is tracked and no service is started; INITIALIZE still runs
            // component initialization directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (type == ForegroundType.INITIALIZE) {
                    ComponentLifecycle.initialize()
                }
                return
            }
            NotificationUtils.getForegroundCountingSet().add(type)

            // Timed types push the automatic stop back to the latest deadline
            if (type.value > 0 && (scheduledStopTime == null || DateTime.currentLocal().plusSeconds(type.value).isAfter(scheduledStopTime!!))) {
                scheduledStopTime = DateTime.currentLocal().plusSeconds(type.value)
                stopTask?.cancel(false)
                stopTask = ThreadPools.getInstance().getScheduler().schedule(ClearForegroundTask, type.value.toLong(), TimeUnit.SECONDS)
            }

            // Only the first type added to an empty set starts the service and the notifier; later
            // types just join the set, so the notification title keeps the first type's name.
            if (NotificationUtils.getForegroundCountingSet().size > 1) {
                return
            }

            val intent = Intent(AndroidContextHolder.getContext(), EmmAgentForegroundService::class.java)
            intent.putExtra("com.lansabex.emm.emmagent.intent.extra.START_FOREGROUND", true)
            intent.putExtra("com.lansabex.emm.emmagent.intent.extra.FOREGROUND_TYPE", type.readableName)
            notifier.setTitle(type.readableName)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AndroidContextHolder.getContext().startForegroundService(intent)
            } else {
                AndroidContextHolder.getContext().startService(intent)
            }

            val logger = LoggerFactory.forTag("ForegroundService").newEntry()
            // Each start replaces the listener, and notifier changes reach the notification only
            // after handleIntent has set foregroundStarted.
            notifier.setListener(logger, object : ForegroundNotifier.Listener {
                override fun onChanged(id: Int) {
                    if (foregroundStarted) {
                        notifier.update(logger)
                    }
                }
            })
            notifier.start(logger)
        }

        fun stopForegroundType(type: ForegroundType) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return
            }
            NotificationUtils.getForegroundCountingSet().remove(type)
            // Removing a type never stops the service directly; the posted update decides from the
            // set as it stands after the delay.
            postForegroundUpdate(type)
        }

        // timedOnly removes only the types that carry a timeout
        fun clearForegroundTypes(timedOnly: Boolean) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return
            }
            if (timedOnly) {
                // The timed types are collected into a list first, so removal does not modify the
                // set while it is being iterated.
                NotificationUtils.getForegroundCountingSet().filter {
                    it.value > 0
                }.forEach { NotificationUtils.getForegroundCountingSet().remove(it) }
            } else {
                NotificationUtils.getForegroundCountingSet().clear()
            }
            // NONE is only carried as the type name in the intent; handleIntent decides by the
            // START_FOREGROUND extra.
            postForegroundUpdate(ForegroundType.NONE)
        }

        private fun postForegroundUpdate(type: ForegroundType) {
            ThreadPools.getInstance().execute("FG") {
                // Emptiness is checked only after this 500 ms wait, so a type started during the
                // wait keeps the service in the foreground.
                DateTime.sleep(500L)
                val intent = Intent(AndroidContextHolder.getContext(), EmmAgentForegroundService::class.java)
                intent.putExtra("com.lansabex.emm.emmagent.intent.extra.FOREGROUND_TYPE", type.readableName)

                // An empty set also cancels any pending automatic stop and clears its deadline.
                if (NotificationUtils.getForegroundCountingSet().isEmpty()) {
                    scheduledStopTime = null
                    stopTask?.cancel(false)
                    intent.putExtra("com.lansabex.emm.emmagent.intent.extra.START_FOREGROUND", false)
                } else {
                    intent.putExtra("com.lansabex.emm.emmagent.intent.extra.START_FOREGROUND", true)
                }
                // The service is started in both cases because the intent itself carries the start
                // or stop decision to handleIntent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AndroidContextHolder.getContext().startForegroundService(intent)
                } else {
                    AndroidContextHolder.getContext().startService(intent)
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // A service created while no type is registered posts a stop update at once, so it does
        // not stay in the foreground.
        if (NotificationUtils.getForegroundCountingSet().isEmpty()) {
            clearForegroundTypes(false)
        }
    }

    @Suppress("DEPRECATION")
    override fun onStart(intent: Intent, startId: Int) {
        handleIntent(intent)
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        handleIntent(intent)
        // With START_NOT_STICKY the system does not recreate the service with a null intent after
        // killing it, which the non-null intent parameter relies on.
        return Service.START_NOT_STICKY
    }

    private fun handleIntent(intent: Intent) {
        val logger = LoggerFactory.forTag("ForegroundService").newEntry()
        val startForeground = intent.getBooleanExtra("com.lansabex.emm.emmagent.intent.extra.START_FOREGROUND", false)
        val type = EnumResolver.resolve(ForegroundType::class.java, intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.FOREGROUND_TYPE"))
        // startForeground is called for every intent, including a stop, because a service launched
        // with startForegroundService must enter the foreground; the false branch then leaves it
        // again.
        startForeground(NotificationId.PROCESSING_ON_FOREGROUND_SERVICE.id, NotificationUtils.createForegroundNotification(this))
        if (startForeground) {
            foregroundStarted = true
            notifier.update(logger)
            // INITIALIZE runs component initialization only after the service is in the
            // foreground.
            if (type == ForegroundType.INITIALIZE) {
                ComponentLifecycle.initialize()
            }
        } else {
            foregroundStarted = false
            stopForeground(true)
        }
    }
}
