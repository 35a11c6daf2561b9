package deviceadmin

import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.os.UserManager
import android.telephony.euicc.EuiccManager
import appcontext.ContextHolder

/**
 * The system services and identity of this device-admin app. The admin is the app itself, so
 * adminComponent is its package name, as the isDeviceOwnerApp checks take it. The other names it
 * stands under (Mc., admin., device., system.DeviceAdminHelper) are pointed here, so it answers
 * their property, call and getter forms.
 */
object DeviceAdminHelper {
    private val context: Context get() = ContextHolder.getContext()

    @get:JvmStatic @get:JvmName("devicePolicyManagerValue")
    val devicePolicyManager: DevicePolicyManager
        get() = context.getSystemService(DevicePolicyManager::class.java)

    @get:JvmStatic @get:JvmName("packageManagerValue")
    val packageManager: PackageManager get() = context.packageManager

    @get:JvmStatic @get:JvmName("adminComponentValue")
    val adminComponent: String get() = context.packageName

    @JvmStatic fun getDevicePolicyManager(): DevicePolicyManager = devicePolicyManager
    @JvmStatic fun devicePolicyManager(): DevicePolicyManager = devicePolicyManager
    @JvmStatic fun policyManager(): DevicePolicyManager = devicePolicyManager
    @JvmStatic fun dpm(): DevicePolicyManager = devicePolicyManager
    @JvmStatic fun getPackageManager(): PackageManager = packageManager
    @JvmStatic fun getPackageName(): String = context.packageName
    @JvmStatic fun packageName(): String = context.packageName
    @JvmStatic fun getAppPackageName(): String = context.packageName
    @JvmStatic fun getAdminPackageName(): String = adminComponent
    @JvmStatic fun adminComponent(): String = adminComponent
    @JvmStatic fun getUserManager(): UserManager = context.getSystemService(UserManager::class.java)
    @JvmStatic fun userManager(): UserManager = getUserManager()
    @JvmStatic fun getKeyguardManager(): KeyguardManager = context.getSystemService(KeyguardManager::class.java)
    @JvmStatic fun getEuiccManager(): EuiccManager = context.getSystemService(EuiccManager::class.java)
    @JvmStatic fun cameraManager(): CameraManager = context.getSystemService(CameraManager::class.java)
    @JvmStatic fun connectivityManager(): ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)
    @JvmStatic fun getConnectivityManager(): ConnectivityManager = connectivityManager()
    @JvmStatic fun notificationManager(): NotificationManager = context.getSystemService(NotificationManager::class.java)
    @JvmStatic fun isDeviceOwnerMode(): Boolean = devicePolicyManager.isDeviceOwnerApp(context.packageName)
}
