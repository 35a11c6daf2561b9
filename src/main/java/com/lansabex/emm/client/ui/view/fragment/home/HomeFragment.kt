/*
 * Drives the home screen, which shows the phone model and user name, an alert bar for a connected
 * wearable, and one button that creates or removes a work space container. setView binds the views
 * and, from the device owner flag, fixes whether the button creates or removes (requestType).
 * Clicks go through onClick: a create request runs at once, while a remove request first opens a
 * two-button dialog whose OK starts the removal task. Both tasks report to
 * workSpaceResultListener, which re-enables the button, shows errors, tracks a pending request and
 * recomputes the button's visibility. onResume and the event handlers call refreshUI to redraw
 * from HomeViewModel and the configuration holders.
 */
package com.lansabex.emm.client.ui.view.fragment.home

import AGENT.config.ConfigurationService
import AGENT.configuration.KnoxConfigurationInfo.KnoxConfigurationInfoHolder
import AGENT.configuration.ManageTypeResolver
import AGENT.a7.WearableStateHolder
import AGENT.lock.ActivityRouter
import androidx.core.content.ContextCompat as ColorResolver
import AGENT.preference.PreferenceStore
import AGENT.le.ModelInfo
import AGENT.appinfo.AppInfoProvider
import AGENT.mode.DeviceMode
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes
import AGENT.w9.PolicyConditionType
import logging.AppLogger
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.message.KMAErrorDef
import com.lansabex.emm.client.ui.message.ResourceUtils
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.view.asynctask.knox.CreateKnoxContainerTask
import com.lansabex.emm.client.ui.view.asynctask.knox.KnoxContainerTaskResultListener
import com.lansabex.emm.client.ui.view.asynctask.knox.KnoxContainerTaskType
import com.lansabex.emm.client.ui.view.asynctask.knox.RemoveKnoxContainerTask
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import com.lansabex.emm.client.ui.viewmodel.HomeViewModel

/**
 * Handles its own clicks: the alert close area, the work space button, and the OK and Cancel
 * buttons of the dialogs it opens, because it passes itself as their listener.
 */
class HomeFragment : AbstractEMMFragment(null, true), View.OnClickListener {

    private var alertItem: RelativeLayout? = null
    private var alertMessage: TextView? = null
    private var alertCloseArea: RelativeLayout? = null

    private var workSpaceBtn: Button? = null

    private var phoneInfoArea: RelativeLayout? = null
    private var phoneInfoModelText: TextView? = null
    private var phoneInfoUserNameText: TextView? = null

    /**
     * Stays 0 until setView stores REQUEST_CREATE_KNOX_CONTAINER or REQUEST_REMOVE_KNOX_CONTAINER.
     * While it is 0, button clicks and dialog OK do nothing.
     */
    private var requestType = 0
    /**
     * Set true only when a task returns the PENDING code. It is cleared by a failing result, by
     * events 3010 to 3013, and by onDestroy. While true, a non-owner device keeps the button
     * hidden.
     */
    private var isRequestInProgress: Boolean = false

