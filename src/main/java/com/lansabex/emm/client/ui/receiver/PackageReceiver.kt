/*
 * Keeps the client's stored app records in step with package add, replace and remove broadcasts,
 * and tells the launcher to refresh through local broadcasts. onReceive drops broadcasts until the
 * user is unlocked and only acts while EMMClient.running is true. It then takes the package name
 * from the intent data and looks up the app id in the client profile. Depending on the action and
 * EXTRA_REPLACING, it calls onApplicationAdded, onApplicationReplaced or
 * broadcastApplicationDeleted. Each of these updates MamAppManager and sends a CLIENT_EVENT
 * broadcast carrying REFRESH_LAUNCHER_SCREEN. onReceive must set eventHandler before the add or
 * replace handlers run, because subscribeAppInfo dereferences it with !!.
 */
package com.lansabex.emm.client.ui.receiver

import consumers.ErrorConsumer
import consumers.ErrorLogger
import consumers.SuccessConsumer

import io.reactivex.internal.operators.single.SingleFromCallable as CallableSingle
import io.reactivex.internal.operators.single.SingleFlatMap as FlatMapSingle

import logging.AppLogger

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.core.manager.mam.ClientDatabase
import com.lansabex.emm.client.core.manager.mam.MamAppManager

import io.reactivex.internal.observers.ConsumerSingleObserver

import encoding.ParameterDecoder

import packages.AppInfoEntity
import packages.PackageUtils

import functions.FunctionAdapter

import deviceadmin.DeviceAdminHelper

import appevent.AppInfoCallable
import appevent.AppInfoMapper
import appevent.PackageEventHandler

import vj.StringComparators

import userstate.UnlockStateCache

import profile.ClientHolder

import model.ProfileApplication

import hash.PasswordHasher

class PackageReceiver : BroadcastReceiver() {

    /**
     * onReceive sets this anew for every add, replace or remove broadcast. If the add or replace
     * handler is called on an instance that has not yet handled such a broadcast, subscribeAppInfo
     * throws NullPointerException.
     */
    var eventHandler: PackageEventHandler? = null

