package com.lansabex.emm.client.core.manager.mam

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import appcontext.ContextHolder
import encoding.ParameterDecoder
import hash.PasswordHasher
import packages.AppInfoEntity
import packages.PackageUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * The client's stored apps (the client database's app rows), found by app id or package name, and
 * the app ids asked to be installed that have not arrived yet ([pending]).
 */
class MamAppManager private constructor() {

    val context: Context
        get() = ContextHolder.getContext()

    val parameterEncoder: ParameterDecoder = ParameterDecoder.getInstance()

    /** The app store page's name for [parameterEncoder]. */
    val crypto: ParameterDecoder
        get() = parameterEncoder

    val pending: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val cache = ConcurrentHashMap<String, AppInfoEntity>()

    private fun dao() = ClientDatabase.getInstance(context).getClientDao()

    private fun appIdOf(entity: AppInfoEntity): String? = parameterEncoder.decode(entity.encodedAppId)

    fun getAppInfos(type: Int): List<AppInfoEntity> = dao().getAll().filter { it.type == type }

    /** The app store page's name for [getAppInfos]. */
    fun getInstalledApps(type: Int): List<AppInfoEntity> = getAppInfos(type)

    fun getAppInfo(appId: String): AppInfoEntity? = cache[appId] ?: refreshAppInfo(appId)

    fun hasAppInfo(appId: String): Boolean = getAppInfo(appId) != null

    /** The app store page's name for [hasAppInfo]. */
    fun isInstalled(appId: String): Boolean = hasAppInfo(appId)

    fun getAppInfoByPackage(packageName: String): AppInfoEntity? =
        dao().getAll().firstOrNull { parameterEncoder.decode(it.encodedPackageName) == packageName }

    /** Reads the stored row of [appId] again. */
    fun refreshAppInfo(appId: String): AppInfoEntity? {
        val entity = dao().getAll().firstOrNull { appIdOf(it) == appId }
        if (entity == null) cache.remove(appId) else cache[appId] = entity
        return entity
    }

    /** Stores the installed [packageName] as the app [appId]; it is no longer pending. */
    fun addAppInfo(appId: String, packageName: String) {
        val launcher = PackageUtils.getLauncherActivityName(packageName)
        val mainActivity = launcher?.let { Intent().setComponent(ComponentName(packageName, it)).toUri(0) } ?: ""
        val now = System.currentTimeMillis().toString()
        dao().insert(
            AppInfoEntity(
                0, parameterEncoder.encode(appId), PackageUtils.getLabel(packageName), launcher, "", 16,
                parameterEncoder.encode(packageName), now, now, PackageUtils.getVersionCode(packageName).toString(),
                parameterEncoder.encode(mainActivity), "", "", PasswordHasher.hash(appId), PasswordHasher.hash(packageName), ""
            )
        )
        pending.remove(appId)
        refreshAppInfo(appId)
    }

    /** Deletes the stored row of the app [appId] installed as [packageName]. */
    fun deleteAppInfo(appId: String, packageName: String) {
        for (entity in dao().getAll()) {
            if (appIdOf(entity) == appId && parameterEncoder.decode(entity.encodedPackageName) == packageName) {
                dao().delete(entity)
            }
        }
        cache.remove(appId)
    }

    /** The app store page's name for [deleteAppInfo]. */
    fun deleteApp(appId: String, packageName: String) = deleteAppInfo(appId, packageName)

    companion object {
        private val shared by lazy { MamAppManager() }

        @JvmStatic
        fun getInstance(): MamAppManager = shared
    }
}
