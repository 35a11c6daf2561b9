package common

import android.app.Activity
import android.view.View
import com.lansabex.emm.client.ui.view.ViewUtils

/** Keys that a screen's web page leaves unhandled: Enter closes the keyboard, as a finished entry. */
object KeyInputHandler {
    @JvmStatic
    fun handleEnterKey(activity: Activity, view: View?) = ViewUtils.hideKeyboard(activity, view)
}
