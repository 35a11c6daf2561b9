/*
 * Feeds a list view with security alert rows. Each row shows a localized message chosen by its
 * alert type and, when the item allows it, a close area. getView inflates a new row or reuses an
 * old one, keeps its message and close views in a holder stored as the view's tag, and stores the
 * row's position in the close area's tag. Tapping the close area reads that position back, saves a
 * preference flag for that alert type, removes the item and redraws the list. itemList is the same
 * ArrayList object the caller passed in, so removals also shrink the caller's list.
 */
package com.lansabex.emm.client.ui.view.adapter.home.alert

import AGENT.settings.SettingsStore
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.lansabex.emm.client.ui.view.enum_.alert.AlertSecureIssueType
import com.lansabex.emm.cloud.knox.samsung.R

class AlertSecureIssueAdapter(private val context: Context, private val itemList: ArrayList<AlertSecureIssueItem>)
    : BaseAdapter(), View.OnClickListener {

    /**
     * Holds the views of the row currently being bound; getView sets it before calling initView,
     * which writes through it with !!.
     */
    private var viewHolder: AlertViewHolder? = null

    /**
     * Maps each listed alert type to its string resource; any other type gets an empty message, so
     * its row shows blank text rather than throwing.
     */
    private fun getMessage(alertType: AlertSecureIssueType): String {
        val message: String

        when(alertType) {
            AlertSecureIssueType.SECURE_ISSUE_OS_MODIFIED_LOCK_DEVICE -> message = context.getString(R.string.alert_secure_issue_os_modified_lock_device)
            AlertSecureIssueType.SECURE_ISSUE_OS_MODIFIED_WIPE_DEVICE -> message = context.getString(R.string.alert_secure_issue_os_modified_wipe_device)
            AlertSecureIssueType.SECURE_ISSUE_APP_MODIFIED_RUNNING_BLACKLIST -> message = context.getString(R.string.alert_secure_issue_app_modified_running_black_list)
            AlertSecureIssueType.SECURE_ISSUE_APP_MODIFIED_LOCK_DEVICE -> message = context.getString(R.string.alert_secure_issue_app_modified_lock_device)
            AlertSecureIssueType.SECURE_ISSUE_APP_MODIFIED_WIPE_DEVICE -> message = context.getString(R.string.alert_secure_issue_app_modified_wipe_device)
            AlertSecureIssueType.SECURE_ISSUE_DEVICE_LOCK_PASSWORD_POLICY_APPLIED -> message = context.getString(R.string.alert_secure_issue_device_lock_password_policy_applied)
            AlertSecureIssueType.SECURE_ISSUE_EXCHANGE_BLOCKED_OS_NOT_MATCHED -> message = context.getString(R.string.alert_secure_issue_exchange_blocked_reason_os_not_matched)
            AlertSecureIssueType.SECURE_ISSUE_EXCHANGE_BLOCKED_OS_TAMPERED -> message = context.getString(R.string.alert_secure_issue_exchange_blocked_reason_os_tampered)
            else -> message = ""
        }

        return message
    }

    private class AlertViewHolder {
        internal var message: TextView? = null
        internal var close: RelativeLayout? = null
    }

    /**
     * The count follows itemList, so after onClick removes an item the list reports one row fewer.
     */
    override fun getCount() = itemList.size

    override fun getItem(position: Int): Any {
        return itemList[position]
    }

    /**
     * The id is just the position, so ids shift when an earlier item is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Both casts are nullable, so a layout without one of these ids leaves that holder field null,
     * and the !! in getView then throws.
     */
    private fun initView(view: View?) {
        viewHolder!!.message = view?.findViewById<View>(R.id.alert_secure_issue_message) as TextView?
        viewHolder!!.close = view?.findViewById<View>(R.id.alert_secure_issue_close_area) as RelativeLayout?
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        // A new row gets a fresh holder saved in its tag, and a recycled row takes its holder back
        // from the tag, so each row view keeps its own holder.
        if (convertView == null) {
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = vi.inflate(R.layout.item_alert_secure_issue, null)

            viewHolder = AlertViewHolder()
            initView(convertView)

            convertView!!.tag = viewHolder
        } else {
            viewHolder = convertView.tag as AlertViewHolder
        }

        val item = getItem(position) as AlertSecureIssueItem
        val allowClose = item.isAllowClose

        viewHolder!!.message!!.text = getMessage(item.alertType)
        // The position is stored under the close area's id as the tag key, which is where onClick
        // reads it. A rebind refreshes it: after row 0 is removed, the row showing the old item 1
        // is bound again with position 0.
        viewHolder!!.close!!.setTag(R.id.alert_secure_issue_close_area, position)

        // A listener set in an earlier binding stays on a recycled row, but GONE keeps the hidden
        // close area from being tapped.
        if (allowClose) {
            viewHolder!!.close!!.setOnClickListener(this)
            viewHolder!!.close!!.visibility = View.VISIBLE
        } else {
            viewHolder!!.close!!.visibility = View.GONE
        }

        return convertView
    }

    override fun onClick(view: View) {
        val viewId = view.id

        // The close area is the only view this listener handles; clicks on any other id do
        // nothing.
        if (R.id.alert_secure_issue_close_area == viewId) {
            // 내부 닫기 버튼이 눌렸습니다.
            val position = view.getTag(R.id.alert_secure_issue_close_area) as Int
            val item = getItem(position) as AlertSecureIssueItem

            // 더 이상 메시지를 보지 않도록 저장
            val alertType = item.alertType
            // The key is the fixed prefix followed by the alert type's string form, so each alert
            // type gets its own flag.
            SettingsStore.preferences.putBoolean("DoNotShowAlertIssue" + alertType, true)

            // blind 처리
            itemList.removeAt(position)
            // The item is removed before the refresh, so the redraw sees the shorter list and
            // rebinds the remaining rows with their new positions.
            notifyDataSetChanged()
        }
    }
}
