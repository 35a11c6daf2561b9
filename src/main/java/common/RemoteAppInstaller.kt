package common

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import appcontext.ContextHolder
import logging.AppLogger
import java.io.File
import java.net.URL

/** How an install ended. */
enum class InstallResult { SUCCESS, FAILURE }

/** Hears how much of a download has arrived: it goes to the log. */
object InstallProgressCallback {
    @JvmStatic fun onProgress(packageName: String, done: Long, total: Long) =
        AppLogger.debug(RemoteAppInstaller::class.java, "download", "$packageName $done/$total")
}

/** Hears the steps of an install: they go to the log. */
object InstallStateCallback {
    @JvmStatic fun onStateChanged(packageName: String, state: String) =
        AppLogger.info(RemoteAppInstaller::class.java, "install", "$packageName $state")
}

/** Gives the installer of the app's helper apps. */
object InstallerProvider {
    @JvmStatic fun getInstaller(): RemoteAppInstaller = RemoteAppInstaller(ContextHolder.getContext())
}

/** Downloads an app's APK from [url] into the cache and hands it to the system package installer. */
class RemoteAppInstaller(private val context: Context) {
    fun downloadAndInstall(
        url: String, packageName: String, fileName: String, title: String, version: String?,
        progress: InstallProgressCallback, state: InstallStateCallback
    ): InstallResult = try {
        val file = File(context.cacheDir, fileName)
        state.onStateChanged(packageName, "download $version")
        val connection = URL(url).openConnection()
        val total = connection.contentLengthLong
        connection.getInputStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    progress.onProgress(packageName, done, total)
                }
            }
        }
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(packageName)
        val sessionId = installer.createSession(params)
        installer.openSession(sessionId).use { session ->
            file.inputStream().use { input ->
                session.openWrite(title, 0, file.length()).use { output ->
                    input.copyTo(output)
                    session.fsync(output)
                }
            }
            val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
            session.commit(PendingIntent.getBroadcast(context, sessionId, Intent().setPackage(context.packageName), flags).intentSender)
        }
        state.onStateChanged(packageName, "committed")
        InstallResult.SUCCESS
    } catch (e: Exception) {
        state.onStateChanged(packageName, Log.getStackTraceString(e))
        InstallResult.FAILURE
    }
}

/** Facts about installed packages. Its call 514604 tells whether a package is installed. */
object PackageInfoHelper {
    /** The installed version code of [packageName], 0 when it isn't installed. */
    @JvmStatic
    fun getVersionCode(packageName: String): Int = try {
        @Suppress("DEPRECATION")
        ContextHolder.getContext().packageManager.getPackageInfo(packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    @JvmStatic
    fun dispatch(code: Int, packageName: String): Any? = getVersionCode(packageName) != 0
}
