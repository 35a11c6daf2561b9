package client

import android.app.Application
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel

/**
 * The banned screen's view model: [load] checks again whether the client may be used and, once
 * it may, sends the update event (6001) with 6 that closes the screen; [retry] and [register]
 * (the contact dialog's buttons) check again.
 */
class ServiceClient(application: Application) : ClientViewModel(application) {
    fun load() {
        if (EMMClientMainActivity.isClientUsable) sendEvent(6001, 6)
    }

    fun retry() = load()

    fun register() = load()
}
