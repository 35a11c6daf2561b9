package AGENT.biometric

import android.content.pm.PackageManager
import appcontext.ContextHolder

/** Whether the device has a fingerprint reader, so the fingerprint screen lock can be offered. */
object FingerprintSupport {
    @JvmStatic
    fun isAvailable(): Boolean = ContextHolder.getContext().packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
}
