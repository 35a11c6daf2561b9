/*
 * Shows a single notice, or an empty-state layout when none can be loaded. onCreate asks the view
 * model to start loading and shows a progress spinner. The result arrives as a success or error
 * event, and both paths go through setNoticeVisibility, which dismisses the spinner and swaps
 * which of the two layouts is visible. On success the title, content and date are read from the
 * event bundle and written into the bound text views.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import com.lansabex.emm.client.ui.viewmodel.menu.NoticeViewModel

/**
 * The type Notice fragment.
 */
class NoticeFragment : AbstractEMMFragment() {

    private var noticeLayout: LinearLayout? = null
    private var noNoticeLayout: RelativeLayout? = null

    /**
     * The Mini title text.
     */
    private var miniTitleText: TextView? = null
    /**
     * The Date text.
     */
    private var dateText: TextView? = null
    /**
     * The Content text.
     */
    private var contentText: TextView? = null

    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        setNoticeVisibility(false)
    }

    /**
     * The notice layout is made visible before the bundle check, so a success event with no bundle
     * shows that layout with whatever text the views already hold. Missing keys become empty
     * strings rather than null.
     */
    override fun handleSuccessEvent(event: SuccessEvent) {
        setNoticeVisibility(true)

        val bundle = event.bundle() ?: return
        val title = bundle.getString("noticeTitle").orEmpty()
        val content = bundle.getString("noticeContent").orEmpty()
        val date = bundle.getString("noticeDate").orEmpty()
        showNotice(title, content, date)
    }

    /**
     * Every view access uses a safe call, so an event that arrives before onCreateView only hides
     * the spinner.
     */
    private fun setNoticeVisibility(isShow: Boolean) {
        EMMFragmentManager.hideSpinProgressDialog()

        if (isShow) {
            noticeLayout?.visibility = View.VISIBLE
            noNoticeLayout?.visibility = View.GONE
        } else {
            noticeLayout?.visibility = View.GONE
            noNoticeLayout?.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_notice, container, false)
        setView(view)
        return view
    }

    private fun setView(v: View) {
        noNoticeLayout = v.findViewById(IdRes.notice_empty_layout)
        noticeLayout = v.findViewById(IdRes.notice_content_area_layout)
        miniTitleText = v.findViewById(IdRes.notice_title_text)
        dateText = v.findViewById(IdRes.notice_date_text)
        contentText = v.findViewById(IdRes.notice_content_text)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this).get(NoticeViewModel::class.java)
    }

    /**
     * The spinner shown here stays up until a success or error event reaches setNoticeVisibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as ClientViewModel).onCreate()
        EMMFragmentManager.showSpinProgressDialog(context)
    }

    private fun showNotice(title: String, content: String, date: String) {
        miniTitleText?.text = title
        contentText?.text = content
        dateText?.text = date
    }
}
