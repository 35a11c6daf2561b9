package compat

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.PersistableBundle

/** Reads the provisioning extras of an intent with the typed getters of Android 13 and later. */
object IntentExtras {
    /** The admin extras bundle that the platform's provisioning flow hands on, or null. */
    @JvmStatic
    fun getAdminExtras(intent: Intent): PersistableBundle? =
        intent.getParcelableExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, PersistableBundle::class.java)
}
