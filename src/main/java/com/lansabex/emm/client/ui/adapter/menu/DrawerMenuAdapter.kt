/*
 * Binds drawer menu entries to RecyclerView rows. Each row shows its title with a count suffix
 * when the count is positive, an icon chosen by matching the title against localized menu strings,
 * and an optional new badge. Tapping a row passes the plain title, without the count, to the
 * callback supplied by the caller.
 */
package com.lansabex.emm.client.ui.adapter.menu

import com.lansabex.emm.client.R.drawable as DrawableResources
import com.lansabex.emm.client.R.id as IdResources
import com.lansabex.emm.client.R.layout as LayoutResources
import com.lansabex.emm.client.R.string as StringResources

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

internal class DrawerMenuAdapter(private val context: Context, private val menuList: ArrayList<DrawerMenuItem>, private val itemClickedFunction: (String) -> Unit) : RecyclerView.Adapter<DrawerMenuAdapter.DrawerMenuItemViewHolder>()
{

    override fun onBindViewHolder(holder: DrawerMenuItemViewHolder, position: Int) {
        val item = menuList[position]
        val title = item.menuName ?: ""
        val titleBuilder = StringBuilder(title)
        val menuNumber = item.number
        // Zero and the default -1 add nothing; e.g. name "Notice" with number 3 is shown as
        // "Notice (3)".
        if (menuNumber > 0) {
            titleBuilder.append(" (")
            titleBuilder.append(menuNumber)
            titleBuilder.append(")")
        }

        holder.drawerMenuItemTitle?.text = titleBuilder.toString()
        // Icon lookup uses the bare title, not the one with the count appended, so the count never
        // changes the icon.
        holder.drawerMenuItemImage?.setBackgroundResource(getImageResourceId(title))
        holder.drawerMenuItemNewBadge?.visibility = if (item.isBadgeNeeds) View.VISIBLE else View.GONE

        // The callback receives the bare title, e.g. "Notice" rather than "Notice (3)".
        holder.drawerMenuItemParent?.setOnClickListener { itemClickedFunction(title) }
    }

    /**
     * Inflated against the parent without attaching, since RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerMenuItemViewHolder = DrawerMenuItemViewHolder(LayoutInflater.from(parent.context).inflate(LayoutResources.item_drawer_menu, parent, false))

    /**
     * Compares the title with each menu string in order, reading the strings from resources on
     * every call; a title matching none of them gets the enrollment icon.
     */
    private fun getImageResourceId(menuTitle: String?): Int = when (menuTitle) {
        context.getString(StringResources.drawer_menu_notice) -> DrawableResources.icon_noti
        context.getString(StringResources.drawer_menu_app_download) -> DrawableResources.icon_appstore
        context.getString(StringResources.drawer_menu_configuration) -> DrawableResources.icon_download
        context.getString(StringResources.drawer_menu_service) -> DrawableResources.icon_setting
        context.getString(StringResources.drawer_menu_support) -> DrawableResources.icon_servicedesk
        context.getString(StringResources.drawer_menu_view_policies) -> DrawableResources.icon_policy_view
        context.getString(StringResources.drawer_menu_contents) -> DrawableResources.icon_content_library
        context.getString(StringResources.drawer_menu_about) -> DrawableResources.icon_about
        else -> DrawableResources.enrollment_w
    }

    override fun getItemCount(): Int = menuList.size

    /**
     * Views are looked up once per created holder; binding uses safe calls, so a view missing from
     * the layout is skipped.
     */
    class DrawerMenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var drawerMenuItemParent: RelativeLayout? = view.findViewById(IdResources.drawer_menu_item_parent)
        var drawerMenuItemTitle: TextView? = view.findViewById(IdResources.drawer_menu_row_title)
        var drawerMenuItemImage: ImageView? = view.findViewById(IdResources.drawer_menu_row_img)
        var drawerMenuItemNewBadge: ImageView? = view.findViewById(IdResources.drawer_menu_row_new)
    }
}
