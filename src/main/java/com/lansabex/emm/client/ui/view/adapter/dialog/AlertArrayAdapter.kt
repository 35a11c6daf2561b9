/*
 * Binds a list of AlertArrayItem values to dialog rows that show only their text. When no recycled
 * row is available, getView inflates a row and caches its TextView in a holder stored in the row's
 * tag. When Android hands back a recycled row, getView reads that holder from the tag instead.
 */
package com.lansabex.emm.client.ui.view.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.lansabex.emm.cloud.knox.samsung.R

import java.util.ArrayList

class AlertArrayAdapter(context: Context, textViewResourceId: Int,
                        objects: ArrayList<AlertArrayItem>) : ArrayAdapter<AlertArrayItem>(context, textViewResourceId, objects) {
    /**
     * Holds the holder for the row being bound; getView reassigns it on every call before initView
     * or the text update reads it.
     */
    private var mViewHolder: ArrayViewHolder? = null

    /**
     * Call this only after mViewHolder has been set to a fresh holder, because it writes the found
     * view into that holder.
     */
    private fun initView(view: View?) {
        mViewHolder!!.contentText = view?.findViewById<View>(R.id.dialog_list_alert_item_content) as TextView?
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // The row layout named here is inflated in place of the resource id given to the
        // constructor.
        if (convertView == null) {
            val mInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = mInflater.inflate(
                    R.layout.dialog_list_alert_item_row, null)
            mViewHolder = ArrayViewHolder()
            initView(convertView)
            convertView!!.tag = mViewHolder
        } else {
            // A recycled row keeps the holder it got when first inflated, so the view lookup is
            // not repeated.
            mViewHolder = convertView.tag as ArrayViewHolder
        }
        val item = getItem(position) as AlertArrayItem
        val content = item.content
        mViewHolder!!.contentText!!.text = content
        return convertView
    }

    private class ArrayViewHolder {
        internal var contentText: TextView? = null
    }
}
