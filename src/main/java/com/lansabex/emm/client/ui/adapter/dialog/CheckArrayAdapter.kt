/*
 * Binds CheckItem entries into dialog rows that show a title and an image acting as a check box or
 * a radio button, chosen once by mType. Rows are created and recycled as in AlertArrayAdapter: a
 * new row gets a holder in its tag, and a reused row gives its holder back. Each call then sets
 * the image, its alpha and the title colour from isChecked, isUserDefined and mType.
 */
package com.lansabex.emm.client.ui.adapter.dialog

import androidx.core.content.ContextCompat as ColorResolver
import com.lansabex.emm.client.R.color as Colors
import com.lansabex.emm.client.R.drawable as DrawableRes
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import java.util.ArrayList

/**
 * Adapter showing dialog list rows with a check box or a radio button.
 */
class CheckArrayAdapter(context: Context, resource: Int, list: ArrayList<CheckItem>,
                        private val mType: Int)
    : ArrayAdapter<CheckArrayAdapter.CheckItem>(context, resource, list) {

    /**
     * Shared holder that getView reassigns on each call, so it is valid only while that call binds
     * its row.
     */
    private var mViewHolder : CheckViewHolder? = null

    /**
     * isUserDefined only changes the display of checked items in check box mode.
     */
    class CheckItem(val title: String, var isChecked: Boolean = false, var isUserDefined: Boolean = false)

    private class CheckViewHolder {
        internal var itemTitle: TextView? = null
        internal var checkBox: ImageView? = null
    }

    private fun initView(view: View?) {
        mViewHolder!!.itemTitle = view!!.findViewById(IdRes.dialog_list_item_title)
        mViewHolder!!.checkBox = view.findViewById(IdRes.dialog_list_item_checkbox)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var currentView: View? = convertView

        if (currentView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            currentView = inflater.inflate(LayoutRes.dialog_list_item_row, null)
            mViewHolder = CheckViewHolder()
            initView(currentView)
            currentView!!.tag = mViewHolder
        } else {
            mViewHolder = currentView.tag as CheckViewHolder
        }

        val item: CheckItem = getItem(position)!!

        val title: String = item.title
        val checked: Boolean = item.isChecked
        val userDefined: Boolean = item.isUserDefined

        mViewHolder!!.itemTitle!!.text = title

        // Every branch sets both the image and the title colour, so a recycled row does not keep
        // the previous item's look.
        if (checked) {
            if (BUTTON_TYPE_CHECK_BOX == mType) {
                mViewHolder!!.checkBox!!.setImageDrawable(ColorResolver.getDrawable(context, DrawableRes.check_on))
                // Checked items not defined by the user are shown dimmed
                if (userDefined) {
                    mViewHolder!!.checkBox!!.alpha = 1.0f
                } else {
                    mViewHolder!!.checkBox!!.alpha = 0.3f
                }
            } else {
                mViewHolder!!.checkBox!!.setImageDrawable(ColorResolver.getDrawable(context, DrawableRes.radio_on))
            }
            mViewHolder!!.itemTitle!!.setTextColor(ColorResolver.getColor(context, Colors.font_popup_7_color))
        } else {
            if (BUTTON_TYPE_CHECK_BOX == mType) {
                mViewHolder!!.checkBox!!.setImageDrawable(ColorResolver.getDrawable(context, DrawableRes.check_off))
                // Resets the alpha a recycled row may keep from a dimmed item; a row drawn at 0.3
                // for a checked, non-user item would otherwise stay faded when reused for an
                // unchecked one.
                mViewHolder!!.checkBox!!.alpha = 1.0f
            } else {
                mViewHolder!!.checkBox!!.setImageDrawable(ColorResolver.getDrawable(context, DrawableRes.radio_off))
            }
            mViewHolder!!.itemTitle!!.setTextColor(ColorResolver.getColor(context, Colors.font_popup_3_color))
        }

        return currentView
    }

    companion object {
        /**
         * Values for mType; any value other than BUTTON_TYPE_CHECK_BOX gets radio images, so
         * BUTTON_TYPE_RADIO is never tested directly.
         */
        const val BUTTON_TYPE_CHECK_BOX = 0
        const val BUTTON_TYPE_RADIO = 1
    }
}