    private val workSpaceResultListener: KnoxContainerTaskResultListener = object : KnoxContainerTaskResultListener {
        override fun onPostExecute(type: KnoxContainerTaskType, resultCode: String?) {
            setWorkSpaceBtnEnable(true)
            // The empty fallback is used only in the log line. The branches below still test the
            // nullable resultCode.
            val resultCodeStr = resultCode ?: ""
            AppLogger.trace(HomeFragment::class.java, "onPostExecute", "WorkSpaceTask, Type : ${type}, ResultCode : $resultCodeStr")
            val resultError: ResourceUtils.KMAError
            // A non-null code maps to its configuration message. A null code falls back per task
            // type, for example REMOVE gives ERROR_KNOX_CONTAINER_CANNOT_REMOVE_CONFIG.
            if (resultCode != null) {
                resultError =  ResourceUtils.getConfigurationMessage(resultCode)
            } else {
                val knoxResultErrorCode = when (type) {
                    KnoxContainerTaskType.CREATE -> KMAErrorDef.ERROR_KNOX_CONTAINER_CANNOT_CREATE_CONFIG
                    KnoxContainerTaskType.REMOVE -> KMAErrorDef.ERROR_KNOX_CONTAINER_CANNOT_REMOVE_CONFIG
                }
                resultError = ResourceUtils.getKMAError(knoxResultErrorCode)
            }

            // Null or any of these six readable names counts as a failure and shows the error.
            // Every other code, including success codes, takes the else branch with no dialog.
            if (resultCode == null ||
                resultCode == PolicyConditionType.NOT_SUPPORT_MANUFACTURER.readableName ||
                resultCode == PolicyConditionType.NOT_SUPPORT_SDK_VERSION.readableName ||
                resultCode == PolicyConditionType.NOT_SUPPORT_PRODUCT.readableName||
                resultCode == PolicyConditionType.ADDING_OTHER_CONFIGURATION.readableName||
                resultCode == PolicyConditionType.INVALID_CONFIGURATION_ID.readableName ||
                resultCode == PolicyConditionType.KNOX_LICNESE_NOT_ACTIVATED.readableName) {
                isRequestInProgress = false
                // The task can finish after the fragment is detached, and parentFragmentManager
                // throws when the fragment is not added, so the dialog is shown only while it is
                // added.
                if (isAdded) EMMFragmentManager.showErrorMessage(parentFragmentManager, resultError.errorCode, resultError.errorTitle, resultError.errorMessage, this@HomeFragment)
                setVisibleWorkSpaceBtn()
            } else {
                // PENDING gives true, which keeps the create button hidden on the next visibility
                // pass. Any other non-failure code gives false.
                isRequestInProgress = (resultCode == PolicyConditionType.PENDING.readableName)
                setVisibleWorkSpaceBtn()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            IdRes.alert_dialog_cancel -> handleDialogCancel()
            IdRes.alert_dialog_ok -> handleDialogOk()
            IdRes.alert_bottom_item_close_area -> handleCloseAlert()
            IdRes.home_view_pager_knox_container_btn -> handleManageKnoxContainer()
        }
    }

    /**
     * OK only acts on a removal. The button is disabled before the task starts so it cannot be
     * tapped again until onPostExecute re-enables it. The current container id from
     * ConfigurationService is passed to the task.
     */
    private fun handleDialogOk() {
        if (this.requestType == REQUEST_REMOVE_KNOX_CONTAINER) {
            setWorkSpaceBtnEnable(false)
            EMMFragmentManager.hideDialogFragment()
            RemoveKnoxContainerTask(context, this.workSpaceResultListener).execute(ConfigurationService.instance.containerId())
        }
    }

    /**
     * Cancel undoes the disable and closes the dialog. A NullPointerException from either call is
     * logged rather than thrown.
     */
    private fun handleDialogCancel() {
        try {
            setWorkSpaceBtnEnable(true)
            EMMFragmentManager.hideDialogFragment()
        } catch (e: NullPointerException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.error(HomeFragment::class.java, "onClick", stackTrace)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes.fragment_home_view_pager, container, false)
        // Views are bound here, before onResume runs refreshUI, so the nullable fields are set
        // when first read.
        setView(view)
        return view
    }

    override fun handleSuccessEvent(event: SuccessEvent) {
        AppLogger.info(HomeFragment::class.java, "handleSuccessEvent", event.toString())
        // Codes not listed are only logged. 5019 disables the button and shows a spinner. 3012 and
        // 3013 end that wait and redraw.
        when (event.code()) {
            5019 -> {
                setWorkSpaceBtnEnable(false)
                EMMFragmentManager.showSpinProgressDialog(context)
            }
            3009 -> updateWearableAlertMessage()
            3012 -> {
                EMMFragmentManager.hideSpinProgressDialog()
                this.isRequestInProgress = false
                refreshUI()
            }
            3013 -> {
                EMMFragmentManager.hideSpinProgressDialog()
                this.isRequestInProgress = false
                refreshUI()
            }
            6001 -> {
                val subCode: Int = event.subCode()
                // Only sub codes 3, 5, 7 and 8 of event 6001 trigger a redraw. Other sub codes are
                // ignored.
                if (subCode == 3
                    || subCode == 5
                    || subCode == 7
                    || subCode == 8
                ) {
                    refreshUI()
                }
            }
        }
    }

    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        AppLogger.error(HomeFragment::class.java, "handleErrorEvent", errorEvent.toString())
        // Error codes 3010 and 3011 get the same cleanup as success codes 3012 and 3013, so the
        // spinner never stays up after either outcome.
        when (errorEvent.code()) {
            3010 -> {
                EMMFragmentManager.hideSpinProgressDialog()
                this.isRequestInProgress = false
                refreshUI()
            }
            3011 -> {
                EMMFragmentManager.hideSpinProgressDialog()
                this.isRequestInProgress = false
                refreshUI()
            }
        }
    }

