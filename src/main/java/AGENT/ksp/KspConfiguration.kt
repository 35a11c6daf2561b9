package AGENT.ksp

import com.lansabex.emm.emmagent.core.support.PackageUtils

/**
 * The Knox Service Plugin (KSP) app, whose configuration the agent applies: the client offers to
 * apply it again while the app is on the device.
 */
object KspConfiguration {
    private const val PACKAGE_NAME = "com.samsung.android.knox.kpu"

    @JvmStatic
    fun isInstalled(): Boolean = PackageUtils.getPackageInfo(PACKAGE_NAME) != null

    @JvmStatic
    fun isApplied(): Boolean = isInstalled()
}
