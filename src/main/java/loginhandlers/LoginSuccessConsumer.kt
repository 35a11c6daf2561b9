package loginhandlers

import com.lansabex.emm.client.ui.view.activity.authentication.login.LoginActivity
import io.reactivex.functions.Consumer
import loginmodel.ViewModelProviderHolder.State

/** Shows each state of the sign-in on its screen. */
class LoginSuccessConsumer(private val activity: LoginActivity) : Consumer<State> {
    override fun accept(state: State) {
        when (state) {
            is State.Progress -> activity.setStatusMessage(state.messageId)
            is State.Failed -> {
                activity.hideLoading()
                activity.showAlertDialog(state.error)
            }
            State.WebLogin -> activity.startWebLogin()
            State.SignedIn -> activity.finish()
        }
    }
}
