package com.lansabex.emm.client.core.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import com.lansabex.emm.client.R

/**
 * The client's text field: its underline shows an error ([setUnderline] true, as its screens
 * mark a failed field) or the normal state (false).
 */
class ClientEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun setUnderline(error: Boolean) {
        val color = context.getColor(if (error) R.color.edit_underline_error_color else R.color.edit_underline_color)
        backgroundTintList = ColorStateList.valueOf(color)
    }

    /** [setUnderline] under the name the shared device screen calls. */
    fun setError(error: Boolean) = setUnderline(error)

    /** [setUnderline] under the name the screen-lock panel calls. */
    fun setErrorState(error: Boolean) = setUnderline(error)

    fun getString(): String = text?.toString() ?: ""

    // called by PasswordManageActivity, CloseServiceActivity
    /** [callback] hears whether the field has the focus, on each change. */
    fun setOnFocusChangeCallback(callback: (Boolean) -> Unit) {
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus -> callback(hasFocus) }
    }

    /** The field takes the focus and typing. */
    val isFocusableTexts: Boolean get() = isFocusable && isEnabled

    /** [disable] keeps the copy/paste toolbar and the context menu from opening on the field. */
    fun setDisableToolbarAndCMKey(disable: Boolean) {
        isLongClickable = !disable
        val refuse = if (!disable) null else object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
        customSelectionActionModeCallback = refuse
        customInsertionActionModeCallback = refuse
    }
}
