package AGENT.a7

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothManager
import appcontext.ContextHolder

/**
 * Whether a wearable is paired with this device over Bluetooth, read afresh on each [get]; without
 * the Bluetooth permission no wearable is known.
 */
object WearableStateHolder {
    @JvmField
    val instance = this

    class WearableState(val isConnected: Boolean)

    @Suppress("MissingPermission")
    fun get(): WearableState {
        val adapter = ContextHolder.getContext().getSystemService(BluetoothManager::class.java)?.adapter
        val devices = try {
            adapter?.bondedDevices.orEmpty()
        } catch (e: SecurityException) {
            emptySet()
        }
        return WearableState(devices.any { it.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.WEARABLE })
    }
}
