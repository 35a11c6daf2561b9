package support

import android.app.admin.DevicePolicyManager
import appcontext.ContextHolder

/** The system services by number (code % [ModulusSeed.MODULUS]): 11 the device policy manager. */
object SystemServices {
    @JvmStatic
    fun lookup(code: Int): Any? =
        if (code % ModulusSeed.MODULUS == 11) ContextHolder.getContext().getSystemService(DevicePolicyManager::class.java) else null
}
