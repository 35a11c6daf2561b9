package shared

import android.os.Build
import appcontext.ContextHolder

/**
 * The client's checks by number. 279020, asked before the About screen's in-app update check:
 * whether Google Play installed the client, the only installs that Play can update.
 */
object ClientChecks {
    @JvmStatic
    fun query(code: Int): Any = when (code) {
        279020 -> installer() == "com.android.vending"
        else -> throw IllegalArgumentException("No check $code")
    }

    @Suppress("DEPRECATION")
    private fun installer(): String? {
        val context = ContextHolder.getContext()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            context.packageManager.getInstallerPackageName(context.packageName)
        }
    }
}
