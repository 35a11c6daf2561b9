/*
 * Shows the sort menu entries in a RecyclerView. Each row is inflated from
 * item_content_library_menu and displays its entry's text. Every row shares the one supplied touch
 * listener, and a tap reports the row's position to the click callback.
 */
package com.lansabex.emm.client.ui.view.adapter.menu.sub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lansabex.emm.cloud.knox.samsung.R

class ContentLibraryMenuAdapter(
    private val sortMenuList: ArrayList<ContentLibrarySortMenuItem>,
    private val onTouchListener: View.OnTouchListener,
    private val onItemClickListener: (pos: Int) -> Unit
) : RecyclerView.Adapter<ContentLibraryMenuAdapter.ContentLibraryMenuViewHolder>() {

    class ContentLibraryMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootView: LinearLayout = view.findViewById(R.id.content_library_menu_root_view)
        var menuText: TextView = view.findViewById(R.id.content_library_menu_item_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentLibraryMenuViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_content_library_menu, parent, false)
        return ContentLibraryMenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentLibraryMenuViewHolder, position: Int) {
        // The callback gets the position given to this bind, not the entry, so the receiver must
        // map it back to an item.
        holder.rootView.setOnClickListener { onItemClickListener(position) }
        holder.rootView.setOnTouchListener(onTouchListener)
        holder.menuText.text = sortMenuList[position].text
    }

    override fun getItemCount(): Int {
        return sortMenuList.size
    }
}
