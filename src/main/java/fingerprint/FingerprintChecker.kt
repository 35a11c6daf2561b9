package fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import appcontext.ContextHolder

/** Whether the device holds an enrolled fingerprint. */
object FingerprintChecker {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isFingerprintEnrolled(): Boolean =
        (ContextHolder.getContext().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?)?.hasEnrolledFingerprints() == true
}
