/*
 * Shows the downloaded content-library files in a list in one of three orders, with a popup menu
 * to change the order and an action-bar button that asks for a fresh content list. onCreateView
 * hands fileList to the adapter. refreshFileList later clears that same list, refills it in sorted
 * order and notifies the adapter. refreshFileList runs on resume and on success event 7001,
 * reusing the last chosen sortType. The sort popup is built lazily and its item taps go to
 * itemClickListener. A touch listener on the host activity closes the popup when a touch ends
 * outside the sort area. Tapping a file runs runFile.
 */
package com.lansabex.emm.client.ui.view.fragment.menu.sub

import AGENT.storage.PacketFile
import AGENT.compat.ColorResolver
import AGENT.fileopener.FileOpener
import AGENT.inventory.InventoryService
import com.lansabex.emm.client.R.color as Colors
import com.lansabex.emm.client.R.dimen as DimenRes
import com.lansabex.emm.client.R.drawable as DrawableRes
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes
import AGENT.provision.ServiceProvisionChecker
import logging.AppLogger
import AGENT.common.BackgroundTaskRunner
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.adapter.menu.sub.ContentLibraryFileAdapter
import com.lansabex.emm.client.ui.adapter.menu.sub.ContentLibraryFileItem
import com.lansabex.emm.client.ui.adapter.menu.sub.ContentLibraryMenuAdapter
import com.lansabex.emm.client.ui.adapter.menu.sub.ContentLibrarySortMenuItem
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.activity.AbstractEMMActivity
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.viewmodel.menu.ContentLibraryViewModel

import java.util.Locale

/**
 * Acts as the touch listener for the sort touch area, so it controls that area's pressed look and
 * turns a release into a click.
 */
class ContentLibraryFragment : AbstractEMMFragment(), View.OnTouchListener {
    private var topLayout: RelativeLayout? = null
    private var orderImage: ImageView? = null
    private var orderText: TextView? = null
    private var orderMenuTouchArea: RelativeLayout? = null
    private var popupWindow: PopupWindow? = null
    private var fileCountText: TextView? = null

    /**
     * In the shown code this list is only cleared and refilled, never replaced, so the adapter
     * built in onCreateView keeps seeing current data.
     */
    private var fileList = arrayListOf<ContentLibraryFileItem>()
    private var fileListAdapter: ContentLibraryFileAdapter? = null
    private var fileRecyclerView: RecyclerView? = null
    /**
     * Holds the last applied order so that onResume and event 7001 reapply it. The default matches
     * the label set in onCreateView.
     */
    private var sortType = ContentLibrarySortType.FILE_LIST_SORT_DESC_BY_UPDATED_DATE
    /**
     * These three are assigned in the init block, which runs at construction before any view
     * exists, so they use the application context rather than the fragment's.
     */
    private val sortMenuList: ArrayList<ContentLibrarySortMenuItem>
    private val runFile: (ContentLibraryFileItem) -> Unit
    private val itemClickListener: (Int) -> Unit


    enum class ContentLibrarySortType {
        FILE_LIST_SORT_DESC_BY_UPDATED_DATE,
        FILE_LIST_SORT_DESC_BY_FILE_NAME,
        FILE_LIST_SORT_ASC_BY_FILE_NAME
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this).get(ContentLibraryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutRes.fragment_content_library, container, false)

        topLayout = view.findViewById(IdRes.content_library_top_layout)
        fileCountText = view.findViewById(IdRes.content_library_file_count)

        // runFile is already set here because the init block ran when the fragment was
        // constructed.
        fileListAdapter = ContentLibraryFileAdapter(fileList, this, runFile)
        fileRecyclerView = view.findViewById(IdRes.content_library_file_list)
        fileRecyclerView?.adapter = fileListAdapter

        orderMenuTouchArea = view.findViewById(IdRes.content_library_file_list_sort_touch_area)
        // onTouch consumes this area's events and calls callOnClick on ACTION_UP, so the click
        // listener below runs through that path.
        orderMenuTouchArea?.setOnTouchListener(this)
        orderMenuTouchArea?.setOnClickListener {
            // The arrow points up while the menu is open. dismissPopupMenu turns it back down.
            val background = ColorResolver.drawable(it.context, DrawableRes.icon_arrow_up)
            orderImage?.setImageDrawable(background)

            showSortMenu(it)
        }

        orderImage = view.findViewById(IdRes.content_library_file_list_sort)
        orderText = view.findViewById(IdRes.content_library_file_list_sort_text)
        // Starts with the same label as the default sortType so the text and the applied order
        // agree.
        orderText?.text = getString(StringRes.file_list_sort_desc_by_updated_date)

        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            // The host activity must be an EMMClientSubActivity, or this cast throws
            // ClassCastException.
            val emmActivity = it as EMMClientSubActivity

