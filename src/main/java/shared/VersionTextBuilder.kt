package shared

import android.content.Context

/** The version text of an installed package: its version name. */
object VersionTextBuilder {
    @JvmStatic val instance: VersionTextBuilder get() = this

    fun build(context: Context, packageName: String): String =
        context.packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
}
