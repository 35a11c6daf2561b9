package com.lansabex.emm.client.core.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lansabex.emm.client.R

/**
 * The client's text field: its underline shows whether the input is valid ([setUnderline] true)
 * or in error (false).
 */
class ClientEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun setUnderline(valid: Boolean) {
        val color = context.getColor(if (valid) R.color.edit_underline_color else R.color.edit_underline_error_color)
        backgroundTintList = ColorStateList.valueOf(color)
    }

    fun getString(): String = text?.toString() ?: ""
}
