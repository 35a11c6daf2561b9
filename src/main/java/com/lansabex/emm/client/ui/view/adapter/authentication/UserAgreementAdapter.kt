/*
 * Shows agreement items in a RecyclerView, binding each to a view model that gets the shared
 * checkbox listener. Items flagged to use a WebView render their HTML content in it with
 * JavaScript on, and that WebView is recorded in webViewMap under the item's title. destroy()
 * later detaches, clears and destroys every recorded WebView, then empties the map. A bind with a
 * non-empty payload only refreshes the checkbox from the item in the first payload.
 */
package com.lansabex.emm.client.ui.view.adapter.authentication

import AGENT.databinding.ItemUserAgreementBinding
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.emm.client.core.common.Logger
import com.lansabex.emm.client.ui.view.CheckboxClickListener
import com.lansabex.emm.client.ui.viewmodel.authentication.UserAgreementViewModel

class UserAgreementAdapter(private val itemList: ArrayList<UserAgreementItem>) :
    RecyclerView.Adapter<UserAgreementAdapter.UserAgreementViewHolder>() {

    /**
     * Must be assigned before any item is bound, because reading an unset lateinit property
     * throws.
     */
    lateinit var checkboxListener: CheckboxClickListener
    /**
     * Holds only the holder created most recently by onCreateViewHolder.
     */
    lateinit var viewHolder: UserAgreementViewHolder
    /**
     * Keys are item titles, so two items with the same title share one entry and the later bind
     * wins.
     */
    var webViewMap: MutableMap<String, WebView?> = LinkedHashMap()

    fun destroy() {
        webViewMap.keys.forEach { key ->
            webViewMap[key]?.let { webView ->
                (webView.parent as LinearLayout).removeView(webView)
                webView.pauseTimers()
                webView.onPause()
                webView.clearCache(true)
                webView.clearHistory()
                webView.destroy()
                // One WebView can sit under several titles, so every entry pointing to it is
                // nulled and later keys skip it.
                webViewMap.keys.forEach { other -> if (webViewMap[other] === webView) webViewMap[other] = null }
            }
            webViewMap[key] = null
        }

        webViewMap.clear()
    }

    // Stops the enclosing scroll container from intercepting touches on the item content
    private val touchEvent =
        View.OnTouchListener { v, event ->
            v?.parent?.parent?.parent?.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the touched view still handle the event itself.
            false
        }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class UserAgreementViewHolder(private val binding: ItemUserAgreementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
        fun bind(
            item: UserAgreementItem,
            touchEvent: View.OnTouchListener,
            checkboxListener: CheckboxClickListener,
            webViewMap: MutableMap<String, WebView?>
        ) {
            with(binding) {
                // A new view model on each bind, so a recycled holder does not keep the previous
                // item's state.
                viewModel = UserAgreementViewModel(item, checkboxListener)
            }
            if(item.isUseWebView) {
                with(binding) {
                    webView.apply {
                        setOnTouchListener(touchEvent)
                        settings?.javaScriptEnabled = true
                        try {
                            // The content is the HTML text itself, not a URL, and a failure is
                            // only logged.
                            loadDataWithBaseURL(null, item.content, "text/html", "UTF-8", null)
                        } catch (e: Exception) {
                            Logger.instance.d(this.javaClass, "loadUrl", "Failed to load url\n${Log.getStackTraceString(e)}")
                        }
                        // Set right after the load call returns, whether or not it threw.
                        item.loadingFinished = true
                        // Registered even if loading failed, so destroy() still reaches this
                        // WebView.
                        webViewMap[item.title] = this
                    }
                }
            } else {
                with(binding) {
                    contentView.setOnTouchListener(touchEvent)
                }
            }
            refreshCheckbox(item)
            // Applies the new bindings now rather than at the next frame.
            binding.executePendingBindings()
        }

        fun refreshCheckbox(item: UserAgreementItem) {
            with(binding) {
                // Does nothing while no view model is bound.
                viewModel?.refreshCheckbox(binding.itemUserAgreementCheckBox, item.isChecked)
            }
        }
    }

    override fun onBindViewHolder(holder: UserAgreementViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item, touchEvent, checkboxListener, webViewMap)
    }

    override fun onBindViewHolder(
        holder: UserAgreementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super performs a full bind through the two-argument onBindViewHolder.
        return if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and it must be a UserAgreementItem or the cast
            // throws.
            holder.refreshCheckbox(payloads[0] as UserAgreementItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAgreementViewHolder {
        val binding = ItemUserAgreementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        viewHolder = UserAgreementViewHolder(binding)
        return viewHolder
    }
}
