/*
 * Shows password policy lines in a RecyclerView and styles each row's text by the state of its
 * item. Each holder looks up its TextView once. Each bind then sets the policy text and a text
 * appearance picked from the state constants.
 */
package com.lansabex.emm.client.ui.adapter.authentication.screenlock

import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.style as StyleRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PasswordPolicyAdapter(private val list: ArrayList<PasswordPolicyItem>)
    :RecyclerView.Adapter<PasswordPolicyAdapter.PasswordPolicyViewHolder>()  {

    /**
     * Values stored in PasswordPolicyItem.state.
     */
    companion object {
        const val STATE_NON_APPLY = 0
        const val STATE_APPLIED = 1
        const val STATE_ERROR = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasswordPolicyViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(LayoutRes.item_password_policy, parent, false)
        return PasswordPolicyViewHolder(item)
    }

    override fun onBindViewHolder(holder: PasswordPolicyViewHolder, position: Int) {
        val item = list[position]
        val policy = item.policy
        val state = item.state

        holder.policy?.let {
            it.text = policy
            // Set on every bind, so a recycled row drops the style of the row it showed before.
            it.setTextAppearance(getPolicyStyleId(state))
        }
    }

    /**
     * Any other value, such as 5, falls back to the same style as STATE_NON_APPLY.
     */
    private fun getPolicyStyleId(state: Int) =
        when (state) {
            STATE_APPLIED -> StyleRes.font_policy_applied
            STATE_ERROR -> StyleRes.font_policy_error
            else -> StyleRes.font_policy_non_apply
        }

    override fun getItemCount() = list.size

    class PasswordPolicyViewHolder(view: View):RecyclerView.ViewHolder(view) {
        /**
         * Nullable; bind skips the row when the view is missing.
         */
        var policy : TextView? = view.findViewById<TextView>(IdRes.password_policy_content)
    }
}
