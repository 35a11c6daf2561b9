package H6

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import R6.DialogType

/**
 * Shows one alert dialog at a time on a FragmentManager and dismisses it. The listener hears the
 * button that was pressed (BUTTON_POSITIVE or BUTTON_NEGATIVE).
 */
object DialogHelper {
    private const val TAG = "DialogHelper"
    private var current: AlertDialogFragment? = null

    /** [styled], when given, is shown in place of [message] (the same text with its spans). */
    @JvmStatic
    @JvmOverloads
    fun showAlertDialog(
        fragmentManager: FragmentManager, type: DialogType, title: CharSequence?, message: CharSequence?,
        listener: DialogInterface.OnClickListener?, cancelable: Boolean, styled: CharSequence? = null
    ) = show(fragmentManager, AlertDialogFragment(type, title, styled ?: message, listener, cancelable))

    /** With [webMode] the message is HTML and is shown formatted. */
    @JvmStatic
    fun showDialog(
        fragmentManager: FragmentManager, type: DialogType, title: CharSequence?, message: CharSequence?,
        listener: DialogInterface.OnClickListener?, cancelable: Boolean, styled: CharSequence?, webMode: Boolean
    ) {
        val text = if (webMode) Html.fromHtml(message.toString(), Html.FROM_HTML_MODE_COMPACT) else styled ?: message
        show(fragmentManager, AlertDialogFragment(type, title, text, listener, cancelable))
    }

    @JvmStatic
    fun showRetryDialog(fragmentManager: FragmentManager, message: CharSequence?, listener: DialogInterface.OnClickListener?) =
        show(fragmentManager, AlertDialogFragment(DialogType.DIALOG_TYPE_ONE_BUTTON, null, message, listener, false))

    @JvmStatic
    fun dismiss() {
        current?.dismissAllowingStateLoss()
        current = null
    }

    /** A dialog that its screen built and showed itself (the speed lock); [closeDialogFragment] closes it too. */
    @JvmStatic
    var currentDialog: DialogFragment? = null

    @JvmStatic
    fun showDialogFragment(
        fragmentManager: FragmentManager, type: DialogType, title: CharSequence?, message: CharSequence?,
        listener: DialogInterface.OnClickListener?, cancelable: Boolean
    ) = showAlertDialog(fragmentManager, type, title, message, listener, cancelable)

    @JvmStatic
    fun closeDialogFragment() {
        dismiss()
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
    }

    private fun show(fragmentManager: FragmentManager, fragment: AlertDialogFragment) {
        dismiss()
        current = fragment
        fragment.isCancelable = fragment.cancelableDialog
        fragment.show(fragmentManager, TAG)
    }

    class AlertDialogFragment(
        private val type: DialogType = DialogType.DIALOG_TYPE_ONE_BUTTON,
        private val title: CharSequence? = null,
        private val message: CharSequence? = null,
        private val listener: DialogInterface.OnClickListener? = null,
        val cancelableDialog: Boolean = true
    ) : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
            if (type == DialogType.DIALOG_TYPE_TWO_BUTTON || type == DialogType.DIALOG_TYPE_AGREE_COLLECTION_LOCATION) {
                builder.setNegativeButton(android.R.string.cancel, listener)
            }
            return builder.create()
        }
    }
}
