package shared

import android.content.IntentFilter
import android.os.Bundle

/** Sets a web sign-in model up for its screen: its receiver hears the program's web sign-in broadcasts. */
object BaseViewModel {
    const val ACTION_WEB_LOGIN_EVENT = "com.lansabex.emm.client.intent.action.WEB_LOGIN_EVENT"

    @JvmStatic
    fun setUp(viewModel: WebLoginViewModel, savedInstanceState: Bundle?, flags: Int) {
        BroadcastHub.from(viewModel.application!!).register(viewModel.receiver, IntentFilter(ACTION_WEB_LOGIN_EVENT))
    }
}
