package com.lansabex.emm.client.ui.view.fragment.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.lansabex.emm.client.R

/**
 * Listens for a fingerprint while the unlock dialog shows: its status line tells the user what
 * the reader said, and [callback] hears of a match, or of an error that ends the listening.
 */
class FingerprintUiHelper private constructor(
    private val fingerprintManager: FingerprintManagerCompat,
    private val icon: ImageView,
    private val statusText: TextView,
    private val callback: Callback
) : FingerprintManagerCompat.AuthenticationCallback() {

    interface Callback {
        fun onAuthenticated()
        fun onError()
    }

    class FingerprintUiHelperBuilder(private val fingerprintManager: FingerprintManagerCompat) {
        fun build(icon: ImageView, statusText: TextView, callback: Callback) =
            FingerprintUiHelper(fingerprintManager, icon, statusText, callback)
    }

    private var cancellationSignal: CancellationSignal? = null

    fun isFingerprintAuthAvailable(): Boolean =
        fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()

    fun startListening() {
        if (!isFingerprintAuthAvailable()) return
        cancellationSignal = CancellationSignal().also { fingerprintManager.authenticate(null, 0, it, this, null) }
        icon.isActivated = true
    }

    fun stopListening() {
        cancellationSignal?.cancel()
        cancellationSignal = null
        icon.isActivated = false
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
        // An error after stopListening is the cancel itself.
        if (cancellationSignal == null) return
        statusText.text = errString
        callback.onError()
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
        statusText.text = helpString
    }

    override fun onAuthenticationFailed() {
        statusText.setText(R.string.fingerprint_not_recognized)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
        stopListening()
        callback.onAuthenticated()
    }
}
