package com.lansabex.emm.client.ui.view.activity

import android.view.View
import android.widget.EditText

/**
 * The base of the client's screens under the name most of them use: a layout and an action bar
 * mode, which stands for the [AbstractEMMActivity.ActionBarType] of the same name.
 */
abstract class ActivityUtils(layoutId: Int, actionBarMode: ActionBarMode) :
    AbstractEMMActivity(layoutId, ActionBarType.valueOf(actionBarMode.name)) {

    enum class ActionBarMode {
        NO_ACTION_BAR, BACK_BTN, HOME, SCREEN_LOCKED, REFRESH
    }

    /** The text of a field, "" when the field or its text is missing. */
    fun getInputText(editText: EditText?): String = editText.getString()

    /** Shows the bar of [mode] with this title, its buttons handed to [listener]. */
    fun setupActionBar(title: String, mode: ActionBarMode, listener: View.OnClickListener) =
        setupActionBar(title, ActionBarType.valueOf(mode.name), listener)

    /** Shows the back-button bar with this title. */
    fun setCustomView(title: String) = setupActionBar(title)

    companion object {
        /** Whether the field holds any text. */
        @JvmStatic
        fun hasInput(editText: EditText?): Boolean = editText != null && editText.text.isNotEmpty()
    }
}