    override fun initializeViewModel() {
        // Prefers the activity's home view model and falls back to an activity-scoped
        // HomeViewModel. refreshUI and setInfo cast viewModel to HomeViewModel, so any other
        // ClientViewModel returned here makes those casts throw ClassCastException.
        var viewModel: ClientViewModel? = (activity as EMMClientMainActivity?)?.getHomeViewModel()
        if (viewModel == null){
            viewModel =
            ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        }
        this.viewModel = viewModel
    }

    override fun onPause() {
        super.onPause()
        // Hides the spinner when leaving the screen. onResume redraws from current state rather
        // than restoring it.
        EMMFragmentManager.hideSpinProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // Wearable state and configuration can change while the screen is away, so both are
        // recomputed on every resume.
        updateWearableAlertMessage()
        refreshUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        isRequestInProgress = false
    }

    /**
     * Dispatches on the mode fixed in setView. A requestType of 0 falls through both branches.
     */
    private fun handleManageKnoxContainer() {
        when (requestType) {
            REQUEST_CREATE_KNOX_CONTAINER -> requestCreateWorkSpace()
            REQUEST_REMOVE_KNOX_CONTAINER -> showRemoveWorkSpaceDialog()
        }
    }

    private fun showRemoveWorkSpaceDialog() {
        // Title and body are formatted with the device display name. Passing this routes the
        // dialog's OK and Cancel clicks to onClick.
        EMMFragmentManager.showAlertDialogFragment(parentFragmentManager, EMMDialogType.DIALOG_TYPE_TWO_BUTTON,
            getString(StringRes.knox_setting_uninstall_container_title, ModelInfo.instance.displayName()), getString(StringRes.knox_setting_uninstall_container_content, ModelInfo.instance.displayName()),
            this
        )
    }

    private fun handleCloseAlert() {
        // Persists the dismissal so updateWearableAlertMessage hides the message again on later
        // resumes, not only for this view.
        PreferenceStore.instance.putBoolean(
            "DoNotShowBottomAlertMessage",
            true
        )
        hideWearableAlertMessage()
    }

    //Wearable 알림 메세지 숨김 처리
    private fun hideWearableAlertMessage() {
        try {
            // Only the background, message and close area are hidden. alertItem keeps its
            // visibility, which updateWearableAlertMessage controls.
            alertItem?.setBackgroundColor(ColorResolver.getColor(requireContext(), android.R.color.transparent))
            alertMessage?.visibility = View.GONE
            alertCloseArea?.visibility = View.GONE

        } catch (e: NullPointerException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.error(HomeFragment::class.java, "hideWearableAlertMessage", stackTrace)
        }
    }

    private fun refreshUI() {
        // Button visibility is recomputed only when the screen lock is not completed or the device
        // is supported. Otherwise the button keeps its last visibility, which starts as GONE from
        // setView. Phone info is refreshed in every case.
        if (!(viewModel as HomeViewModel).getScreenLockCompleted() || AppInfoProvider.instance.isDeviceSupported) {
            setVisibleWorkSpaceBtn()
        }
        setInfo()
    }

    private fun requestCreateWorkSpace() {
        // When the configuration is not creatable, an error naming the display name is shown, a
        // warning is logged, and no task starts.
        val isCreatable = KnoxConfigurationInfoHolder.instance.get().isCreatable
        if (isCreatable) {
            setWorkSpaceBtnEnable(false)
            // Disabled first, so a second tap cannot start another task before onPostExecute
            // re-enables the button.
            CreateKnoxContainerTask(context, this.workSpaceResultListener).execute(0)
        } else {
            setWorkSpaceBtnEnable(true)
            EMMFragmentManager.showErrorMessage(parentFragmentManager, EMMClient.instance.appContext().getString(StringRes.setting_create_error_creation_already_installed, ModelInfo.instance.displayName()), this)
            AppLogger.warn(HomeFragment::class.java, "requestCreateWorkSpace", "WorkSpace is already created.")
        }
    }

    /**
     * 전화정보 설정
     */
    private fun setInfo() {
        phoneInfoModelText?.text = (viewModel as HomeViewModel).getPhoneInfoModel()
        phoneInfoUserNameText?.text = (viewModel as HomeViewModel).getPhoneInfoUserName()
        // Keeps a long user name on one line.
        phoneInfoUserNameText?.setSingleLine()
    }

