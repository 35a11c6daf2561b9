package support

import androidx.core.content.pm.PackageInfoCompat
import appcontext.ContextHolder

/** Numbered call 1 (code % [ModulusSeed.MODULUS]): the installed client's version code, the given one when the package manager has none. */
object SdkInfo {
    val shared: SdkInfo get() = this

    fun invoke(code: Int, default: Int): Any? = if (code % ModulusSeed.MODULUS == 1) {
        val context = ContextHolder.getContext()
        runCatching { PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt() }
            .getOrDefault(default)
    } else {
        null
    }
}
