package Wc

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import com.lansabex.emm.emmagent.R

/**
 * Binds the layout kiosk_exit_dialog_fragment: the code field (two-way with the code input), its
 * hint, the error text and the failed attempts message.
 */
class KioskExitBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    val scrollView: ScrollView = root.findViewById(R.id.scroll_view)
    val titleText: TextView = root.findViewById(R.id.title_text)
    val contentText: TextView = root.findViewById(R.id.content_text)
    val codeEditText: EditText = root.findViewById(R.id.code_edit_text)
    val clearButton: View = root.findViewById(R.id.clear_button)
    val divider: View = root.findViewById(R.id.divider)
    val cancelButton: Button = root.findViewById(R.id.cancel_button)
    val confirmButton: Button = root.findViewById(R.id.confirm_button)
    private val errorText: TextView = root.findViewById(R.id.error_text)
    private val attemptText: TextView = root.findViewById(R.id.attempt_text)
    private var attemptCount = 0
    private var attemptLimit = 0

    fun setCodeInput(codeInput: MutableLiveData<String>) {
        codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                codeInput.value = s?.toString()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    fun setErrorText(text: String) {
        errorText.text = text
    }

    fun setCodeHint(hint: String) {
        codeEditText.hint = hint
    }

    fun setAttemptCount(count: Int) {
        attemptCount = count
    }

    fun setAttemptLimit(limit: Int) {
        attemptLimit = limit
    }

    /** Shown while there is a limit to count against. */
    fun setAttemptMessage(message: String) {
        attemptText.text = message
        attemptText.visibility = if (attemptLimit > 0 && message.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
