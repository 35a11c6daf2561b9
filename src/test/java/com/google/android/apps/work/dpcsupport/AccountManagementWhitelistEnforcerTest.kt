package com.google.android.apps.work.dpcsupport

import android.accounts.AccountManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountManagementWhitelistEnforcerTest {
    @Test
    fun packageAddedDisablesAccountManagementOutsideTheAllowList() {
        val context = RuntimeEnvironment.getApplication()
        val admin = ComponentName(context, "admin.Receiver")
        val dpm = context.getSystemService(DevicePolicyManager::class.java)
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        shadowOf(AccountManager.get(context)).apply {
            addAuthenticator("com.google")
            addAuthenticator("com.example.mail")
        }

        // As the manifest registers it (Robolectric drops the filter's data scheme).
        context.registerReceiver(
            AccountManagementWhitelistEnforcer.ContinuousEnforcer(),
            IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") },
        )
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mail")))
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 5000
        while (dpm.accountTypesWithManagementDisabled!!.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        assertEquals(listOf("com.example.mail"), dpm.accountTypesWithManagementDisabled!!.toList())
    }
}
