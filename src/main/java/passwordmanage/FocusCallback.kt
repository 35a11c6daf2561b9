package passwordmanage

import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivity

/** When the confirm field loses focus, the confirmation is checked against the new password. */
class FocusCallback(private val activity: PasswordManageActivity) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) PasswordManageActivity.checkConfirmPassword(activity)
    }
}
