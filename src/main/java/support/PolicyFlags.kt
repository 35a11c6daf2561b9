package support

import AGENT.preference.PreferenceStore
import android.app.admin.DevicePolicyManager
import appcontext.ContextHolder

/** The device's management: numbered call 27 (code % [ModulusSeed.MODULUS]) whether the client owns a work profile. */
object PolicyFlags {
    val shared: PolicyFlags get() = this

    fun invoke(code: Int): Any? = if (code % ModulusSeed.MODULUS == 27) {
        val context = ContextHolder.getContext()
        context.getSystemService(DevicePolicyManager::class.java).isProfileOwnerApp(context.packageName)
    } else {
        null
    }

    /** The enrollment's provisioning mode, as the sign-in page is told it. */
    fun policyValue(): String = PreferenceStore.getString("NEW_PROVISION_MODE")
}
