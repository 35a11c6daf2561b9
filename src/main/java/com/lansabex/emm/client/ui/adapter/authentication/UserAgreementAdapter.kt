/*
 * Shows a list of agreement items in a RecyclerView, giving each row a new data-bound view model
 * that carries the shared checkbox listener. Items flagged to use a WebView render their HTML
 * content in it. Other items use the plain content view instead. Both kinds share one touch
 * listener that stops ancestors from intercepting scroll gestures. Each WebView is recorded under
 * its item title so that destroy() can detach and tear it down. Binds that carry a payload only
 * refresh the checkbox and leave the content as it is.
 */
package com.lansabex.emm.client.ui.adapter.authentication

import AGENT.databinding.ItemUserAgreementBinding
import AGENT.logging.AppLogger
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.emm.client.ui.view.CheckboxClickListener
import com.lansabex.emm.client.ui.viewmodel.authentication.UserAgreementViewModel

class UserAgreementAdapter(private val itemList: ArrayList<UserAgreementItem>) :
    RecyclerView.Adapter<UserAgreementAdapter.UserAgreementViewHolder>() {

    /**
     * Must be set before the first bind, because every bind passes it on and reading an unset
     * lateinit throws.
     */
    lateinit var checkboxListener: CheckboxClickListener
    /**
     * Holds only the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    lateinit var viewHolder: UserAgreementViewHolder

    // Keeps the scrolling container from stealing touches meant for the item content
    private val touchEvent = View.OnTouchListener { v, event ->
            v?.parent?.parent?.parent?.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event unconsumed, so the touched view still scrolls its
            // own content.
            false
    }

    /**
     * Keyed by item title, so two items with the same title keep only the WebView bound last.
     */
    var webViewMap: MutableMap<String, WebView?> = mutableMapOf()

    class UserAgreementViewHolder(private val binding: ItemUserAgreementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
        fun bind(
            item: UserAgreementItem,
            touchEvent: View.OnTouchListener,
            checkboxListener: CheckboxClickListener,
            webViewMap: MutableMap<String, WebView?>
        ) {
            binding.viewModel = UserAgreementViewModel(item, checkboxListener)

            if (item.isUseWebView) {
                binding.webView.setOnTouchListener(touchEvent)
                binding.webView.settings?.javaScriptEnabled = true

                try {
                    // HTML is loaded from a string with no base URL; a thrown exception is only
                    // logged and binding continues.
                    binding.webView.loadDataWithBaseURL(null, item.content, "text/html", "UTF-8", null)
                } catch (e: Exception) {
                    AppLogger.d(binding.webView::class.java, "loadUrl", "Failed to load url\n" + Log.getStackTraceString(e))
                }

                // Set once the load has been requested, whether or not the call above threw.
                item.loadingFinished = true
                webViewMap[item.title] = binding.webView
            } else {
                binding.contentView.setOnTouchListener(touchEvent)
            }

            refreshCheckbox(item)
            // Applies the binding now instead of on the next frame, so a recycled row shows the
            // new item at once.
            binding.executePendingBindings()
        }

        fun refreshCheckbox(item:UserAgreementItem) {
            // Does nothing if bind has not yet set a view model.
            binding.viewModel?.refreshCheckbox(binding.itemUserAgreementCheckBox, item.isChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):UserAgreementViewHolder {
        val binding = ItemUserAgreementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        viewHolder = UserAgreementViewHolder(binding)
        return viewHolder
    }

    override fun onBindViewHolder(holder: UserAgreementViewHolder, position: Int) {
        holder.bind(itemList[position], touchEvent, checkboxListener, webViewMap)
    }

    override fun onBindViewHolder(
        holder: UserAgreementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super calls the two-argument onBindViewHolder for a full bind.
        // Otherwise only the first payload is used, and it must be a UserAgreementItem or the cast
        // throws.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.refreshCheckbox(payloads[0] as UserAgreementItem)
        }
    }

    fun destroy() {
        for (title in webViewMap.keys) {
            val view = webViewMap[title]
            if (view != null) {
                (view.parent as LinearLayout).removeView(view)
                view.pauseTimers()
                view.onPause()
                view.clearCache(true)
                view.clearHistory()
                view.destroy()
                // Clears every title that points to this same WebView so later iterations skip it
                // instead of destroying it twice.
                for (other in webViewMap.keys) if (webViewMap[other] === view) webViewMap[other] = null
            }
            webViewMap[title] = null
        }

        webViewMap.clear()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
