/*
 * Opens the app store as a hybrid web page. The account's index page is loaded with a POST, and
 * its body describes the user, the device, the display and the app state. On create, the activity
 * registers its plugins and sets up the shared message crypto. It then tidies the local app
 * records and builds an inner form of user data, an installed-app JSON list, pending ids and
 * device and display values. Finally it encrypts that form into the outer
 * deviceId/tenantId/basData body. finish is overridden to bring the home screen forward.
 */
package com.lansabex.emm.client.ui.appstore

import AGENT.account.AccountSessionHolder
import AGENT.appinfo.AppInfoProvider
import AGENT.auth.AuthSessionHolder
import AGENT.crypto.MessageCryptoWrapper
import AGENT.preference.PreferenceStore
import AGENT.protocol.CipherSuite
import AGENT.protocol.CompressionType
import AGENT.protocol.ProtocolVersion
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import clientinfo.ClientHolder
import com.lansabex.emm.client.ClientHelper
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.core.manager.mam.MamAppManager
import com.lansabex.emm.emmagent.ui.screen.home.main.HomeActivity
import com.lansabex.emm.sdk.core.local.sso.EMMSSOPlugin
import com.lansabex.mobiledesk.mdhybrid.MDHActivity.MDHybridActivity
import com.lansabex.mobiledesk.mdhybrid.common.MDHCommon
import com.QuateVo.SSO.ScreenLock
import display.ProvisionState
import logging.AppLogger
import mamdb.PackageValidator
import org.json.JSONStringer
import unnamed.ExceptionLogger

class AppStore : MDHybridActivity() {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.info(AppStore::class.java, "onCreate", "Start to AppStore.")

