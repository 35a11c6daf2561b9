/*
 * Keeps the agent process in the foreground while any ForegroundType is registered in
 * ForegroundRegistry.errorTypes, but only below Android 12 or when the app is device or profile
 * owner. requestForeground registers a type and arms one shared ForegroundTimeoutTask whose
 * deadline only moves later. When the registry holds at most one type after the add, it starts
 * this service, holding the wake lock around the start. handleIntent then calls startForeground
 * and either marks the service active or drops foreground again. cancelForeground and
 * resetForeground remove types and publish a ForegroundEvent on the "FG" channel of TaskScheduler.
 * All state sits in the companion object and is shared by every caller.
 */
package com.lansabex.emm.emmagent.core.component.fg

import deviceadmin.DeviceAdminHelper
import enums.EnumUtils
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.controller.InitializeRunnable
import com.lansabex.emm.emmagent.core.support.datetime.DateTime
import scheduler.TaskScheduler
import notifications.NotificationType
import registry.ForegroundRegistry
import appcontext.ContextHolder
import common.WakeLock
import foreground.ForegroundEvent
import foreground.ForegroundTimeoutTask
import foreground.ForegroundType
import foreground.WakeLockCallback

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Foreground service of EMM Agent.
 *
 * Foreground service has several roles.
 * - Determine whether EMM Agent should run on the foreground or background process
 * - Track requested [ForegroundType]s in [ForegroundRegistry] to set or reset foreground
 * - Apply constraints per each [ForegroundType]
 * - Make EMM Agent run on the foreground (by calling startForeground())
 */
class EmmAgentForegroundService : Service() {

    /**
     * Binding is not offered; the service is driven only by start intents carrying the
     * START_FOREGROUND and FOREGROUND_TYPE extras.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The registry is empty here, so resetForeground(false) clears nothing and its effect is
        // publishing a ForegroundEvent with ForegroundType.NONE.
        if (ForegroundRegistry.errorTypes.isEmpty()) {
            resetForeground(false)
        }
    }

    override fun onStart(intent: Intent, startId: Int) {
        // Legacy start entry point; it handles the intent the same way as onStartCommand.
        handleIntent(intent)
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        handleIntent(intent)
        // START_NOT_STICKY means the system does not recreate the service with a null intent after
        // killing the process, which matters because handleIntent takes a non-null Intent.
        return START_NOT_STICKY
    }

    fun handleIntent(intent: Intent) {
        val logger = LoggerFactory.getLogger("ForegroundService").enter()
        // A missing flag counts as a stop request. The type is read only to detect INITIALIZE.
        val start = intent.getBooleanExtra("com.lansabex.emm.emmagent.intent.extra.START_FOREGROUND", false)
        val type =
            EnumUtils.getEnum(
                ForegroundType::class.java,
                intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.FOREGROUND_TYPE")
            )

        // startForeground runs on both branches, before stopping too. A service launched through
        // startForegroundService must promote itself promptly, so the stop path promotes first and
        // then immediately removes the notification.
        startForeground(
            NotificationType.PROCESSING_ON_FOREGROUND_SERVICE.value,
            ForegroundRegistry.openForegroundService(this)
        )
        if (start) {
            foregroundActive = true
            // The shared companion wake lock is acquired only when foreground starts; the stop
            // branch does not touch it.
            wakeLock.acquire(logger)

            // Special case for initialize
            if (type == ForegroundType.INITIALIZE) {
                // Initialization is handed to the scheduler under key "I" once the service is in
                // the foreground, not run on the service thread.
                TaskScheduler.instance.execute(
                    "I",
                    InitializeRunnable(AgentController.initializer, ContextHolder.getContext())
                )
            }
        } else {
            foregroundActive = false
            // STOP_FOREGROUND_REMOVE also removes the foreground notification. The service itself
            // keeps running.
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
    }

    companion object {
        /** Whether the service is currently running in the foreground.  */
        var foregroundActive = false

        /**
         * Latest deadline among the timed foreground requests; null until the first request with a
         * positive timeout.
         */
        var foregroundUntil: DateTime? = null
        /**
         * The single pending ForegroundTimeoutTask, replaced whenever a request extends
         * foregroundUntil.
         */
        var timeoutTask: ScheduledFuture<*>? = null

        /**
         * One wake lock is shared by every request, and its timeout is switched on under the
         * lock's own monitor.
         */
        val wakeLock: WakeLock = WakeLock.provide(9999999).apply {
            synchronized(monitor) {
                timeoutEnabled = true
            }
        }

