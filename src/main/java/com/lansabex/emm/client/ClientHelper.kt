/*
 * Connects the client process to the agent. start registers local receivers for the agent's
 * lifecycle and event broadcasts, schedules a system receiver for package changes, and registers
 * the application component. An INITIALIZING broadcast posts client setup to the main thread.
 * Setup prepares the security manager, platform config, event bus and a notification subscription,
 * then broadcasts an init-finished result. The initialized flag on EMMClient and the disposables
 * container are the shared state: stop clears subscriptions but keeps the flag, so a later
 * INITIALIZING only resubscribes.
 */
package com.lansabex.emm.client

import AGENT.event.EventDispatcher
import AGENT.event.NotificationEvent
import AGENT.device.UnlockState
import AGENT.task.TaskScheduler
import AGENT.config.ClientConfig
import AGENT.config.PlatformSetup
import AGENT.component.ComponentRegistry
import AGENT.component.ComponentType
import logging.AppLogger
import AGENT.util.EventSource
import appcontext.ContextHolder as AppContextHolder

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.disposables.CompositeDisposable

import com.lansabex.emm.client.ui.receiver.AgentEventReceiver
import com.lansabex.emm.client.ui.receiver.PackageReceiver
import com.lansabex.emm.sdk.core.apis.common.EMMSecurityManagerException
import com.lansabex.emm.sdk.core.local.security.EMMClientSecurityManager

object ClientHelper {
    /**
     * The suppression silences the lint warning about keeping a Context in a static object.
     */
    @SuppressLint("StaticFieldLeak")
    var appContext: Context? = null

    /**
     * Each action here is added to the filter in registerAgentEvents, so adding a string is enough
     * to route that local broadcast to eventReceiver.
     */
    val eventActions = arrayOf(
            "com.lansabex.emm.emmagent.intent.action.CLIENT_PUSH_MESSAGE_RECEIVED",
            "com.lansabex.emm.emmagent.intent.action.UNENROLL_STARTED",
            "com.lansabex.emm.emmagent.intent.action.UNENROLLED",
            "com.lansabex.emm.emmagent.intent.action.PROCEED_KME_ENROLLMENT",
            "com.lansabex.emm.emmagent.intent.action.MANAGED_PROFILE_CROSS_COMMAND_RECEIVED",
            "com.lansabex.emm.emmagent.intent.action.KNOX_CONTAINER_CREATION_REQUESTED",
            "com.lansabex.emm.emmagent.intent.action.DEVICE_OWNER_MODE_LAUNCHED",
            "com.lansabex.emm.emmagent.intent.action.PROFILE_OWNER_MODE_LAUNCHED",
            "com.lansabex.emm.emmagent.intent.action.SECONDARY_USER_MODE_LAUNCHED",
            "com.lansabex.emm.emmagent.intent.action.GET_DEVICE_COMMAND_REQUESTED",
            "com.lansabex.emm.emmagent.intent.action.MANAGED_GOOGLE_PLAY_ACCOUNT_REGISTRATION_COMPLETE",
            "com.lansabex.emm.emmagent.intent.action.READY",
            "com.lansabex.emm.emmagent.intent.action.ALL_NOTIFICATION_HIDDEN",
            "com.lansabex.emm.emmagent.intent.action.WORK_PROFILE_INITIALIZED",
            "com.lansabex.emm.emmagent.intent.action.INSTALL_APP_FAILED",
            "com.lansabex.emm.emmagent.intent.action.INSTALL_KNOX_APP_FAILED",
            "com.lansabex.emm.emmagent.intent.action.CONTENT_DOWNLOAD_FAILED",
            "com.lansabex.emm.emmagent.intent.action.REQUEST_RECOVERY_INVENTORY",
            "com.lansabex.emm.emmagent.intent.action.PRIVACY_POLICY_AGREE",
            "com.lansabex.emm.emmagent.intent.action.NEW_PROVISIONING_COMPLETED",
            "com.lansabex.emm.emmagent.intent.action.USER_FOREGROUND",
            "com.lansabex.emm.emmagent.intent.action.PROFILE_UPDATE_REPORTED"
    )

    /**
     * These are matched together with the "package" data scheme in registerPackageReceiver,
     * because package broadcasts carry a package: URI.
     */
    val packageActions = arrayOf(
            Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_PACKAGE_REMOVED,
            Intent.ACTION_PACKAGE_REPLACED
    )

    /**
     * Single instances, so each unregister call removes exactly the receiver object that was
     * registered.
     */
    val eventReceiver = AgentEventReceiver()

    val packageReceiver = PackageReceiver()

