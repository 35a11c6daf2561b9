/*
 * Stateless view helpers: sizing a ListView so every row fits, switching a button's look together
 * with its enabled state, and showing or hiding the soft keyboard through InputMethodManager.
 */
package com.lansabex.emm.client.ui.view

import androidx.core.content.ContextCompat as ColorResolver
import com.lansabex.emm.client.R.color as Colors
import com.lansabex.emm.client.R.drawable as DrawableRes
import logging.AppLogger

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Adapter
import android.widget.Button
import android.widget.ListView

object ViewUtils {
    /**
     * Each row is measured once and the heights are summed with dividers, so three 40px rows with
     * a 2px divider give 120 + 2*2 = 124px; an empty adapter gives 0 and a null adapter leaves the
     * view unchanged.
     */
    fun setListViewHeightBasedOnItems(listView: ListView, setDesiredWith: Boolean? = false) {
        val listAdapter: Adapter? = listView.adapter
        if (listAdapter != null) {
            var totalItemsHeight = 0
            val items = listAdapter.count
            // AT_MOST the current width lets rows wrap as on screen, though that width is 0 before
            // the list is laid out; otherwise rows measure at their natural width.
            val widthSpec =
                    if (setDesiredWith == true) View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.AT_MOST)
                    else View.MeasureSpec.UNSPECIFIED
            for (aItem in 0 until items) {
                // A null convertView asks the adapter for a fresh row rather than a recycled one.
                val listItem = listAdapter.getView(aItem, null, listView)
                listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED)
                totalItemsHeight += listItem.measuredHeight
            }
            val listViewHeight = totalItemsHeight + listView.dividerHeight * (listAdapter.count - 1).coerceAtLeast(0)
            val params = listView.layoutParams
            params.height = listViewHeight
            listView.layoutParams = params
            listView.requestLayout()
        }
    }

    /**
     * Same as setBtnEnable.
     */
    fun setButtonEnabled(context: Context, v: Button?, enable: Boolean) = setBtnEnable(context, v, enable)

    /**
     * Background, text color and enabled flag switch together; a null button is ignored.
     */
    fun setBtnEnable(context: Context, v: Button?, enable: Boolean) {
        if (v != null) {
            val textColor: Int
            if (enable) {
                v.background = ColorResolver.getDrawable(context, DrawableRes.btn_1_bg)
                textColor = Colors.btn_1_text_nor
            } else {
                v.background = ColorResolver.getDrawable(context, DrawableRes.btn1_dim)
                textColor = Colors.btn_1_text_dim
            }
            v.setTextColor(ColorResolver.getColor(context, textColor))
            v.isEnabled = enable
        }
    }

    fun showKeyboard(context: Context, v: View?) {
        if (v != null) {
            try {
                // Posting defers the work to the view's message queue, and focus is requested
                // before showSoftInput so the input method has a focused view.
                v.post {
                    v.requestFocus()
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.
                            showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
                }
            } catch (e: NullPointerException) {
                AppLogger.error(ViewUtils::class.java, "showKeyboard", Log.getStackTraceString(e))
            }
        }
    }

    fun hideKeyboard(context: Context, v: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            // A null view passes a null window token; HIDE_NOT_ALWAYS leaves a keyboard that was
            // force-shown.
            imm.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: NullPointerException) {
            AppLogger.error(ViewUtils::class.java, "hideKeyboard", Log.getStackTraceString(e))
        }
    }
}
