/*
 * Binds each AlertArrayItem's content string into the single text view of a dialog list row, while
 * ArrayAdapter keeps the list and positions. getView either inflates a new row and stores a fresh
 * holder in its tag, or takes the holder back from a recycled row's tag, then writes the item's
 * text through that holder.
 */
package com.lansabex.emm.client.ui.adapter.dialog

import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import java.util.ArrayList

/**
 * Adapter showing plain text rows in a dialog list.
 */
class AlertArrayAdapter(context: Context, resource: Int, list: ArrayList<AlertArrayItem>)
    : ArrayAdapter<AlertArrayItem>(context, resource, list) {

    /**
     * Holder for the row being bound; getView reassigns it on every call, so it matches the right
     * row only during that call.
     */
    private var mViewHolder: ArrayViewHolder? = null

    private class ArrayViewHolder {
        internal var contentText: TextView? = null
    }

    private fun initView(view: View?) {
        // Must run after mViewHolder is set to a new holder, because it writes into that field.
        mViewHolder!!.contentText = view?.findViewById(IdRes.dialog_list_alert_item_content)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var currentView: View? = convertView

        if (currentView == null) {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            currentView = inflater.inflate(LayoutRes.dialog_list_alert_item_row, null)
            mViewHolder = ArrayViewHolder()
            initView(currentView)
            currentView!!.tag = mViewHolder
        } else {
            // A recycled row already carries the holder made when it was first inflated, so the
            // view lookup is skipped.
            mViewHolder = currentView.tag as ArrayViewHolder
        }

        val item: AlertArrayItem = getItem(position)!!

        val content: String = item.content
        mViewHolder!!.contentText!!.text = content

        return currentView
    }
}
