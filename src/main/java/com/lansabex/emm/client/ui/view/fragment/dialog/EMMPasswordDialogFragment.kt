/*
 * A dialog fragment that asks for a password in a ClientEditText, with OK and cancel buttons that
 * both report to one shared click listener. onCreateView keeps references to the edit field and
 * the OK button, so getPassword, clearText and the keyboard's done action can reach them later.
 * Pressing done hides the keyboard and calls the listener as if OK were tapped. onResume focuses
 * the field and raises the soft keyboard once the view is laid out, and dismiss hides the keyboard
 * before closing.
 */
package com.lansabex.emm.client.ui.view.fragment.dialog

import logging.AppLogger
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView

import com.lansabex.emm.client.core.common.ClientEditText
import com.lansabex.emm.client.ui.view.ViewUtils
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMDialogFragment

/**
 * android password dialog
 */
class EMMPasswordDialogFragment : AbstractEMMDialogFragment() {
    /**
     * Null until onCreateView runs; before that, getPassword returns an empty string and clearText
     * does nothing.
     */
    private var editText: ClientEditText? = null
    private var okButton: Button? = null
    var content: String? = null

    /**
     * Stores only the listener, title and content, then returns this instance.
     */
    override fun getInstance(
        clickListener: View.OnClickListener,
        type: EMMDialogType,
        title: String?,
        content: String?,
        _arrayAdapter: ArrayAdapter<*>?
    ): EMMPasswordDialogFragment {
        onClickListener = clickListener
        titleText = title
        contentText = content

        return this
    }

    fun clearText() {
        if (editText != null) {
            editText!!.setText("")
        }
    }

    /**
     * Returns an empty string when the field does not exist yet or its text is null, so callers
     * never receive null.
     */
    fun getPassword(): String {
        var data = ""
        if (editText != null && editText!!.text != null) {
            data = editText!!.text.toString()
        }
        return data
    }

    /**
     * hideKeyboard runs before super.dismiss, while the field's window token and the fragment's
     * context are still available.
     */
    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
    }

    fun hideKeyboard() {
        try {
            // requireContext throws when the fragment is detached; the catch below logs that error
            // so dismiss can still continue.
            val mInputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(editText?.windowToken, 0)
        } catch (e: Exception) {
            AppLogger.error(
                EMMPasswordDialogFragment::class.java,
                "onCreateDialog",
                Log.getStackTraceString(e)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(
            LayoutRes.dialog_password_layout,
            container,
            false
        )

        val contentTextView = v.findViewById(IdRes.alert_dialog_password_content) as TextView

        val titleTextView = v.findViewById<View>(IdRes.alert_dialog_password_title) as TextView
        // A null title leaves whatever text the layout defines.
        if (titleText != null) {
            titleTextView.text = titleText
        }

        // A local copy lets the inherited mutable property be smart-cast to non-null.
        val contentText = contentText
        if (contentText != null) {
            (v.findViewById<View>(IdRes.alert_dialog_password_content) as TextView).text = contentText
        }

        val text = v.findViewById<ClientEditText>(IdRes.alert_dialog_password_edit)
        // On the done action, the keyboard is hidden and the listener receives okButton, so it
        // takes the same path as an OK tap. Returning false keeps the default editor-action
        // handling. The okButton field is assigned further below but is read only when the action
        // fires.
        text.setOnEditorActionListener { view, actionId, _ ->
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                ViewUtils.hideKeyboard(text.context, view)
                onClickListener?.onClick(okButton)
            }
            false
        }
        editText = text
        contentTextView.movementMethod = ScrollingMovementMethod.getInstance()

        val cancelButton = v.findViewById<View>(IdRes.alert_dialog_password_cancel) as Button
        val okButton = v.findViewById<View>(IdRes.alert_dialog_password_ok) as Button
        this.okButton = okButton

        cancelButton.setOnClickListener(onClickListener)
        okButton.setOnClickListener(onClickListener)

        return v
    }

    override fun onResume() {
        super.onResume()

        editText?.also { current ->
            current.post {
                try {
                    current.requestFocus()
                    val mInputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    mInputMethodManager.showSoftInput(
                        current,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } catch (e: Exception) {
                    // Reached, for example, when the fragment is detached before the posted action
                    // runs and requireContext throws.
                    AppLogger.error(
                        EMMPasswordDialogFragment::class.java,
                        "onResume",
                        Log.getStackTraceString(e)
                    )
                }
            }
        }
    }
}