    /**
     * Holds the push subscription. initClient reads its size to decide whether to resubscribe, and
     * stop's clear() disposes the contents while leaving the container usable for new additions.
     */
    val disposables = CompositeDisposable()

    // Waits for the agent to come up before the client is initialized
    val lifecycleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Used only for logging; a null intent logs an empty action.
            val action = intent?.getAction() ?: ""
            AppLogger.info(this@ClientHelper::class.java, "agentInitializedEventListener", "Action: $action")
            when (intent?.getAction()) {
                "com.lansabex.emm.emmagent.intent.action.INITIALIZING" -> {
                    // release drops this receiver only when the user is unlocked. While locked it
                    // stays registered, so the later USER_UNLOCKED or BOOT_COMPLETED still arrives
                    // here.
                    release(context)
                    startInitClient(context)
                }

                "com.lansabex.emm.emmagent.intent.action.USER_UNLOCKED", "com.lansabex.emm.emmagent.intent.action.BOOT_COMPLETED" -> {
                    // Retries security manager setup that was skipped while locked, then
                    // unregisters, which now succeeds because the unlock check passes.
                    initSecurityManager(context)
                    release(context)
                }
            }
        }
    }

    /**
     * A null context makes this a no-op.
     */
    private fun removeAgentEventReceiver(context: Context?) {
        context?.let {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(eventReceiver)
        }
    }

    private fun cancelSubscriptions() {
        disposables.clear()
    }

    private fun startInitClient(context: Context?) {
         // Setup runs on the main looper after onReceive returns, whatever thread delivered the
         // broadcast.
         val initialize = Runnable {
             initClient(context)
         }
        Handler(Looper.getMainLooper()).post(initialize)
    }

    private fun initClient(context: Context?) {
        val client = EMMClient
        // Repeated INITIALIZING broadcasts skip setup, restore the push subscription if stop ended
        // it, and still answer with a finished broadcast, so late listeners are not left waiting.
        if (client.isInitialized) {
            // A size of 0 means no push subscription is held, for example after stop cleared it.
            if (disposables.size() == 0) {
                subscribePushEvents()
            }
            // Both branches report result code 0; no other value is passed anywhere in this
            // object.
            sendInitFinishedBroadcast(context, 0)
        } else {
            AppLogger.info(this@ClientHelper::class.java, "initClient", "Start to Initialize Client.")
            initSecurityManager(context)
            ClientConfig.register(PlatformSetup())
            // The client is marked initialized before the event bus and push subscription are set
            // up. The event bus setup therefore runs once per process even if setup is re-entered.
            client.isInitialized = true
            initEventBus()
            subscribePushEvents()
            sendInitFinishedBroadcast(context, 0)
            AppLogger.info(this@ClientHelper::class.java, "initClient", "Initialize Client is completed.")
        }
    }

    /**
     * When locked this only logs, and a security manager exception is logged rather than rethrown,
     * so client setup continues either way.
     */
    private fun initSecurityManager(context: Context?) {
        if (UnlockState.isUnlocked()) {
            AppLogger.info(this@ClientHelper::class.java, "initializeClientSecurityManager", "Start to initialize EMMClientSecurityManager.")
            try {
                EMMClientSecurityManager.initialize(context, "SecurityManager")
            } catch (e: EMMSecurityManagerException) {
                AppLogger.error(this@ClientHelper::class.java, "initializeClientSecurityManager", Log.getStackTraceString(e))
            }
        } else {
            AppLogger.info(this@ClientHelper::class.java, "initializeClientSecurityManager", "User still locked. Cannot start to initialize EMMClientSecurityManager.")
        }
    }

    private fun initEventBus() {
        AppLogger.info(this@ClientHelper::class.java, "initializeEventBus", "initializeEventBus")
        // Called only from the first-time branch of initClient.
        EventDispatcher.registrar().register(EventSource(AGENT.mo.a.ClientPackageName().value()))
    }

    private fun registerAgentEvents(context: Context?) {
        context?.let {
            val intentActionFilter = IntentFilter()
            for (arr in eventActions) {
                intentActionFilter.addAction(arr)
            }
            // Registered through LocalBroadcastManager, so only broadcasts sent inside this
            // process reach eventReceiver.
            LocalBroadcastManager.getInstance(context).registerReceiver(eventReceiver, intentActionFilter)
        }
    }

    /**
     * Listens for the three lifecycle actions handled in lifecycleReceiver; a null context skips
     * registration.
     */
    private fun registerInitReceiver(context: Context?) {
        context?.let {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            val intentActionFilter = IntentFilter()
            intentActionFilter.addAction("com.lansabex.emm.emmagent.intent.action.INITIALIZING")
            intentActionFilter.addAction("com.lansabex.emm.emmagent.intent.action.USER_UNLOCKED")
            intentActionFilter.addAction("com.lansabex.emm.emmagent.intent.action.BOOT_COMPLETED")
            localBroadcastManager.registerReceiver(lifecycleReceiver, intentActionFilter)
        }
    }

    private fun registerPackageReceiver(context: Context?) {
        context?.let {
            val intentActionFilter = IntentFilter()
            for (arr in packageActions) {
                intentActionFilter.addAction(arr)
            }
            // Without this scheme the package intents, whose data is a package: URI, would not
            // match the filter.
            intentActionFilter.addDataScheme("package")
            // Unlike the agent receivers, this one is registered on the context itself, so it
            // receives system broadcasts.
            context.registerReceiver(packageReceiver, intentActionFilter)
        }
    }

    /**
     * The intent is built even for a null context, but it is only sent when a context exists.
     */
    private fun sendInitFinishedBroadcast(context: Context?, initializeResult: Int) {
        val broadcastIntent = Intent("com.lansabex.emm.client.intent.action.CLIENT_INIT_FINISHED")
        broadcastIntent.putExtra("com.lansabex.emm.client.intent.extra.CLIENT_INIT_RESULT_CODE", initializeResult)
        context?.let {
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
        }
    }

    /**
     * Does nothing while the user is locked or when context is null, leaving lifecycleReceiver
     * registered.
     */
    fun release(context: Context?) {
        if (UnlockState.isUnlocked()) {
            context?.let {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(lifecycleReceiver)
            }
        }
    }

    /**
     * Removes the packageReceiver instance added by registerPackageReceiver for the same context.
     */
    private fun unregisterPackageReceiver(context: Context?) {
        context?.let {
            context.unregisterReceiver(packageReceiver)
        }
    }

    private fun subscribePushEvents() {
        AppLogger.info(this@ClientHelper::class.java, "subscribePushTask", "subscribePushTask")
        // Keeps only NotificationEvent items from the dispatcher stream and delivers them on the
        // scheduler returned by EventDispatcher.scheduler.
        val disposable = EventDispatcher.registrar().events()
                .ofType(NotificationEvent::class.java)
                .observeOn(EventDispatcher.scheduler(2)).subscribe(
                        {
                            next ->
                            val nextData = next.toString()
                            AppLogger.info(this@ClientHelper::class.java, "subscribePushTask", "subscribePushTask, onNext $nextData")
                            // Each notification becomes a Bundle holding its result code and data,
                            // dispatched under the PUSH_EVENT action.
                            val bundle = Bundle()
                            bundle.putInt("com.lansabex.emm.client.intent.extra.PUSH_RESULT_CODE", next.resultCode())
                            bundle.putString("com.lansabex.emm.client.intent.extra.PUSH_RESULT_DATA", next.resultData())
                            EMMClient.dispatch("com.lansabex.emm.client.intent.action.PUSH_EVENT", bundle)
                        },
                        {
                            // Under RxJava rules an error ends this subscription; here it is only
                            // logged.
                            error -> AppLogger.error(this@ClientHelper::class.java, "subscribePushTask", Log.getStackTraceString(error))
                        },
                        {
                            // Completion only logs.
                            onPushComplete()
                        }
                )
        disposables.add(disposable)
    }

    private fun onPushComplete() {
        AppLogger.info(this@ClientHelper::class.java, "subscribePushTask", "subscribePushTask, onComplete")
    }

    /**
     * The context holder is initialized first. Package receiver registration is handed to
     * TaskScheduler, so it may happen after start returns.
     */
    fun start(context: Context) {
        AppContextHolder.initialize(context)
        registerInitReceiver(context)
        registerAgentEvents(context)
        TaskScheduler.schedule { registerPackageReceiver(context) }
        ComponentRegistry.register(context, ComponentType.APPLICATION)
    }

    /**
     * Undoes start. Clearing disposables lets the next INITIALIZING resubscribe, and because
     * EMMClient stays initialized, full setup is not repeated. Package unregistration is also
     * deferred through TaskScheduler.
     */
    fun stop(context: Context) {
        removeAgentEventReceiver(context)
        release(context)
        cancelSubscriptions()
        TaskScheduler.schedule { unregisterPackageReceiver(context) }
    }

    /**
     * Delegates directly; the caller must supply any flags the given context needs, such as
     * FLAG_ACTIVITY_NEW_TASK for a non-activity context.
     */
    fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }
}
