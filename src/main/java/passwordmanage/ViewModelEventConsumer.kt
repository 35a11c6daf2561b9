package passwordmanage

import com.lansabex.emm.client.core.common.ClientErrorEvent
import com.lansabex.emm.client.ui.view.activity.ClientBaseActivity
import common.ClientEvent
import io.reactivex.functions.Consumer

/** The password screen's subscription to its view model's events: each is handed to [activity]. */
class ViewModelEventConsumer(private val activity: ClientBaseActivity) : Consumer<Any> {
    override fun accept(event: Any) {
        when (event) {
            is ClientEvent -> activity.handleSuccessEvent(event)
            is ClientErrorEvent -> activity.handleErrorEvent(event)
        }
    }
}