            emmActivity.setupActionBar(
                it.getString(StringRes.drawer_menu_contents),
                AbstractEMMActivity.ActionBarType.REFRESH
            ) { view ->
                when (view.id) {
                    IdRes.actionbar_back_btn_area, IdRes.actionbar_back_btn -> {
                        activity?.onBackPressed()
                    }
                    IdRes.actionbar_refresh_btn_area, IdRes.actionbar_refresh_btn -> {
                        // If the license has expired, an alert is shown and no refresh request or
                        // spinner follows.
                        if (isLicenseExpired(emmActivity)) {
                            return@setupActionBar
                        }

                        EMMFragmentManager.showSpinProgressDialog(it, false)
                        (viewModel as ContentLibraryViewModel).requestContentsList()
                    }
                }
            }

            // Dismiss the sort menu when a touch ends outside the sort touch area
            emmActivity.setDispatchTouchEventListener { event ->
                when (event.action) {
                    // Only a finger release is checked. Edge coordinates count as inside. For
                    // example, with the area at (100, 200) and size 300x50, a release at rawX 450
                    // is beyond 400, so the menu closes.
                    MotionEvent.ACTION_UP -> {
                        val rawX = event.rawX
                        val rawY = event.rawY
                        orderMenuTouchArea?.let {
                            val location = IntArray(2)
                            it.getLocationOnScreen(location)
                            if (rawX < location[0] || rawX > location[0] + it.width || rawY < location[1] || rawY > location[1] + it.height) {
                                dismissPopupMenu()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any spinner left open by an earlier refresh request.
        EMMFragmentManager.hideSpinProgressDialog()

        refreshFileList(sortType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the popup so it does not stay on screen after the fragment is gone.
        dismissPopupMenu()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A view with this id only gets alpha feedback. Returning false lets the event continue to
        // the view's normal handling.
        if (null != v && v.id == IdRes.content_library_file_list_sort) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.3F
                MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> v.alpha = 1.0F
            }
            return false
        }
        // For any other view, the highlight is shown on press and removed on release or cancel.
        // Because true is returned and normal click detection is bypassed, the click is fired by
        // hand on ACTION_UP.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> v?.setBackgroundColor(
                ColorResolver.color(
                    EMMClient.getAppContext(),
                    Colors.background_9
                )
            )
            MotionEvent.ACTION_UP -> {
                v?.callOnClick()
                v?.setBackgroundColor(
                    ColorResolver.color(
                        EMMClient.getAppContext(),
                        Colors.transparent
                    )
                )
            }
            MotionEvent.ACTION_CANCEL -> v?.setBackgroundColor(
                ColorResolver.color(
                    EMMClient.getAppContext(),
                    Colors.transparent
                )
            )
        }
        return true
    }

    /**
     * Pulls the current downloaded list from the view model and sorts it with the given order.
     */
    private fun refreshFileList(_sortType: ContentLibrarySortType) {
        refreshFileList(_sortType, (viewModel as ContentLibraryViewModel).getDownloadedFileList())
    }

    private fun refreshFileList(
        _sortType: ContentLibrarySortType,
        list: ArrayList<ContentLibraryFileItem>
    ) {
        sortType = _sortType
        // The list is emptied and the adapter notified before refilling, and notified again after
        // the refill.
        fileList.clear()
        fileListAdapter?.notifyDataSetChanged()

        when (sortType) {
            ContentLibrarySortType.FILE_LIST_SORT_DESC_BY_UPDATED_DATE -> {
                // The most recently modified file comes first.
                fileList.addAll(list.sortedByDescending { it.fileModifiedRawDate })
            }
            // Names are compared in lower case under Locale.ENGLISH, so letter case does not
            // affect order. For example, "apple" and "Banana" sort ascending as apple, Banana,
            // whereas plain String order would put "Banana" first.
            ContentLibrarySortType.FILE_LIST_SORT_DESC_BY_FILE_NAME -> fileList.addAll(list.sortedByDescending { it.fileName.lowercase(Locale.ENGLISH) })
            ContentLibrarySortType.FILE_LIST_SORT_ASC_BY_FILE_NAME -> fileList.addAll(list.sortedBy { it.fileName.lowercase(Locale.ENGLISH) })
        }
        AppLogger.debug(ContentLibraryFragment::class.java, "refreshFileList", fileList.toString())

        fileListAdapter?.notifyDataSetChanged()
        // The count shown is the size of the refilled list, so an empty result shows zero.
        fileCountText?.text = getString(StringRes.file_list_total_count, fileList.size)
    }

    /**
     * Does nothing unless the popup exists and is showing. Only an actual dismissal resets the
     * arrow icon.
     */
    private fun dismissPopupMenu() {
        if (null != popupWindow) {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()

                val background = ColorResolver.drawable(EMMClient.getAppContext(), DrawableRes.icon_arrow_down)
                orderImage?.setImageDrawable(background)
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showSortMenu(v: View) {
        // Returns if the fragment is not attached, since the popup needs a context.
        val context = this.context ?: return

        // The popup and its menu list are built once and reused on later taps.
        if (null == popupWindow) {
            popupWindow = PopupWindow(context)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val contentView = inflater.inflate(LayoutRes.menu_content_library_order, null)
            val orderRecyclerView = contentView.findViewById<RecyclerView>(IdRes.menu_order_list)
            orderRecyclerView.adapter = ContentLibraryMenuAdapter(sortMenuList, this, itemClickListener)
            popupWindow!!.contentView = contentView
            popupWindow!!.width = WindowManager.LayoutParams.WRAP_CONTENT
            popupWindow!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        if (null != popupWindow) {
            // A second tap on the sort area while the menu is open closes it.
            if (popupWindow!!.isShowing) {
                dismissPopupMenu()
            } else {
                val location = IntArray(2)
                v.getLocationOnScreen(location)
                // The x position is screen width minus the right margin minus the menu width,
                // which leaves the menu's right edge one margin from the screen edge. For example,
                // 1080 − 24 − 400 = 656. The y position is just below the tapped view.
                popupWindow!!.showAtLocation(
                    v, Gravity.START or Gravity.TOP,
                    resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(DimenRes.content_library_menu_right_margin)
                            - resources.getDimensionPixelSize(DimenRes.content_library_menu_width),
                    location[1] + v.height
                )
            }
        }
    }

    /**
     * Returns true after showing a one-button alert whose button closes the dialog, or false when
     * the license is valid.
     */
    private fun isLicenseExpired(emmActivity: EMMClientSubActivity): Boolean {
        if (ServiceProvisionChecker.isLicenseExpired()) {
            EMMFragmentManager.showAlertDialogFragment(
                emmActivity.supportFragmentManager, EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                EMMClient.getAppContext().getString(StringRes.service_provision_license_expired_title),
                EMMClient.getAppContext().getString(StringRes.service_provision_license_expired),
                { EMMFragmentManager.hideDialogFragment() },
                false
            )

            return true
        } else {
            return false
        }
    }

    override fun handleSuccessEvent(event: SuccessEvent) {
        when (event.code) {
            // On success code 7001, the list is reloaded from the view model in the current order.
            7001 -> {
                refreshFileList(sortType)
            }
        }
    }

    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        when (errorEvent.code) {
            // On error code 7002, a timeout message is shown that includes the timeout minutes
            // read from InventoryService.
            7002 -> {
                val timeoutMinute = InventoryService.getInstance().timeoutMinute
                BackgroundTaskRunner.showMessage {
                    getString(StringRes.content_library_timeout, timeoutMinute)
                }
            }
        }
    }

    init {
        sortMenuList = arrayListOf(
            ContentLibrarySortMenuItem(EMMClient.getAppContext().getString(StringRes.file_list_sort_desc_by_updated_date)),
            ContentLibrarySortMenuItem(EMMClient.getAppContext().getString(StringRes.file_list_sort_desc_by_file_name)),
            ContentLibrarySortMenuItem(EMMClient.getAppContext().getString(StringRes.file_list_sort_asc_by_file_name))
        )
        // Resolves the item's absolute path, wraps it with PacketFile.createFile and opens it. Any
        // exception is logged and answered with a generic cannot-run message instead of
        // propagating.
        runFile = { fileItem: ContentLibraryFileItem ->
            try {

                FileOpener.open(
                    EMMClient.getAppContext(),
                    PacketFile.createFile(
                        FileOpener.resolvePath(fileItem.absolutePath)
                    )
                )
            } catch (e: Exception) {
                AppLogger.error(
                    ContentLibraryViewModel::class.java,
                    "runFile",
                    e.message.toString()
                )
                BackgroundTaskRunner.showMessage {
                    EMMClient.getAppContext().getString(StringRes.cannot_run_this_file)
                }
            }
        }
        // Runs only while the fragment has a context. It closes the menu first, then applies the
        // chosen order.
        itemClickListener = { position: Int ->
            context?.let {
                dismissPopupMenu()

                // The position indexes sortMenuList, whose entries are listed in the same order as
                // ContentLibrarySortType.
                val text = sortMenuList[position].text
                orderText?.text = text
                var _sortType: ContentLibrarySortType? = null
                // The menu text is matched back to a sort type by comparing it with the same
                // string resources used to build sortMenuList.
                when (text) {
                    getString(StringRes.file_list_sort_desc_by_updated_date) -> {
                        _sortType =
                            ContentLibrarySortType.FILE_LIST_SORT_DESC_BY_UPDATED_DATE
                    }
                    getString(StringRes.file_list_sort_desc_by_file_name) -> {
                        _sortType =
                            ContentLibrarySortType.FILE_LIST_SORT_DESC_BY_FILE_NAME
                    }
                    getString(StringRes.file_list_sort_asc_by_file_name) -> {
                        _sortType =
                            ContentLibrarySortType.FILE_LIST_SORT_ASC_BY_FILE_NAME
                    }
                }
                // If the text matches no known label, the label still changes but no re-sort
                // happens.
                if (null != _sortType) {
                    refreshFileList(_sortType)
                }
            }
        }

    }


}
