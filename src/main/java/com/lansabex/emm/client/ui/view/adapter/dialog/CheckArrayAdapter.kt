/*
 * Binds CheckItem values to dialog rows, each with a title and an ImageView drawn as a check box
 * or radio button, as chosen by mType. Like the alert adapter, getView inflates a row when none is
 * recycled and keeps that row's views in a holder stored in its tag. On every bind it then
 * restyles the icon, the icon's opacity and the title color from the item's flags.
 */
package com.lansabex.emm.client.ui.view.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lansabex.emm.cloud.knox.samsung.R

import java.util.ArrayList

class CheckArrayAdapter(context: Context, textViewResourceId: Int, objects: ArrayList<CheckArrayAdapter.CheckItem>,
                        private val mType: Int) : ArrayAdapter<CheckArrayAdapter.CheckItem>(context, textViewResourceId, objects) {
    private var mViewHolder: CheckViewHolder? = null

    /**
     * isUserDefined matters only for checked items in check-box mode, where false dims the icon.
     */
    class CheckItem(val title: String,
                    var isChecked: Boolean = false,
                    var isUserDefined: Boolean = false)

    private fun initView(view: View?) {
        mViewHolder!!.itemTitle = view!!.findViewById<View>(R.id.dialog_list_item_title) as TextView?
        mViewHolder!!.checkBox = view.findViewById<View>(R.id.dialog_list_item_checkbox) as ImageView?
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val mInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = mInflater.inflate(R.layout.dialog_list_item_row, null)
            mViewHolder = CheckViewHolder()

            initView(convertView)
            convertView!!.tag = mViewHolder
        } else {
            mViewHolder = convertView.tag as CheckViewHolder
        }

        val item = getItem(position) as CheckItem
        val title = item.title
        val isChecked = item.isChecked
        val isUserDefined = item.isUserDefined

        mViewHolder!!.itemTitle!!.text = title
        // The opacity is reset first because a recycled row may still be dimmed from an earlier
        // item. For example, a row left at 0.3 would stay faded when it is rebound to a radio item
        // or an unchecked item.
        mViewHolder!!.checkBox!!.alpha = 1f

        // Each branch sets both the image and the title color, so no styling carries over between
        // recycled rows.
        if (isChecked) {
            // Any mType other than BUTTON_TYPE_CHECK_BOX gets the radio images, not just
            // BUTTON_TYPE_RADIO.
            if (mType == BUTTON_TYPE_CHECK_BOX) {
                mViewHolder!!.checkBox!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.check_on))

                if (isUserDefined) {
                    mViewHolder!!.checkBox!!.alpha = 1f
                } else {
                    mViewHolder!!.checkBox!!.alpha = 0.3f
                }
            } else {
                mViewHolder!!.checkBox!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_on))
            }

            mViewHolder!!.itemTitle!!.setTextColor(ContextCompat.getColor(context, R.color.font_popup_7_color))
        } else {
            if (mType == BUTTON_TYPE_CHECK_BOX) {
                mViewHolder!!.checkBox!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.check_off))
            } else {
                mViewHolder!!.checkBox!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_off))
            }

            mViewHolder!!.itemTitle!!.setTextColor(ContextCompat.getColor(context, R.color.font_popup_3_color))
        }

        return convertView
    }

    private class CheckViewHolder {
        internal var checkBox: ImageView? = null
        internal var itemTitle: TextView? = null
    }

    /**
     * These are the values accepted for mType.
     */
    companion object {
        const val BUTTON_TYPE_CHECK_BOX = 0
        const val BUTTON_TYPE_RADIO = 1
    }
}
