package auth

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity

/** Done on the last code box submits the code, as the submit button does. */
class EditorActionListener(private val activity: CloseServiceActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val submit = activity.findViewById<View>(R.id.btn_submit) ?: return false
        if (submit.isEnabled) activity.onClick(submit)
        return true
    }
}
