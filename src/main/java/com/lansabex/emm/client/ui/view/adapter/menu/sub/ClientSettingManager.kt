/*
 * Binds one ClientSettingItem onto a settings row: it sets the title, shows or removes the status
 * text with a colour chosen by title, and shows the toggle as an on or off image. A toggle that
 * cannot be changed is shown dimmed. Each setView call looks up the three child views by id and
 * stores them in a new SettingViewHolder, replacing the previous one.
 */
package com.lansabex.emm.client.ui.view.adapter.menu.sub

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.cloud.knox.samsung.R

class ClientSettingManager {
    private lateinit var viewHolder: SettingViewHolder

    fun setView(rootView: View, settingItem: ClientSettingItem) {
        val holder = SettingViewHolder()

        val title = settingItem.title
        val status = settingItem.status
        val hideToggle = settingItem.isHideToggle
        val toggle = settingItem.isToggleOn
        val changeable = settingItem.isChangeable

        val settingItemTitle: TextView = rootView.findViewById(R.id.setting_item_title)
        settingItemTitle.text = title
        holder.settingTitle = settingItemTitle
        val settingItemStatus: TextView = rootView.findViewById(R.id.setting_item_status)

        // A null or empty status sets the status view to GONE, so it takes no space in the row.
        if (status.isNullOrEmpty()) {
            settingItemStatus.visibility = View.GONE
        } else {
            val context = EMMClient.context
            // The colour is chosen by comparing the title with two localized strings read through
            // the application context. Any other title gets the second colour.
            if (title == context.getString(R.string.menu_setting_notification_option) || title == context.getString(
                    R.string.menu_setting_fingerprint
                )) {
                settingItemStatus.setTextColor(
                    ContextCompat.getColor(
                        settingItemStatus.context,
                        R.color.font_common_9_color
                    )
                )
            } else {
                settingItemStatus.setTextColor(
                    ContextCompat.getColor(
                        settingItemStatus.context,
                        R.color.font_common_22_color
                    )
                )
            }
            settingItemStatus.visibility = View.VISIBLE
            settingItemStatus.text = status
        }
        holder.settingStatus = settingItemStatus

        val settingToggle: ImageView = rootView.findViewById(R.id.setting_item_toggle)
        if (hideToggle) {
            // INVISIBLE rather than GONE, so the hidden toggle still holds its space and the row
            // layout does not shift.
            settingToggle.visibility = View.INVISIBLE
        } else {
            settingToggle.visibility = View.VISIBLE

            val context = EMMClient.context
            if (toggle) {
                settingToggle.setImageDrawable(ContextCompat.getDrawable(settingToggle.context, R.drawable.btn_toggle_on))
            } else {
                settingToggle.setImageDrawable(ContextCompat.getDrawable(settingToggle.context, R.drawable.btn_toggle_off))
            }
            // A toggle that cannot be changed stays visible but is drawn at 20% opacity.
            settingToggle.alpha = if (changeable) {
                1.0f
            } else {
                0.2f
            }
        }

        holder.toggle = settingToggle

        this.viewHolder = holder
    }

    /**
     * Keeps references to the views found by the most recent setView call.
     */
    private class SettingViewHolder {
        var settingTitle: TextView? = null
        var settingStatus: TextView? = null
        var toggle: ImageView? = null
    }
}
