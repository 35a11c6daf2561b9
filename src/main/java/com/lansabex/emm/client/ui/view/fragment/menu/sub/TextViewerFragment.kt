/*
 * Displays one block of text supplied by TextViewerViewModel inside the about_notice layout.
 * onCreate passes the fragment arguments to clientViewModel.onCreate, and onCreateView then reads
 * getTextContent into the content TextView. Success and error events are received but ignored.
 */
package com.lansabex.emm.client.ui.view.fragment.menu.sub

import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.viewmodel.menu.TextViewerViewModel

class TextViewerFragment : AbstractEMMFragment(false) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes.fragment_about_notice, container, false)

        val licensesContent = view.findViewById<TextView>(IdRes.opensource_licenses_content)
        // With the ?. call, a layout lacking this view leaves the text unset and still returns the
        // inflated view.
        licensesContent?.text = (viewModel as TextViewerViewModel).getTextContent()

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clientViewModel.onCreate(null, arguments)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this).get(TextViewerViewModel::class.java)
    }

    override fun handleSuccessEvent(event: SuccessEvent) {

    }

    override fun handleErrorEvent(errorEvent: ErrorEvent) {

    }

    companion object {
        const val ABOUT_NOTICE_KEY = "ABOUT_NOTICE"
    }
}
