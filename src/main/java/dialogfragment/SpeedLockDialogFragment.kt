package dialogfragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import R6.DialogType

/**
 * The speed lock popup: a title and a message with no button, over the whole screen; [alpha], when
 * set, is the popup's opacity in percent.
 */
class SpeedLockDialogFragment : DialogFragment() {
    private var listener: DialogInterface.OnKeyListener? = null
    private var title: String? = null
    private var message: String? = null
    var alpha: String? = null

    fun setup(listener: DialogInterface.OnKeyListener?, type: DialogType, title: String?, message: String?): DialogFragment {
        this.listener = listener
        this.title = title
        this.message = message
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setOnKeyListener(listener).create()
        alpha?.toFloatOrNull()?.let { dialog.window?.attributes?.alpha = it / 100f }
        return dialog
    }
}
