package shared

import android.os.Build

/** Facts about this device that the sign-in view model reports. */
object DeviceInfo {
    @JvmStatic val instance: DeviceInfo get() = this

    fun getModelName(): String = Build.MODEL
}
