package client

import android.app.Application
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import g6.DeviceStateManager

/**
 * The banned screen's view model: [load] checks again whether the device is still disabled for
 * this program and, once it is not, sends the update event (6001) with 6 that closes the screen;
 * [retry] and [register] (the contact dialog's buttons) check again.
 */
class ServiceClient(application: Application) : ClientViewModel(application) {
    fun load() {
        if (!DeviceStateManager.isDeviceDisabled) sendEvent(6001, 6)
    }

    fun retry() = load()

    fun register() = load()
}
