package com.lansabex.emm.client.core.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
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

    fun getString(): String = text?.toString() ?: ""
}
