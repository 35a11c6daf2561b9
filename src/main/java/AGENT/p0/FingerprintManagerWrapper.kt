package AGENT.p0

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/** The device's fingerprint reader, as the fingerprint unlock dialog listens to it. */
object FingerprintManagerWrapper {
    @JvmStatic
    fun getInstance(context: Context): FingerprintManagerCompat = FingerprintManagerCompat.from(context)
}
