package support

import android.os.Build

/** Numbered call 1 (code % [ModulusSeed.MODULUS]): whether the device runs Android 11 or later, where a work profile can be organization-owned. */
object ManagedProfileGate {
    val shared: ManagedProfileGate get() = this

    fun invoke(code: Int): Any? = if (code % ModulusSeed.MODULUS == 1) Build.VERSION.SDK_INT >= Build.VERSION_CODES.R else null
}
