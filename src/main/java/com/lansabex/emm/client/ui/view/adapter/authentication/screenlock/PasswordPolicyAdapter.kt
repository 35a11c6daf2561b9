/*
 * Lists password policy texts, each styled by its state: applied, error, or otherwise not applied.
 * onBindViewHolder sets the text and gets the style from getPolicyStyleId. It applies the style
 * with the API 23+ setTextAppearance, or the context form on older versions.
 */
package com.lansabex.emm.client.ui.view.adapter.authentication.screenlock

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.emm.cloud.knox.samsung.R

class PasswordPolicyAdapter(private val list: ArrayList<PasswordPolicyItem>) :
    RecyclerView.Adapter<PasswordPolicyAdapter.PasswordPolicyViewHolder>() {
    companion object {
        /**
         * These match PasswordPolicyItem.state, whose default 0 is the not-applied state.
         */
        const val STATE_NON_APPLY = 0
        const val STATE_APPLIED = 1
        const val STATE_ERROR = 2
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PasswordPolicyViewHolder, position: Int) {
        val item = list[position]
        val policyText = item.policy
        val state = item.state
        if (holder.policy != null) {
            holder.policy!!.text = policyText
            // setTextAppearance(int) exists only from API 23, so earlier versions need the context
            // overload.
            if(Build.VERSION.SDK_INT >= 23) {
                holder.policy!!.setTextAppearance(getPolicyStyleId(state))
            } else {
                holder.policy!!.setTextAppearance(holder.policy!!.context, getPolicyStyleId(state))
            }

        }
    }

    private fun getPolicyStyleId(state: Int) : Int {
        // Any other value, such as 5, falls to the not-applied style.
        val styleId = when(state) {
            STATE_APPLIED -> R.style.font_policy_applied
            STATE_ERROR -> R.style.font_policy_error
            else -> R.style.font_policy_non_apply
        }

        return styleId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasswordPolicyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_password_policy, parent, false)
        return PasswordPolicyViewHolder(view)
    }

    class PasswordPolicyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null when the layout has no view with this id, and then binding leaves the row
         * untouched.
         */
        var policy: TextView? = view.findViewById(R.id.password_policy_content)
    }
}
