/*
 * Tracks the torch of camera "0". start registers a TorchCallback whose events set torchOn and
 * push it into torchStateLiveData. refresh pushes the last reported state again, and
 * toggleFlashLight sets the torch from the LiveData value. release must pair with start, since a
 * registered callback stays with the camera manager until it is unregistered.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.details

import android.hardware.camera2.CameraManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import o.URangesKt
import o.findPackagedefault
import o.onProfileCertificateUpdated

class KioskSettingDetailFlashLightViewModel @Inject constructor() : ViewModel() {
    private val logger: onProfileCertificateUpdated = findPackagedefault.BuiltInFictitiousFunctionClassFactory("FlashLight")
        .loadRepeatableContainer("KioskSettingDetailFlashLightViewModel")
    private val cameraManager: CameraManager = URangesKt.ais_()
    val torchStateLiveData = MutableLiveData<Boolean>()
    /**
     * Stays false until the first event for camera "0", so syncTorchState leaves the LiveData null
     * rather than assuming off.
     */
    private var torchReported = false
    private var torchOn = false

    /**
     * start passes a null handler, so events arrive on the looper of the thread that called start,
     * and syncTorchState sets the LiveData there.
     */
    private val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            super.onTorchModeChanged(cameraId, enabled)
            // Events for other camera ids are ignored, matching the id toggleFlashLight uses.
            if ("0" == cameraId) {
                torchOn = enabled
                torchReported = true
                syncTorchState()
            }
        }
    }

    // called by KioskSettingDetailFlashLightFragment
    fun refresh() = syncTorchState()

    fun getFlashLightState(): MutableLiveData<Boolean> = torchStateLiveData

    fun syncTorchState() {
        if (!torchReported) return

        val isOn = torchOn
        if (torchStateLiveData.value != isOn) {
            torchStateLiveData.value = isOn
        }
    }

    /** Registering reports the torch's current state at once. */
    fun start() = cameraManager.registerTorchCallback(torchCallback, null)

    fun release() = cameraManager.unregisterTorchCallback(torchCallback)

    /** Turns the torch to the state the screen shows. */
    fun toggleFlashLight() = cameraManager.setTorchMode("0", torchStateLiveData.value == true)
}
