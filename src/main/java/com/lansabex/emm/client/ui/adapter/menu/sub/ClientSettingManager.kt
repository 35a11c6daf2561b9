/*
 * Binds a ClientSettingItem onto an already inflated row by finding its title, status and toggle
 * views by id and setting their text, colour, drawable and visibility. setView does all the work
 * in one pass, building a fresh SettingViewHolder on each call and keeping only the latest one in
 * viewHolder. Title lookups use the application-wide EMMClient.context, while colours and
 * drawables come from each view's own context.
 */
package com.lansabex.emm.client.ui.adapter.menu.sub

import androidx.core.content.ContextCompat as ColorResolver
import com.lansabex.emm.client.R.color as Colors
import com.lansabex.emm.client.R.drawable as Drawables
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.string as StringRes

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lansabex.emm.client.EMMClient

class ClientSettingManager {

    private var viewHolder: SettingViewHolder? = null

    fun setView(rootView: View, settingItem: ClientSettingItem) {
        val holder = SettingViewHolder()
        val title = settingItem.title
        val status = settingItem.status
        // A true isShowIcon is read as isHideToggle, so true makes the toggle invisible below.
        val isHideToggle = settingItem.isShowIcon
        val isToggleOn = settingItem.isChecked
        val isChangeable = settingItem.isMove

        // title
        holder.settingTitle = rootView.findViewById<TextView>(IdRes.setting_item_title).apply {
            text = title
        }

        // status
        holder.settingStatus =
            rootView.findViewById<TextView>(IdRes.setting_item_status).also { statusView ->
                if (status.isNullOrEmpty()) {
                    // GONE drops the status from layout when it is null or empty, so the row
                    // reserves no space for it.
                    statusView.visibility = View.GONE
                } else {
                    val context = EMMClient.context
                    // Rows whose title equals the localized notification-option or fingerprint
                    // string get font_common_9_color, and every other status gets
                    // font_common_22_color.
                    statusView.setTextColor(
                        if (title == context.getString(StringRes.menu_setting_notification_option)
                            || title == context.getString(StringRes.menu_setting_fingerprint)
                        ) {
                            ColorResolver.getColor(statusView.context, Colors.font_common_9_color)
                        } else {
                            ColorResolver.getColor(statusView.context, Colors.font_common_22_color)
                        }
                    )
                    statusView.visibility = View.VISIBLE
                    statusView.text = status
                }
            }

        // toggle
        holder.toggle =
            rootView.findViewById<ImageView>(IdRes.setting_item_toggle).also { toggle ->
                if (isHideToggle) {
                    // INVISIBLE, unlike GONE, keeps the toggle's space, so the row's width matches
                    // rows that show it.
                    toggle.visibility = View.INVISIBLE
                } else {
                    EMMClient.context
                    toggle.setImageDrawable(
                        ColorResolver.getDrawable(
                            toggle.context,
                            if (isToggleOn) {
                                Drawables.btn_toggle_on
                            } else {
                                Drawables.btn_toggle_off
                            }
                        )
                    )
                    // A non-changeable item is drawn at 20% opacity, while the drawable still
                    // follows isChecked.
                    toggle.alpha = if (isChangeable) 1f else 0.2f
                    toggle.visibility = View.VISIBLE
                }
            }

        this.viewHolder = holder
    }

    private class SettingViewHolder {
        var settingTitle: TextView? = null
        var settingStatus: TextView? = null
        var toggle: ImageView? = null
    }
}