    companion object {
        /**
         * This sits in the companion so it can be called without a receiver instance. It deletes
         * the stored record before broadcasting. Only this broadcast sets APPLICATION_DELETED to
         * true, which lets listeners tell a removal apart from an add or replace.
         */
        fun broadcastApplicationDeleted(context: Context, appId: String, packageName: String) {
            AppLogger.info(PackageReceiver::class.java, "handleApplicationDeleted", "Delete application info, PackageName : $packageName, AppId : $appId")

            MamAppManager.getInstance().deleteAppInfo(appId, packageName)

            val intent = Intent("com.lansabex.emm.client.intent.action.CLIENT_EVENT")
            intent.putExtra("com.lansabex.emm.client.intent.extra.REFRESH_LAUNCHER_SCREEN", true)
            intent.putExtra("com.lansabex.emm.client.intent.extra.UPDATED_APP_ID", appId)
            intent.putExtra("com.lansabex.emm.client.intent.extra.PACKAGE_NAME", packageName)
            intent.putExtra("com.lansabex.emm.client.intent.extra.APPLICATION_DELETED", true)
            LocalBroadcaster.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * subscribeAppInfo runs before addAppInfo and only acts when a record for appId already
     * exists, so on a first install with no record the subscription is skipped.
     */
    fun onApplicationAdded(context: Context, appId: String, packageName: String) {
        AppLogger.info(PackageReceiver::class.java, "handleApplicationAdded", "Add new application info, PackageName: $packageName, AppId : $appId")

        subscribeAppInfo(appId)
        MamAppManager.getInstance().addAppInfo(appId, packageName)

        val intent = Intent("com.lansabex.emm.client.intent.action.CLIENT_EVENT")
        intent.putExtra("com.lansabex.emm.client.intent.extra.REFRESH_LAUNCHER_SCREEN", true)
        intent.putExtra("com.lansabex.emm.client.intent.extra.UPDATED_APP_ID", appId)
        intent.putExtra("com.lansabex.emm.client.intent.extra.PACKAGE_NAME", packageName)
        LocalBroadcaster.getInstance(context).sendBroadcast(intent)
    }

    /**
     * The stored record is rebuilt rather than patched. Id, name, category, install time, status,
     * policy and extra are kept from the old record. The encoded ids, hashes, activity data,
     * version code and update time are replaced.
     */
    fun onApplicationReplaced(context: Context, appId: String, packageName: String) {
        AppLogger.info(PackageReceiver::class.java, "handleApplicationReplaced", "Update application info, PackageName : $packageName, AppId : $appId")

        subscribeAppInfo(appId)

        val mamAppManager = MamAppManager.getInstance()
        // The same encoder produces the stored activity URI, app id and package name.
        val parameterEncoder = mamAppManager.parameterEncoder

        try {
            mamAppManager.refreshAppInfo(appId)

            val appInfo = mamAppManager.getAppInfo(appId)
            if (appInfo != null) {

                // Prefers the launcher activity, then the main activity. When neither is found,
                // activityName is null and the NullPointerException path below handles it.
                var activityName = PackageUtils.getLauncherActivityName(packageName)
                if (activityName.isNullOrEmpty()) {
                    activityName = PackageUtils.getMainActivityName(packageName)
                }
                // This stays empty when no component intent could be built, and the record is then
                // stored with an empty main activity.
                var mainActivity = ""

                // This is the default type. Only the service branch in the catch below changes it,
                // to 65552.
                var activityType = 16
                try {
                    val intent = Intent()
                    // A null activityName throws here through !!, before encoding, which sends
                    // control to the catch below.
                    intent.component = ComponentName(packageName, activityName!!)
                    mainActivity = parameterEncoder.encode(intent.toUri(0))
                } catch (e: NullPointerException) {
                    // A package with no launchable activity but a resolvable service is stored as a service-type app
                    val serviceIntent = Intent()
                    serviceIntent.setPackage(packageName)
                    val mainIntent = Intent()
                    mainIntent.setPackage(packageName)
                    mainIntent.action = Intent.ACTION_MAIN
                    var isServiceType = false
                    // A null package manager makes the first test true but the second false. In
                    // that case isServiceType stays false and the exception is only logged.
                    if (PackageUtils.getPackageManager()?.resolveActivity(mainIntent, 0) == null) {
                        if (PackageUtils.getPackageManager()?.resolveService(serviceIntent, 0) != null) {
                            isServiceType = true
                        }
                    }
                    if (isServiceType) {
                        activityType = 65552
                    } else {
                        AppLogger.error(MamAppManager::class.java, "updateApplicationInfo", Log.getStackTraceString(e))
                    }
                }

                val encodedAppId = parameterEncoder.encode(appId)
                val encodedPackageName = parameterEncoder.encode(packageName)
                val md5AppId = PasswordHasher.hash(appId)
                val md5PackageName = PasswordHasher.hash(packageName)
                // The launcher activity name is read again here instead of reusing activityName.
                // This field can therefore be null even when mainActivity was built from the main
                // activity.
                val newAppInfo = AppInfoEntity(
                    appInfo.getId(),
                    encodedAppId,
                    appInfo.getName(),
                    PackageUtils.getLauncherActivityName(packageName),
                    appInfo.getCategory(),
                    activityType,
                    encodedPackageName,
                    System.currentTimeMillis().toString(),
                    appInfo.getInstallTime(),
                    PackageUtils.getVersionCode(packageName).toString(),
                    mainActivity,
                    appInfo.getStatus(),
                    appInfo.getPolicy(),
                    md5AppId,
                    md5PackageName,
                    appInfo.getExtra()
                )

                // A failed database update is logged and swallowed. The outer catch covers refresh
                // and lookup errors. In either case the refresh broadcast below is still sent.
                try {
                    ClientDatabase.getInstance(mamAppManager.context).getClientDao().update(newAppInfo)
                } catch (e: Exception) {
                    AppLogger.error(MamAppManager::class.java, "updateApplicationInfo", Log.getStackTraceString(e))
                }
            }
        } catch (e: Exception) {
            AppLogger.error(MamAppManager::class.java, "updateApplicationInfo", Log.getStackTraceString(e))
        }

        // Unlike the add and delete broadcasts, this one carries no PACKAGE_NAME extra.
        val intent = Intent("com.lansabex.emm.client.intent.action.CLIENT_EVENT")
        intent.putExtra("com.lansabex.emm.client.intent.extra.REFRESH_LAUNCHER_SCREEN", true)
        intent.putExtra("com.lansabex.emm.client.intent.extra.UPDATED_APP_ID", appId)
        LocalBroadcaster.getInstance(context).sendBroadcast(intent)
    }

    /**
     * This does nothing unless a record for appId exists. Otherwise it builds a Single that runs
     * AppInfoCallable and flat-maps the result through AppInfoMapper with eventHandler. Successes
     * go to SuccessConsumer and errors are logged. No scheduler is applied here, so the callable
     * runs on the calling thread.
     */
    fun subscribeAppInfo(appId: String) {
        if (MamAppManager.getInstance().hasAppInfo(appId)) {
            FlatMapSingle(
                CallableSingle(AppInfoCallable(appId)),
                FunctionAdapter(AppInfoMapper(appId, eventHandler!!))
            ).subscribe(ConsumerSingleObserver(SuccessConsumer(), ErrorConsumer(ErrorLogger())))
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A true result is cached and stops later calls from querying UserManager. A false result
        // is not cached as a shortcut, so UserManager is asked again on the next broadcast.
        val isUnlocked =
            if (UnlockStateCache.userUnlocked) {
                true
            } else {
                val unlocked = DeviceAdminHelper.getUserManager().isUserUnlocked()
                UnlockStateCache.userUnlocked = unlocked
                unlocked
            }
        // Broadcasts that arrive before the user unlocks are dropped, not queued.
        if (!isUnlocked || intent == null) return

        intent.action?.let {
            if (it == Intent.ACTION_PACKAGE_ADDED || it == Intent.ACTION_PACKAGE_REPLACED || it == Intent.ACTION_PACKAGE_REMOVED) {
                eventHandler = PackageEventHandler(context)

                AppLogger.debug(PackageReceiver::class.java, "handlePackageIntent", "Action : ${intent.action!!}")
                try {
                    // Data such as "package:com.example.app" becomes "com.example.app", because
                    // substring(8) strips the eight-character prefix. Null data gives an empty
                    // name, which then usually finds no profile entry.
                    var packageName = intent.data?.toString() ?: ""
                    if (packageName.startsWith("package:")) {
                        packageName = packageName.substring(8)
                    }
                    AppLogger.info(PackageReceiver::class.java, "handlePackageIntent", "PackageName : $packageName")

                    // While the client is not running, nothing past the logging above happens.
                    if (EMMClient.running) {
                        // This package always triggers a launcher refresh, whether or not it is in
                        // the profile, and processing then continues below.
                        if (packageName == "com.lansabex.emm.sers") {
                            val triggerIntent = Intent("com.lansabex.emm.client.intent.action.CLIENT_EVENT")
                            triggerIntent.putExtra("com.lansabex.emm.client.intent.extra.REFRESH_LAUNCHER_SCREEN", true)
                            triggerIntent.putExtra("com.lansabex.emm.client.intent.extra.PACKAGE_NAME", packageName)
                            LocalBroadcaster.getInstance(EMMClient.context).sendBroadcast(triggerIntent)
                        }

                        // ACTION_PACKAGE_REPLACED passes the action filter but matches none of the
                        // branches below. An update is therefore handled through ADDED with
                        // EXTRA_REPLACING true, and a REMOVED broadcast with EXTRA_REPLACING true
                        // is ignored.
                        val isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)

                        // The profile is loaded before it is read, so the lookup below sees its
                        // current applications.
                        ClientHolder.load()
                        // Profile applications are keyed by packageName.hashCode(). A package that
                        // is missing from the profile reaches the error log below and is not
                        // processed.
                        val clientInfo = ClientHolder.getApplications(ClientHolder.clientProfile)
                            .get(packageName.hashCode()) as ProfileApplication?
                        if (clientInfo != null) {
                            val appId = clientInfo.getAppId()
                            if (appId != null) {
                                AppLogger.info(PackageReceiver::class.java, "handlePackageIntent", "AppId : $appId")

                                // Broadcasts about the client's own package are never processed.
                                if (EMMClient.context.packageName != packageName) {
                                    AppLogger.info(PackageReceiver::class.java, "handlePackageIntent", "PackageName : $packageName, AppId :$appId")

                                    if (isReplacing && intent.action == Intent.ACTION_PACKAGE_ADDED) {
                                        // Only records of type 16 are scanned, so records stored
                                        // with type 65552 are not checked for a conflicting app
                                        // id.
                                        val applications = MamAppManager.getInstance().getAppInfos(16)
                                        for (application in applications) {
                                            // Entries registered under another app id are removed for this package
                                            if (MamAppManager.getInstance().getAppInfoByPackage(packageName) != null) {
                                                val targetAppId = ParameterDecoder.getInstance().decode(application.getEncodedAppId())

                                                if (!StringComparators.caseSensitive.areEqual(appId, targetAppId)) {
                                                    AppLogger.info(PackageReceiver::class.java, "same package, different appId", "PackageName : $packageName, Installed AppId :$targetAppId , new AppId :$appId")
                                                    // A null decoded id throws here. The outer catch
                                                    // handles it, and the rest of this broadcast is
                                                    // abandoned.
                                                    MamAppManager.getInstance().deleteAppInfo(targetAppId!!, packageName)
                                                }
                                            }
                                        }

                                        // After the cleanup, an existing record for appId leads to
                                        // the replace path, and no record leads to the add path.
                                        if (MamAppManager.getInstance().getAppInfo(appId) != null) {
                                            onApplicationReplaced(context, appId, packageName)
                                        } else {
                                            onApplicationAdded(context, appId, packageName)
                                        }
                                    } else if (!isReplacing && intent.action == Intent.ACTION_PACKAGE_ADDED) {
                                        onApplicationAdded(context, appId, packageName)
                                    } else if (!isReplacing && intent.action == Intent.ACTION_PACKAGE_REMOVED) {
                                        broadcastApplicationDeleted(context, appId, packageName)
                                    }
                                }
                            }
                        } else {
                            AppLogger.error(PackageReceiver::class.java, "handlePackageIntent", "Could not find application information in Client profile : $packageName")
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.error(PackageReceiver::class.java, "handlePackageIntent", Log.getStackTraceString(e))
                }
            }
        }
    }
}
