package shared

import android.view.View
import androidx.fragment.app.FragmentManager
import com.lansabex.emm.client.ui.view.EMMFragmentManager

/** The web sign-in screen's error alert, shown through [EMMFragmentManager] (one at a time). */
object DialogPresenter {
    @JvmStatic
    fun showDialog(fragmentManager: FragmentManager, tag: String, title: String, message: String, listener: View.OnClickListener?) =
        EMMFragmentManager.showErrorMessage(fragmentManager, tag, title, message, listener)

    @JvmStatic
    fun dismissDialog() = EMMFragmentManager.hideDialogFragment()
}
