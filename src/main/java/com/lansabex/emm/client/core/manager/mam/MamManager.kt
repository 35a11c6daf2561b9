package com.lansabex.emm.client.core.manager.mam

import logging.AppLogger

/**
 * The client's app management session: installs asked for (pending until the package arrives and
 * PackageReceiver stores it) and the apps installed, as the comma-separated lists the app store
 * posts.
 */
object MamManager {

    @JvmStatic
    fun session(): MamManager = this

    fun installApp(appId: String?) {
        AppLogger.info(MamManager::class.java, "installApp", "AppId : $appId")
        appId?.let { MamAppManager.getInstance().pending.add(it) }
    }

    fun pendingAppList(): String = MamAppManager.getInstance().pending.joinToString(",")

    fun installedAppList(): String = try {
        MamAppManager.getInstance().getAppInfos(16).mapNotNull { it.encodedAppId }.joinToString(",")
    } catch (e: Exception) {
        AppLogger.error(MamManager::class.java, "installedAppList", e.toString())
        ""
    }
}
