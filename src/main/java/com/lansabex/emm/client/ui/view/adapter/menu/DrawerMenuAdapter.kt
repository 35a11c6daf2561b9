/*
 * Binds a RecyclerView of drawer menu rows. Each row shows its title, with a count added when the
 * count is positive, an icon picked by matching the title, and an optional new badge. Tapping a
 * row passes the plain title, without the count, to the callback given at construction.
 */
package com.lansabex.emm.client.ui.view.adapter.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.emm.cloud.knox.samsung.R

class DrawerMenuAdapter(private val context: Context, private val menuList : ArrayList<DrawerMenuItem>,
                        val itemClickedFunction: (menuName: String) -> Unit) : RecyclerView.Adapter<DrawerMenuAdapter.DrawerMenuItemViewHolder>() {

    /**
     * The views are looked up once per holder and are nullable, so a layout missing an id just
     * skips that part when binding.
     */
    class DrawerMenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var drawerMenuItemParent : RelativeLayout? = view.findViewById(R.id.drawer_menu_item_parent)
        var drawerMenuItemTitle : TextView? = view.findViewById(R.id.drawer_menu_row_title)
        var drawerMenuItemImage : ImageView? = view.findViewById(R.id.drawer_menu_row_img)
        var drawerMenuItemNewBadge : ImageView? = view.findViewById(R.id.drawer_menu_row_new)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DrawerMenuItemViewHolder {
        // The row is inflated against the parent, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_drawer_menu, parent, false)
        return DrawerMenuItemViewHolder(view)
    }

    /**
     * Matches the title against strings read from the same context, checking in order; a title
     * that matches none, such as an empty one, gets the fallback drawable.
     */
    private fun getImageResourceId(menuTitle: String): Int {
        return when (menuTitle) {
            context.getString(R.string.drawer_menu_notice) -> R.drawable.icon_noti
            context.getString(R.string.drawer_menu_app_download) -> R.drawable.icon_appstore
            context.getString(R.string.drawer_menu_configuration) -> R.drawable.icon_download
            context.getString(R.string.drawer_menu_service) -> R.drawable.icon_setting
            context.getString(R.string.drawer_menu_support) -> R.drawable.icon_servicedesk
            context.getString(R.string.drawer_menu_view_policies) -> R.drawable.icon_policy_view
            context.getString(R.string.drawer_menu_contents) -> R.drawable.icon_content_library
            context.getString(R.string.drawer_menu_about) -> R.drawable.icon_about
            else -> {
                R.drawable.enrollment_w
            }
        }
    }

    override fun onBindViewHolder(holder: DrawerMenuItemViewHolder, position: Int) {
        val drawerMenuItem = menuList[position]
        // A null name becomes empty, so the row shows no title and the callback receives an empty
        // string.
        val title = drawerMenuItem.menuName ?: ""

        val titleBuilder = StringBuilder()
        titleBuilder.append(title)

        // The default count of -1 and a count of 0 add nothing; for example, a title "Notice" with
        // 3 becomes "Notice (3)".
        if(drawerMenuItem.number > 0) {
            titleBuilder.append(" (").append(drawerMenuItem.number).append(")")
        }

        holder.drawerMenuItemTitle?.text = titleBuilder.toString()
        holder.drawerMenuItemImage?.setBackgroundResource(getImageResourceId(title))
        holder.drawerMenuItemNewBadge?.visibility = if(drawerMenuItem.isBadgeNeeds) View.VISIBLE else View.GONE
        // The click listener keeps the title from this binding, and each rebind replaces it, so a
        // recycled row never reports its old title.
        holder.drawerMenuItemParent?.setOnClickListener{
            itemClickedFunction(title)
        }
    }
}
