package dialog

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import java.lang.ref.WeakReference

/** The sign-in screen's error alert, shown through [EMMFragmentManager] (one alert at a time). */
object DialogHelper {
    /** The alert on screen: [o0] its dialog, [l] whether it is being removed. */
    class ShownDialog(@JvmField val o0: Dialog?, @JvmField val l: Boolean)

    private var lastManager: WeakReference<FragmentManager>? = null

    @JvmStatic
    fun showAlert(fragmentManager: FragmentManager, title: String, code: String, message: String, listener: View.OnClickListener?) {
        lastManager = WeakReference(fragmentManager)
        EMMFragmentManager.showErrorMessage(fragmentManager, code, title, message, listener)
    }

    /** The same alert under the name the password screen calls. */
    @JvmStatic
    fun showErrorDialog(fragmentManager: FragmentManager, title: String, summary: String, description: String, listener: View.OnClickListener?) =
        showAlert(fragmentManager, title, summary, description, listener)

    @JvmStatic
    fun dismissAll() = EMMFragmentManager.hideDialogFragment()

    @JvmStatic
    val currentDialog: ShownDialog?
        get() = (lastManager?.get()?.findFragmentByTag("EMMClientDialogTag") as? DialogFragment)
            ?.let { ShownDialog(it.dialog, it.isRemoving) }
}
