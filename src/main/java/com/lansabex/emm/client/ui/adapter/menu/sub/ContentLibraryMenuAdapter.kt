/*
 * Shows a list of sort menu entries in a RecyclerView. onCreateViewHolder inflates one row layout
 * per holder, and onBindViewHolder fills the row's label from the item at that position and wires
 * the row's click and touch handling. getItemCount sizes the list from the same ArrayList, and the
 * click callback receives the bound position as an index into that list.
 */
package com.lansabex.emm.client.ui.adapter.menu.sub

import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ContentLibraryMenuAdapter(
    private val sortMenuList: ArrayList<ContentLibrarySortMenuItem>,
    private val onTouchListener: View.OnTouchListener,
    private val onItemClickListener: (Int) -> Unit
    ) : RecyclerView.Adapter<ContentLibraryMenuAdapter.ContentLibraryMenuViewHolder>() {

    /**
     * Looks up the row root and the label once, so binding does not repeat findViewById for
     * recycled rows.
     */
    class ContentLibraryMenuViewHolder(view : View) : RecyclerView.ViewHolder(view){
        var rootView : LinearLayout = view.findViewById(IdRes.content_library_menu_root_view)
        var menuText: TextView = view.findViewById(IdRes.content_library_menu_item_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentLibraryMenuViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(LayoutRes.item_content_library_menu, parent, false)
        return ContentLibraryMenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentLibraryMenuViewHolder, position: Int) {
        holder.rootView.run {
            // The position is captured when the row is bound and passed unchanged to the callback
            // on each click.
            setOnClickListener {
                onItemClickListener(position)
            }

            // The same touch listener instance is shared by every row.
            setOnTouchListener(onTouchListener)
        }

        holder.menuText.text = sortMenuList[position].text
    }

    override fun getItemCount(): Int {
        return sortMenuList.size
    }
}
