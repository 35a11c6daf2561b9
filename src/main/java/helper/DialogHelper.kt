package helper

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType

/**
 * The client screens' dialogs and spinner, under the names these screens call: each member hands
 * on to the [EMMFragmentManager] member that does the work.
 */
object DialogHelper {
    fun showDialog(fragmentManager: FragmentManager, type: EMMDialogType, title: String, content: String, clickListener: View.OnClickListener) =
        EMMFragmentManager.showAlertDialogFragment(fragmentManager, type, title, content, clickListener)

    fun showDialog(fragmentManager: FragmentManager, type: EMMDialogType, title: String?, content: String?, clickListener: View.OnClickListener, cancelable: Boolean) =
        EMMFragmentManager.showAlertDialogFragment(fragmentManager, type, title, content, clickListener, cancelable)

    /** The one-button error dialog; without a listener its button closes it. */
    fun showMessageDialog(fragmentManager: FragmentManager, message: String?, clickListener: View.OnClickListener?) =
        EMMFragmentManager.showErrorMessage(fragmentManager, message, clickListener)

    fun dismissDialog() = EMMFragmentManager.hideDialogFragment()

    fun clear() = dismissDialog()

    /** Removes the fragments of [tag]. */
    fun clear(fragmentManager: FragmentManager?, tag: String?) = EMMFragmentManager.removeFragment(fragmentManager, tag)

    fun showLoading(context: Context?) = EMMFragmentManager.showSpinProgressDialog(context)

    fun hideLoading() = EMMFragmentManager.hideSpinProgressDialog()

    /** The spinner, shown on [context] (the helper passed first, as its callers give it). */
    fun showProgress(helper: DialogHelper, context: Context?) = showLoading(context)

    fun dismissProgress() = hideLoading()
}