        // Screens under 8.0 by ProvisionState.getScreenSizeInches are locked to portrait. Failure to lock
        // is logged and the page still loads.
        if (ProvisionState.getScreenSizeInches(EMMClient.context) < 8.0) {
            try {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (ex: Exception) {
                ExceptionLogger.logStackTrace(ex, "getStackTraceString(...)", AppStore::class.java, "onCreate")
            }
        }

        // Each plugin is registered under the service name the page uses, mapped to its class
        // name.
        addService("Launcher", AppStorePlugin::class.java.name)
        addService("EMMSSOPlugin", EMMSSOPlugin::class.java.name)
        addService("EMMScreenLockPlugin", ScreenLock::class.java.name)

        setEMMBizApp(true)

        // The hybrid layer's flag follows the app's debuggable manifest flag.
        MDHCommon.MDHHybrid((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        setErrorUrl("file:///android_asset/www/pageError.html")

        // Requires a current account session. If there is none, the !! throws and onCreate fails
        // before the page loads.
        val url = AccountSessionHolder.current()!!.indexPage()

        // The shared crypto is set up under the CryptoHolder class lock, and this must happen
        // before it encrypts the body further down. The crypto taken from MamAppManager below is a
        // separate object, used only to decode stored values.
        synchronized(CryptoHolder::class.java) {
            val crypto = CryptoHolder.crypto as MessageCryptoWrapper
            crypto.setProtocolVersion(ProtocolVersion.VERSION_1)
            crypto.setCompressionType(CompressionType.NO_COMPRESSION)
            crypto.setCipherSuite(CipherSuite.CIPHER_SUITE_RSA_WITH_AES_256_CBC_SHA256)
        }

        // Values are appended as they are returned, with no URL encoding. The JSON list and the
        // pending ids follow "instAppList=" and "pendingList=".
        val postData = StringBuffer("userDept=")
        postData.append(AuthSessionHolder.sessionValue("departmentnumber"))
            .append("&userTitle=")
            .append(AuthSessionHolder.sessionValue("epsecuritylevel"))
            .append("&userId=")
            .append(AuthSessionHolder.sessionValue("userId"))
            .append("&instAppList=")

        val mamAppManager = MamAppManager.getInstance()
        val crypto = mamAppManager.crypto

        // Re-correct Local DB
        ClientHolder.init()
        // The list is read by position through keyAt. Entries with an empty or invalid encoded
        // package name are skipped, and entries MamAppManager has no record of are deleted, unless
        // the name equals the client's own package name.
        val infoList = ClientHolder.getAppInfoList(ClientHolder.key)
        for (index in 0 until infoList.size()) {
            val appInfo = infoList[infoList.keyAt(index)]
            val encPackageName = appInfo.encodedPackageName
            val valid = PackageValidator.isValid(encPackageName)

            if (encPackageName.isNullOrEmpty() || !valid) {
                continue
            }

            val app = mamAppManager.getAppInfoByPackage(encPackageName)
            if (app == null && EMMClient.context.packageName != encPackageName) {
                AppLogger.info(MamAppManager::class.java, "restoreInvalidateData", "$encPackageName has invalid value in ClientAppInfo.")
                mamAppManager.deleteAppInfo(appInfo.encodedAppId, encPackageName)
            }
        }

        // Send installed app list (id, version, timestamp) to server
        val installedAppList = mamAppManager.getInstalledApps(16)

        val json = JSONStringer()
        json.array()
        // Each app's id and package name are decoded first. A null decode throws inside the try,
        // so that app is logged and left out of the list.
        for (info in installedAppList) {
            try {
                val name = info.encodedPackageName
                val appID = crypto.decode(info.encodedAppId)!!
                val pkgName = crypto.decode(name)!!

                // Check whether invalid appinfo exists
                if (!PackageValidator.isValid(pkgName)) {
                    AppLogger.debug(MamAppManager::class.java, "getInstallAppList", "Delete $pkgName, $appID from db.")
                    mamAppManager.deleteApp(appID, pkgName)
                    continue
                }

                val appTimeStamp = info.updateTime
                val appVer = info.versionCode

                // Each app becomes an object such as
                // {"AppId":"a1","AppCurrVersion":3,"AppTimestamp":…}. With no apps, the list is
                // just [].
                json.`object`()
                    .key("AppId").value(appID)
                    .key("AppCurrVersion").value(appVer)
                    .key("AppTimestamp").value(appTimeStamp)
                    .endObject()
            } catch (ex: Exception) {
                ExceptionLogger.logStackTrace(ex, "getStackTraceString(...)", MamAppManager::class.java, "getInstallAppList")
            }
        }

        json.endArray()
        val installApps = json.toString()
        AppLogger.debug(MamAppManager::class.java, "getInstallAppList", "Installed AppList : $installApps")
        postData.append(installApps).append("&pendingList=")
        // Send pending app list to server

        val pendingAppManager = MamAppManager.getInstance()
        // Ids that are already installed are skipped and the rest are joined with commas. For
        // example, pending A, B and C with B installed gives "A,C", and no pending ids gives an
        // empty value.
        val ids = pendingAppManager.pending.toList()
        val pendingAppsBuilder = StringBuilder()

        val totalPendding = ids.size
        for (index in 0 until totalPendding) {
            val id = ids[index]
            val validInstalled = pendingAppManager.isInstalled(id)
            if (validInstalled) {
                continue
            }

            if (pendingAppsBuilder.isNotEmpty()) {
                pendingAppsBuilder.append(",")
            }

            pendingAppsBuilder.append(id)
        }

        val pendingApps = pendingAppsBuilder.toString()
        AppLogger.debug(MamAppManager::class.java, "getPendingAppList", "Pending AppList: $pendingApps")
        postData.append(pendingApps)

        // getRealSize gives the full display size, including system bars. Only a
        // NullPointerException is caught, and then the value is sent empty.
        val actualHeight = try {
            val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay!!
            val point = Point()
            display.getRealSize(point)
            point.y.toString()
        } catch (ex: NullPointerException) {
            ExceptionLogger.logStackTrace(ex, "getStackTraceString(...)", ProvisionState::class.java, "getActualHeight")
            ""
        }

        val actualWidth = try {
            val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay!!
            val point = Point()
            display.getRealSize(point)
            point.x.toString()
        } catch (ex: NullPointerException) {
            ExceptionLogger.logStackTrace(ex, "getStackTraceString(...)", ProvisionState::class.java, "getActualHeight")
            ""
        }

        // The dpi values come from the display metrics of the activity's own windowManager. A
        // NullPointerException here also leaves the value empty.
        val xdpi = try {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.xdpi.toString()
        } catch (ex: NullPointerException) {
            ExceptionLogger.logStackTrace(ex, "getStackTraceString(...)", ProvisionState::class.java, "getActualHeight")
            ""
        }

        val ydpi = try {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.ydpi.toString()
        } catch (ex: NullPointerException) {
            ExceptionLogger.logStackTrace(ex, "getStackTraceString(...)", ProvisionState::class.java, "getActualHeight")
            ""
        }

        postData.append("&phoneLang=").append(AppInfoProvider.getPhoneLanguage(this))
            .append("&modelId=").append(Build.MODEL)
            .append("&height=").append(actualHeight)
            .append("&width=").append(actualWidth)
            .append("&xdpi=").append(xdpi)
            .append("&ydpi=").append(ydpi)
            .append("&encKey=").append(AuthSessionHolder.sessionValue("encKey"))
            .append("&os=").append("android ${Build.VERSION.RELEASE} ${Build.DISPLAY}")
            .append("&deviceId=").append(AuthSessionHolder.provisionData()!!.deviceId)
            .append("&tenantId=").append(PreferenceStore.getString("TENANT_ID"))
            .append("&installAppArea=").append(if (AppInfoProvider.isKnox()) "knox" else "normal")

        // If building or encrypting the outer body throws, postDataStr stays empty and the page
        // gets an empty POST body.
        var postDataStr = ""
        try {
            postDataStr = StringBuffer("deviceId").append("=")
                .append(AuthSessionHolder.provisionData()!!.deviceId)
                .append("&").append("tenantId").append("=")
                .append(PreferenceStore.getString("TENANT_ID"))
                .append("&").append("basData").append("=")
                .append(CryptoHolder.crypto.encrypt(postData.toString()))
                .toString()
        } catch (ex: Exception) {
            ExceptionLogger.logStackTrace(ex, "getStackTraceString(...)", CryptoHolder::class.java, "createPostData")
        }
        // The body is posted as UTF-8 bytes.
        val data = postDataStr.toByteArray(Charsets.UTF_8)

        setLoadableUrlPost(url, data)
    }

    /**
     * super.finish() is not called. HomeActivity is brought forward instead, and with CLEAR_TOP,
     * if it is already in the task, the activities above it, this one included, are removed.
     */
    override fun finish() {
        val intent = Intent(this, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        }
        ClientHelper.startActivity(this, intent)
    }
}