        /**
         * Requests run EMM Agent in foreground.
         *
         * @param type Foreground type
         */
        fun requestForeground(type: ForegroundType) {
            // Legacy Android (11 or lower) or Android 12+ with DO/PO
            var canUseForeground = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            if (!canUseForeground) {
                // Android 12 and later need device owner status, or profile owner status below, to
                // use foreground here; any exception from these checks counts as "not owner".
                canUseForeground = try {
                    DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getPackageName())
                } catch (e: Throwable) {
                    false
                }
            }
            if (!canUseForeground) {
                canUseForeground = try {
                    DeviceAdminHelper.getDevicePolicyManager().isProfileOwnerApp(DeviceAdminHelper.getPackageName())
                } catch (e: Throwable) {
                    false
                }
            }
            if (canUseForeground) {
                // Register
                ForegroundRegistry.errorTypes.add(type)

                // Set timeout task
                val timeoutSecs = type.timeoutSecs
                // A timeout of zero or less means the type never arms a timeout. Example:
                // foregroundUntil is 10:00:30 and it is 10:00:00. A 60 s request gives 10:01:00,
                // which is later, so the deadline moves and a new task is scheduled for 60 s. A 20
                // s request gives 10:00:20, so the existing task stays.
                if (timeoutSecs > 0) {
                    // If new requested foreground duration is longer than recent foreground duration
                    if (foregroundUntil == null || DateTime.currentLocal().plusSeconds(timeoutSecs)
                            .isAfter(foregroundUntil!!)
                    ) {
                        foregroundUntil = DateTime.currentLocal().plusSeconds(timeoutSecs)
                        // cancel(false) lets a timeout task that is already running finish instead
                        // of interrupting it.
                        timeoutTask?.cancel(false)
                        timeoutTask = TaskScheduler.instance.scheduledExecutor.schedule(
                            ForegroundTimeoutTask(),
                            timeoutSecs.toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                }

                // Start service
                if (ForegroundRegistry.errorTypes.size <= 1) {
                    // The service is started only when the registry holds at most one type after
                    // the add. Later types ride on the service that is already running.
                    val logger = LoggerFactory.getLogger("ForegroundService").enter()
                    val startIntent =
                        Intent(ContextHolder.getContext(), EmmAgentForegroundService::class.java)
                    startIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.START_FOREGROUND", true)
                    startIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.FOREGROUND_TYPE", type.key)

                    // The wake lock is started with the type key before the service start. lock
                    // with WakeLockCallback and then release run only if startServiceSafely
                    // reports success.
                    wakeLock.start(type.key)
                    if (startServiceSafely(ContextHolder.getContext(), startIntent)) {
                        wakeLock.lock(
                            logger,
                            WakeLockCallback(logger)
                        )
                        wakeLock.release()
                    }
                }
            } else {
                // Android 12 or higher without DO/PO
                when {
                    // Without owner rights on Android 12 and later, no type is registered.
                    // INITIALIZE still runs its initializer directly, just without foreground.
                    type == ForegroundType.INITIALIZE -> {
                        // Special case for initialize
                        TaskScheduler.instance.execute(
                            "I",
                            InitializeRunnable(AgentController.initializer, ContextHolder.getContext())
                        )
                    }

                    else -> {
                        // We do nothing
                    }
                }
            }
        }

        fun startServiceSafely(context: Context, intent: Intent): Boolean {
            // On Android 12 and later a failed start, such as the platform refusing a background
            // foreground-service start, is turned into false. Below that, exceptions propagate to
            // the caller.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    context.startForegroundService(intent)
                    true
                } catch (e: Throwable) {
                    false
                }
            } else {
                context.startForegroundService(intent)
                true
            }
        }

        /**
         * Cancels foreground.
         *
         * @param type Foreground type
         */
        fun cancelForeground(type: ForegroundType) {
            // Foreground types are tracked on legacy Android (11 or lower) or with DO/PO on Android 12+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+
                var isDeviceOwner = false
                // This mirrors requestForeground: on Android 12 and later without device or
                // profile owner nothing was registered, so the method returns without publishing
                // an event.
                try {
                    isDeviceOwner =
                        DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getPackageName())
                } catch (e: Throwable) {
                }
                if (!isDeviceOwner) {
                    var isProfileOwner = false
                    try {
                        isProfileOwner =
                            DeviceAdminHelper.getDevicePolicyManager().isProfileOwnerApp(DeviceAdminHelper.getPackageName())
                    } catch (e: Throwable) {
                    }
                    if (!isProfileOwner) {
                        // Neither DO nor PO
                        // return asap
                        return
                    }
                }
            }

            // DO, PO, or legacy Android
            ForegroundRegistry.errorTypes.remove(type)
            // Listeners on "FG" receive the cancelled type; this method itself does not stop the
            // service.
            TaskScheduler.instance.publish("FG", ForegroundEvent(type))
        }

        /**
         * Resets foreground.
         *
         * @param keepTimeout If true, removes only types with a timeout; otherwise, clears all types
         */
        fun resetForeground(keepTimeout: Boolean) {
            // With keepTimeout, only types whose timeoutSecs is positive are removed and types
            // with no timeout stay registered. Otherwise the whole registry is cleared.
            if (keepTimeout) {
                for (type in ForegroundRegistry.errorTypes) {
                    if (type.timeoutSecs > 0) {
                        ForegroundRegistry.errorTypes.remove(type)
                    }
                }
            } else {
                ForegroundRegistry.errorTypes.clear()
            }
            // A NONE event is published after either branch, even when nothing was removed.
            TaskScheduler.instance.publish("FG", ForegroundEvent(ForegroundType.NONE))
        }
    }
}