    private fun setView(view : View) {
        phoneInfoArea = view.findViewById(IdRes.home_event_phone_info_area)
        phoneInfoModelText = view.findViewById(IdRes.home_event_phone_info)
        phoneInfoUserNameText = view.findViewById(IdRes.home_event_user_name)

        alertItem = view.findViewById(IdRes.alert_bottom_item)
        alertMessage = view.findViewById(IdRes.alert_bottom_item_message)
        alertCloseArea = view.findViewById(IdRes.alert_bottom_item_close_area)
        alertCloseArea?.setOnClickListener(this)

        workSpaceBtn = view.findViewById(IdRes.home_view_pager_knox_container_btn)
        // Hidden until setVisibleWorkSpaceBtn decides visibility, so the button is never shown
        // before the management state has been read.
        workSpaceBtn?.visibility = View.GONE
        workSpaceBtn?.also {
            it.setOnClickListener(this)

            // Read once per view creation. On a device owner the button removes, otherwise it
            // creates. A change of owner state is picked up only when setView runs again.
            val isDeviceOwner = ManageTypeResolver.instance.resolve().isDeviceOwner
            if (isDeviceOwner) {
                it.text = getString(StringRes.knox_remove_manager_request_btn)
                requestType = REQUEST_REMOVE_KNOX_CONTAINER
            } else {
                it.text = getString(StringRes.knox_create_manager_request_btn, ModelInfo.instance.displayName())
                requestType = REQUEST_CREATE_KNOX_CONTAINER
            }
        }
    }

    private fun setVisibleWorkSpaceBtn() {
        // The !! throws NullPointerException if statusManager(1) returns null. A status of 11
        // hides the button in both branches below.
        val screenLockStatus = ActivityRouter.instance.statusManager(1)!!.status
        val manageTypeResolver = ManageTypeResolver.instance.resolve()
        val isManaged = manageTypeResolver.isKnoxManaged()
        // This block only logs the Knox state. The decision below reads the holder again.
        if (isManaged) {
            val isInstalled = KnoxConfigurationInfoHolder.instance.get().isInstalled
            val isRemovable = KnoxConfigurationInfoHolder.instance.get().isRemovable
            val isRequestInProgress = this.isRequestInProgress
            AppLogger.info(HomeFragment::class.java, "setVisibleWorkSpaceBtn", "WorkSpace state, isInstalled: $isInstalled, isRemovable : $isRemovable, isRequestInProgress : $isRequestInProgress")
        }

        AppLogger.info(HomeFragment::class.java, "setVisibleWorkSpaceBtn", "screenLockStatus : $screenLockStatus")
        // Every visibility pass also re-enables the button, so any earlier disable is cleared
        // here.
        setWorkSpaceBtnEnable(true)
        val isActive : Boolean
        // Device owner example: not restricted, removable and status 5 gives VISIBLE, while status
        // 11 gives GONE. Non-owner example: Knox managed, not installed, no pending request and
        // status not 11 gives VISIBLE, while after a PENDING result it gives GONE.
        if (manageTypeResolver.isDeviceOwner){
            isActive = !DeviceMode.instance.isRestricted() && KnoxConfigurationInfoHolder.instance.get().isRemovable && screenLockStatus != 11
        }else{
            isActive = manageTypeResolver.isKnoxManaged() && !KnoxConfigurationInfoHolder.instance.get().isInstalled && !this.isRequestInProgress && screenLockStatus != 11
        }
        this.workSpaceBtn?.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    private fun setWorkSpaceBtnEnable(isEnable: Boolean) {
        // Half alpha shows the disabled state, because isEnabled alone does not change how the
        // button looks.
        workSpaceBtn?.alpha = if (isEnable) 1f else 0.5f
        workSpaceBtn?.isEnabled = isEnable
    }

    private fun updateWearableAlertMessage() {
        // When a wearable is connected, the bar is shown and then its message is hidden again if
        // the user dismissed it earlier. When none is connected, the whole bar is gone.
        if (WearableStateHolder.instance.get().isConnected) {
            alertItem?.visibility = View.VISIBLE
            if (PreferenceStore.instance.getBoolean("DoNotShowBottomAlertMessage")) {
                hideWearableAlertMessage()
            }
        } else {
            alertItem?.visibility = View.GONE
        }
    }

    companion object{
        /**
         * Only these two values select a branch in handleManageKnoxContainer and handleDialogOk.
         */
        private const val REQUEST_CREATE_KNOX_CONTAINER = 1
        private const val REQUEST_REMOVE_KNOX_CONTAINER = 2
    }
}
