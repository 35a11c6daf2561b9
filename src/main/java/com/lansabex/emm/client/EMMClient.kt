/*
 * Sets up the client application when the process starts. It attaches the application context,
 * registers three receivers, starts the agent controller, and on terminate undoes part of that
 * work. The companion object gives one shared context under several names and holds process-wide
 * flags. Its dispatch method sends an action either to a WorkManager worker or to a foreground
 * service. onCreate must run before dispatch, because the context getter falls back to the holder
 * filled here.
 */
package com.lansabex.emm.client

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import appcontext.ContextHolder
import base.BaseApplication
import com.lansabex.emm.client.ui.service.ClientEventService
import com.lansabex.emm.client.ui.service.ClientEventWorker
import com.lansabex.emm.emmagent.core.controller.AgentController
import deviceadmin.DeviceAdminHelper
import io.reactivex.disposables.CompositeDisposable
import logging.AppLogger
import unnamed.ExceptionLogger
import userstate.UnlockStateCache

class EMMClient : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        Log.d(TAG, "EMM Client is created.")

        // The holder is attached before any receiver or the agent starts, so the context getter's
        // fallback is already set when their callbacks read it.
        ContextHolder.attach(this)
        running = true

        // These receivers are registered with LocalBroadcastManager, so only broadcasts sent
        // inside this process reach them.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            ClientHelper.lifecycleReceiver, IntentFilter().apply {
                addAction("com.lansabex.emm.emmagent.intent.action.INITIALIZING")
                addAction("com.lansabex.emm.emmagent.intent.action.USER_UNLOCKED")
                addAction("com.lansabex.emm.emmagent.intent.action.BOOT_COMPLETED")
            }
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            ClientHelper.eventReceiver, IntentFilter().apply {
                for (action in ClientHelper.eventActions) {
                    addAction(action)
                }
            }
        )

        // This receiver is registered system-wide. The "package" scheme is required because
        // package broadcasts carry a package: URI, and a filter without a scheme would not match
        // them.
        registerReceiver(
            ClientHelper.packageReceiver, IntentFilter().apply {
                for (action in ClientHelper.packageActions) {
                    addAction(action)
                }
                addDataScheme("package")
            }
        )

        AgentController.start(this, 11)
    }

    override fun onTerminate() {
        AppLogger.info(EMMClient::class.java, "onTerminate", "EMM Client is terminated.")

        running = false

        LocalBroadcastManager.getInstance(this).unregisterReceiver(ClientHelper.eventReceiver)
        ClientHelper.release(this)

        ClientHelper.disposables.clear()

        unregisterReceiver(ClientHelper.packageReceiver)

        super.onTerminate()
    }

    companion object {
        private const val TAG = "EMMClient"

        val subscriptions = CompositeDisposable()

        /**
         * Prefers the current context from the base application and falls back to the one attached
         * in onCreate.
         */
        val context: Context
            get() {
                return BaseApplication.currentContext() ?: ContextHolder.getContext()
            }

        var stateCode = 0

        var isInitialized = false

        /**
         * Each of these accessors returns the same context as the property above; they differ only
         * in the name their callers use.
         */
        fun context(): Context = context

        fun getClientContext(): Context = context

        // called by EMMClientMainActivity
        @JvmName("clientContext")
        fun getContext(): Context = context

        fun getAppContext(): Context = context

        // called by ConfigurationAdapter, HomeFragment
        fun appContext(): Context = context

        /**
         * Returns the companion object itself, so callers can reach its members through an
         * instance.
         */
        val instance: Companion get() = this

        /** The holder of the application context, as the about screen reaches it. */
        val clientContextHolder: ContextHolder get() = ContextHolder

        /** The client's context, as the screens that read it under this name take it. */
        val companion: Context
            get() = context

        /** How many times the login screen has run since the client started. */
        var executionCount = 0

        /** The screens' name for [dispatch]. */
        fun sendBroadcast(action: String, bundle: Bundle?) = dispatch(action, bundle)

        /**
         * Chooses between a worker and a foreground service. The worker path needs Android 12 or
         * later, the primary user, a client that is not device owner, and an unlocked user. For
         * example, uid 10123 / 100000 = 0 is the primary user, while uid 1010123 gives user 10 and
         * goes straight to the service.
         */
        fun dispatch(action: String, bundle: Bundle? = null) {

            // On Android 12+ in the primary user, a non-device-owner client hands the action to WorkManager once the user is unlocked
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (android.os.Process.myUid() / 100000) == 0) {
                // A failed device-owner check is treated as not being device owner.
                val deviceOwner = try {
                    DeviceAdminHelper.devicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.packageName())
                } catch (e: Throwable) {
                    false
                }
                if (!deviceOwner) {
                    // Only a cached false is checked again against UserManager, so once true is
                    // cached, later calls skip the system query.
                    var unlocked = UnlockStateCache.unlocked
                    if (!unlocked) {
                        unlocked = DeviceAdminHelper.userManager().isUserUnlocked
                        UnlockStateCache.unlocked = unlocked
                    }
                    if (unlocked) {
                        AppLogger.info(EMMClient::class.java, "enqueueWorker", "Action: $action")

                        // WorkManager Data holds the action under "ACTION" and every non-null
                        // bundle value as a string, so the worker sees only the text of each
                        // value, not its type.
                        val builder = Data.Builder().putString("ACTION", action)
                        bundle?.let {
                            for (key in it.keySet()) {
                                val value = it.get(key) ?: continue
                                builder.putString(key, value.toString())
                            }
                        }
                        val data = builder.build()

                        // The request is expedited and falls back to normal work when the
                        // expedited quota is used up. If enqueueing throws, the error is logged
                        // and the method still returns without starting the service.
                        try {
                            val work = OneTimeWorkRequest.Builder(ClientEventWorker::class.java)
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .setInputData(data)
                                .build()

                            WorkManager.getInstance(context).enqueue(work)
                        } catch (e: Exception) {
                            ExceptionLogger.logStackTrace(e, "getStackTraceString(...)", EMMClient::class.java, "enqueueWorker")
                        }
                        return
                    }
                }
            }

            // Used in all other cases. The action and the whole bundle go to the service as the
            // intent action and extras.
            context.startForegroundService(
                Intent(context, ClientEventService::class.java).apply {
                    this.action = action
                    if (bundle != null) {
                        putExtras(bundle)
                    }
                }
            )
        }


        /**
         * Set true in onCreate and false in onTerminate.
         */
        var running = false
    }
}
