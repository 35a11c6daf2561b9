/*
 * Shows secure-issue alerts in an Android list backed by the caller's item list, each row holding
 * a localized message and an optional close area. getView reuses recycled rows through a holder
 * kept in each row's tag, fills the message from the alert type and stores the row position on the
 * close area. Tapping that area saves a per-type boolean flag in PreferenceStore, removes the
 * entry from the shared list and refreshes the list.
 */
package com.lansabex.emm.client.ui.adapter.home.alert

import AGENT.preference.PreferenceStore
import com.lansabex.emm.client.R.id as IdResources
import com.lansabex.emm.client.R.layout as LayoutResources
import com.lansabex.emm.client.R.string as StringResources

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import com.lansabex.emm.client.ui.view.enum_.alert.AlertSecureIssueType

import java.util.ArrayList

internal class AlertSecureIssueAdapter(private val context: Context, private val itemList: ArrayList<AlertSecureIssueItem>) : BaseAdapter(), View.OnClickListener
{
    // Holder of the row being bound; getView reassigns it on each call before using it.
    private var viewHolder: AlertViewHolder? = null

    // Any type outside the eight listed yields an empty message instead of failing.
    private fun getMessage(type: AlertSecureIssueType): String = when (type) {
            AlertSecureIssueType.SECURE_ISSUE_OS_MODIFIED_LOCK_DEVICE -> context.getString(StringResources.alert_secure_issue_os_modified_lock_device)
            AlertSecureIssueType.SECURE_ISSUE_OS_MODIFIED_WIPE_DEVICE -> context.getString(StringResources.alert_secure_issue_os_modified_wipe_device)
            AlertSecureIssueType.SECURE_ISSUE_APP_MODIFIED_RUNNING_BLACKLIST -> context.getString(StringResources.alert_secure_issue_app_modified_running_black_list)
            AlertSecureIssueType.SECURE_ISSUE_APP_MODIFIED_LOCK_DEVICE -> context.getString(StringResources.alert_secure_issue_app_modified_lock_device)
            AlertSecureIssueType.SECURE_ISSUE_APP_MODIFIED_WIPE_DEVICE -> context.getString(StringResources.alert_secure_issue_app_modified_wipe_device)
            AlertSecureIssueType.SECURE_ISSUE_DEVICE_LOCK_PASSWORD_POLICY_APPLIED -> context.getString(StringResources.alert_secure_issue_device_lock_password_policy_applied)
            AlertSecureIssueType.SECURE_ISSUE_EXCHANGE_BLOCKED_OS_NOT_MATCHED -> context.getString(StringResources.alert_secure_issue_exchange_blocked_reason_os_not_matched)
            AlertSecureIssueType.SECURE_ISSUE_EXCHANGE_BLOCKED_OS_TAMPERED -> context.getString(StringResources.alert_secure_issue_exchange_blocked_reason_os_tampered)
            // 미정의 보안 위반 항목 처리
            else -> ""
        }

    // Requires viewHolder to be set first, as getView does right before calling this.
    private fun initView(v: View?) {
        viewHolder!!.message = v?.findViewById<View>(IdResources.alert_secure_issue_message) as TextView?
        viewHolder!!.close = v?.findViewById<View>(IdResources.alert_secure_issue_close_area) as RelativeLayout?
    }

    override fun getCount(): Int = itemList.size

    override fun getItem(position: Int): Any = itemList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(LayoutResources.item_alert_secure_issue, null)
            viewHolder = AlertViewHolder()
            initView(view)
            view.tag = viewHolder
        } else {
            view = convertView
            // A recycled row already carries its holder, so its views are not looked up again.
            viewHolder = convertView.tag as AlertViewHolder
        }

        val item = getItem(position) as AlertSecureIssueItem
        val allowClose = item.isAllowClose
        val alertType = item.alertType

        viewHolder!!.message!!.text = getMessage(alertType)
        // The position is tagged under the close area's id and rewritten on each bind because
        // recycled rows change position; onClick reads it back.
        viewHolder!!.close!!.setTag(IdResources.alert_secure_issue_close_area, position)
        // Rows that cannot be closed get no listener and a hidden close area.
        if (allowClose) {
            viewHolder!!.close!!.setOnClickListener(this)
            viewHolder!!.close!!.visibility = View.VISIBLE
        } else {
            viewHolder!!.close!!.visibility = View.GONE
        }

        return view
    }

    override fun onClick(v: View) {
        if (IdResources.alert_secure_issue_close_area == v.id) {
            val position = v.getTag(IdResources.alert_secure_issue_close_area) as Int
            val item = getItem(position) as AlertSecureIssueItem
            val alertType = item.alertType
            // Saves a do-not-show flag keyed by the prefix plus the alert type's string form.
            PreferenceStore.instance.putBoolean("DoNotShowAlertIssue" + alertType, true)
            itemList.removeAt(position)
            // Removal shifts later items down, e.g. closing position 1 of three moves the old
            // position 2 to 1; the refresh rebinds rows so their tags match again.
            notifyDataSetChanged()
        }
    }

    private class AlertViewHolder {
        internal var message: TextView? = null
        internal var close: RelativeLayout? = null
    }
}
