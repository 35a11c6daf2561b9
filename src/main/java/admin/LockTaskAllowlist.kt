package admin

import android.accounts.Account
import android.accounts.AccountManager
import android.app.admin.DeviceAdminReceiver
import android.content.ComponentName
import android.content.Intent
import appcontext.ContextHolder

/** The agent's device-admin component and the work accounts on the device. */
object LockTaskAllowlist {
    /** The program's device-admin receiver, as the manifest declares it. */
    @JvmStatic
    fun getAdminComponent(): ComponentName? {
        val context = ContextHolder.getContext()
        val receivers = context.packageManager.queryBroadcastReceivers(
            Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(context.packageName), 0)
        return receivers.firstOrNull()?.activityInfo?.let { ComponentName(it.packageName, it.name) }
    }

    @JvmStatic
    fun getWorkAccounts(): Array<Account> = AccountManager.get(ContextHolder.getContext()).getAccountsByType("com.google.work")
}
