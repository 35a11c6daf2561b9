/*
 * Runs the app's navigation drawer: a list of menu entries, a collapsible panel of account,
 * server, license and manage-type details, and buttons for policy refresh, closing the drawer and
 * screen lock. onCreateView inflates the layout, initView binds views and listeners, and
 * initDrawerMenu attaches the adapter and collapses the panel. Each onResume rebuilds the entries,
 * panel text and user name from preferences, sessions and inventory. Success events refresh only
 * the affected part. Tapped items are matched by their label and routed to the host
 * EMMClientMainActivity, which every activity cast here assumes.
 */
package com.lansabex.emm.client.ui.view.fragment.menu

import AGENT.lock.ActivityRouter
import AGENT.inventory.InventoryService
import com.lansabex.emm.client.R.drawable as DrawableRes
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes
import AGENT.provision.ServiceProvisionChecker
import logging.AppLogger
import AGENT.common.BackgroundTaskRunner
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import AGENT.config.ConfigurationService
import AGENT.configuration.ManageTypeResolver
import AGENT.account.AccountSessionHolder
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType as LicenseType
import AGENT.profile.ClientProfileRepository
import AGENT.preference.PreferenceStore
import AGENT.compat.ColorResolver
import AGENT.policy.AppPolicyChecker
import AGENT.appinfo.AppInfoProvider
import AGENT.mode.DeviceMode
import AGENT.analytics.AnalyticsTracker
import AGENT.auth.AuthSessionHolder

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.adapter.menu.DrawerMenuAdapter
import com.lansabex.emm.client.ui.adapter.menu.DrawerMenuItem
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import com.lansabex.emm.client.ui.viewmodel.HomeViewModel
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseInventoryEntity

/**
 * Serves as click and touch listener for its own views. initView wires the screen-lock and
 * menu-button views to the host activity's listeners instead.
 */
class DrawerMenuFragment : AbstractEMMFragment(doNotCallLifeCycleMethod = true), View.OnClickListener, View.OnTouchListener {
    /**
     * refreshMenu clears and refills this list in place, and initDrawerMenu passes this same
     * instance to the adapter, so the field is never reassigned.
     */
    private val menuList: ArrayList<DrawerMenuItem> = ArrayList<DrawerMenuItem>()
    private var menuAdapter: DrawerMenuAdapter? = null
    private var drawerMenuRecyclerView: RecyclerView? = null
    private var userNameText: TextView? = null
    private var deviceAliasText: TextView? = null
    private var serverUrlText: TextView? = null
    private var serverPortText: TextView? = null
    private var tenantIdText: TextView? = null
    private var userIdText: TextView? = null
    private var licenseText: TextView? = null
    private var androidManageTypeText: TextView? = null
    private var stagingDeviceNameText: TextView? = null
    private var screenLockLayout: LinearLayout? = null
    private var screenLockImage: ImageView? = null
    private var menuInfoOpenImage: ImageView? = null
    private var deviceAliasTitle: TextView? = null
    private var serverTextTitle: TextView? = null
    private var tenantTextTitle: TextView? = null
    private var licenseTextTitle: TextView? = null
    private var androidManageTypeTextTitle: TextView? = null
    private var stagingDeviceNameTextTitle: TextView? = null
    /**
     * Starts false, and initDrawerMenu calls closeUserInfo so the views match. After that, only
     * openUserInfo and closeUserInfo change it.
     */
    private var isUserInfoOpened: Boolean = false
    /**
     * Guards the policy-update click branch against re-entry. It is set before the refresh calls
     * and cleared as soon as they return.
     */
    private var isPolicyUpdateProgressing: Boolean = false

    /**
     * Prefers the view model the main activity exposes, so the drawer works on that activity's
     * instance. The cast on the next line assumes it is a ClientViewModel.
     */
    override fun initializeViewModel() {
        val activity = this.activity
        if (activity != null) {
            val viewModel = (activity as EMMClientMainActivity).getHomeViewModel() as ClientViewModel
            this.viewModel = viewModel
            return
        }
        // Only reached when no activity is attached. This path asks ViewModelProvider, scoped to
        // requireActivity(), for a HomeViewModel.
        val viewModel: ClientViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        this.viewModel = viewModel
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(LayoutRes.fragment_drawer_menu, container, false)
        // initView must run first, because initDrawerMenu sets the adapter on
        // drawerMenuRecyclerView and hides panel views that initView looks up.
        this.initView(view)
        this.initDrawerMenu()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Entries, panel text and name are rebuilt on every resume, so changes made elsewhere show
        // the next time the drawer is visible.
        this.refreshMenu()
        this.setUserInfo()
        this.refreshUserName()
    }

    override fun handleSuccessEvent(event: SuccessEvent) {
        AppLogger.i(
                DrawerMenuFragment::class.java,
                "handleSuccessEvent",
                event.toString()
        )

        // Code 6001 with detail 7 refreshes only the user name, details 8 and 11 rebuild the menu,
        // and other details are ignored. Code 6002 always rebuilds the menu, and any other code
        // does nothing.
        when (event.code()) {
            6001 -> when (event.detail()) {
                7 -> this.refreshUserName()
                8, 11 -> this.refreshMenu()
            }

            6002 -> this.refreshMenu()
        }
    }

    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        // Error events leave the drawer unchanged.
        return
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The layout and its image share this branch. With no refresh in flight and an
            // activity attached, it shows a message, removes the stored configuration, requests
            // the latest notice and then the client command.
            IdRes.drawer_menu_update_policy_layout, IdRes.drawer_menu_update_policy_img -> if (this.isPolicyUpdateProgressing) {
                AppLogger.e(
                        DrawerMenuFragment::class.java,
                        "onClick",
                        "Policy updating is already progressing now..."
                )
            } else if (this.activity == null) {
                AppLogger.e(
                        DrawerMenuFragment::class.java,
                        "onClick",
                        "Activity is null. Cannot reload device command."
                )
            } else {
                AppLogger.d(
                        DrawerMenuFragment::class.java,
                        "onClick",
                        "Calling the requestGetDeviceCommand"
                )
                this.isPolicyUpdateProgressing = true

                BackgroundTaskRunner.showMessage { getString(StringRes.drawer_menu_request_policies) }

                ConfigurationService.removeConfiguration()
                val viewModel = this.viewModel as HomeViewModel
                // The true argument is passed through to HomeViewModel. It runs before
                // requestGetClientCommand, in that order.
                viewModel.getLatestNotice(true)
                viewModel.requestGetClientCommand()
                this.isPolicyUpdateProgressing = false
            }

            IdRes.drawer_menu_close_btn -> if (this.activity == null) {
                AppLogger.e(
                        DrawerMenuFragment::class.java,
                        "onClick",
                        "Activity is null. Cannot close."
                )
            } else {
                (this.activity as EMMClientMainActivity).closeDrawer()
            }

            // Toggles the details panel by the current flag. A NullPointerException from either
            // call is logged with its stack trace instead of propagating.
            IdRes.drawer_menu_user_open_btn_touch_area, IdRes.drawer_menu_user_open_btn -> try {
                if (this.isUserInfoOpened) {
                    closeUserInfo()
                } else {
                    openUserInfo()
                }
            } catch (e: NullPointerException) {
                AppLogger.e(
                        DrawerMenuFragment::class.java,
                        "onClick",
                        Log.getStackTraceString(e)
                )
            }

            IdRes.drawer_menu_screen_lock_layout, IdRes.drawer_menu_screen_lock_img -> {
                (this.activity as EMMClientMainActivity).closeDrawer()
                // A no-argument Handler posts to the current thread's looper. The lock status is
                // set 300 ms after closeDrawer is called. The !! throws if the router returns no
                // manager for 1.
                val handler = Handler()
                handler.postDelayed(
                        {
                            val manager = ActivityRouter.getScreenLockStatusManager(1)!!
                            manager.setStatus(11, true)
                        }, 300L
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Gives pressed feedback to the update-policy views only. ACTION_DOWN dims the view to 0.3
        // alpha, and up, outside or cancel restores 1.
        var alpha = 0f
        when (v?.id) {
            IdRes.drawer_menu_update_policy_layout, IdRes.drawer_menu_update_policy_img -> {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> alpha = 0.3f
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> alpha = 1f
                    else -> return false
                }

                v!!.alpha = alpha
            }

            else -> {}
        }

        // Always returns false so the event is not consumed and the click listener still fires
        // after ACTION_UP.
        return false
    }

    private fun initView(v: View) {
        // Casting here throws if the fragment is detached or hosted by another activity. The
        // activity is needed as a listener for the lock views below.
        val activity = this.activity as EMMClientMainActivity
        drawerMenuRecyclerView = v.findViewById<RecyclerView>(IdRes.drawer_menu_list)
        userNameText = v.findViewById<TextView?>(IdRes.drawer_menu_user_name)
        serverUrlText = v.findViewById<TextView?>(IdRes.drawer_menu_server_url)
        serverPortText = v.findViewById<TextView?>(IdRes.drawer_menu_server_port)
        tenantIdText = v.findViewById<TextView?>(IdRes.drawer_menu_tenant_id)
        userIdText = v.findViewById<TextView?>(IdRes.drawer_menu_userid_mobileid)
        licenseText = v.findViewById<TextView?>(IdRes.drawer_menu_license_content)
        androidManageTypeText =
                v.findViewById<TextView?>(IdRes.drawer_menu_android_manage_type_content)
        stagingDeviceNameText =
                v.findViewById<TextView?>(IdRes.drawer_menu_staging_device_name_content)
        val updatePolicyLayout: RelativeLayout =
            v.findViewById<RelativeLayout>(IdRes.drawer_menu_update_policy_layout)
        // Both the update-policy layout and its image send clicks and touches here, so either one
        // triggers the same branch in onClick and onTouch.
        updatePolicyLayout.setOnClickListener(this)
        updatePolicyLayout.setOnTouchListener(this)
        val image = v.findViewById<ImageView>(IdRes.drawer_menu_update_policy_img)
        image.setOnClickListener(this)
        image.setOnTouchListener(this)
        val lockLayout: LinearLayout = v.findViewById<LinearLayout>(IdRes.menu_btn_layout)
        // menu_btn_layout, the screen-lock image and the screen-lock layout all dispatch to the
        // activity's own click and touch handlers, not to this fragment.
        lockLayout.setOnClickListener(activity)
        lockLayout.setOnTouchListener(activity)

        screenLockLayout = lockLayout
        screenLockImage = v.findViewById<ImageView?>(IdRes.drawer_menu_screen_lock_img)
        // The !! requires the layout to contain drawer_menu_screen_lock_img. It is also kept in a
        // field so refreshMenu can show or hide it.
        screenLockImage!!.setOnClickListener(activity)
        screenLockImage!!.setOnTouchListener(activity)
        val laout =
            v.findViewById<RelativeLayout>(IdRes.drawer_menu_screen_lock_layout)
        laout.setOnClickListener(activity)
        laout.setOnTouchListener(activity)
        // The close button gets a click listener only, so it has no alpha feedback from onTouch.
        v.findViewById<ImageView>(IdRes.drawer_menu_close_btn).setOnClickListener(this)
        menuInfoOpenImage = v.findViewById<ImageView?>(IdRes.drawer_menu_user_open_btn)
        menuInfoOpenImage!!.setOnClickListener(this)
        deviceAliasText = v.findViewById<TextView?>(IdRes.drawer_menu_device_alias)
        deviceAliasTitle = v.findViewById<TextView?>(IdRes.drawer_menu_device_alias_title)
        serverTextTitle = v.findViewById<TextView>(IdRes.drawer_menu_server_title)
        tenantTextTitle = v.findViewById<TextView?>(IdRes.drawer_menu_tenant_id_title)
        licenseTextTitle = v.findViewById<TextView?>(IdRes.drawer_menu_license_title)
        androidManageTypeTextTitle =
                v.findViewById<TextView?>(IdRes.drawer_menu_android_manage_type_title)
        stagingDeviceNameTextTitle =
                v.findViewById<TextView?>(IdRes.drawer_menu_staging_device_name_title)
        val userInfoOpenTouchArea: RelativeLayout =
            v.findViewById<RelativeLayout>(IdRes.drawer_menu_user_open_btn_touch_area)
        // The touch area and the arrow image (bound above) both toggle the panel in onClick.
        userInfoOpenTouchArea.setOnClickListener(this)
    }

    private fun initDrawerMenu() {
        // Adapter is built over menuList, which stays empty until onResume calls refreshMenu.
        // onItemClick is a property set at construction, so it is already assigned here.
        val adapter = DrawerMenuAdapter(
            EMMClient.getContext(),
            menuList,
            onItemClick
        )
        menuAdapter = adapter
        drawerMenuRecyclerView?.setAdapter(adapter)
        menuAdapter?.notifyDataSetChanged()
        // Collapses the panel so the views start hidden, matching isUserInfoOpened = false.
        this.closeUserInfo()
    }

    // Numbers passed to moveFragment are the main activity's fragment codes
    private val onItemClick: (String) -> Unit = onItemClick@{ menuName: String ->
            val activity = this.activity
            // Items are identified by comparing the tapped label with the same localized strings
            // refreshMenu uses. A label that matches none is ignored. If the activity is null,
            // nothing happens.
            if (activity != null) {
                val mainActivity = activity as EMMClientMainActivity
                val menu: Int
                if (menuName == activity.getString(StringRes.drawer_menu_notice)) {
                    menu = 1
                } else if (menuName == activity.getString(StringRes.drawer_menu_view_policies)) {
                    // Policy viewer and app store are launched directly and return without calling
                    // moveFragment.
                    mainActivity.runPolicyViewer()
                    return@onItemClick
                } else if (menuName == activity.getString(StringRes.drawer_menu_app_download)) {
                    mainActivity.runAppStore()
                    return@onItemClick
                } else if (menuName == activity.getString(StringRes.drawer_menu_configuration)) {
                    // If the license has expired, a one-button alert opens, its button only hides
                    // the dialog, and no navigation happens. Otherwise configuration maps to 9, so
                    // tapping it calls moveFragment(9).
                    if (ServiceProvisionChecker.isLicenseExpired()) {
                        EMMFragmentManager.showAlertDialogFragment(
                            mainActivity.getSupportFragmentManager(),
                            EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                            EMMClient
                                .getContext()
                                .getString(StringRes.service_provision_license_expired_title),
                            EMMClient
                                .getContext()
                                .getString(StringRes.service_provision_license_expired),
                            { _ -> EMMFragmentManager.hideDialogFragment() },
                            false
                        )
                        return@onItemClick
                    }
                    menu = 9
                } else if (menuName == activity.getString(StringRes.drawer_menu_service)) {
                    menu = 3
                } else if (menuName == activity.getString(StringRes.drawer_menu_support)) {
                    menu = 5
                } else if (menuName == activity.getString(StringRes.drawer_menu_about)) {
                    menu = 6
                } else if (menuName == activity.getString(StringRes.drawer_menu_contents)) {
                    menu = 19
                } else {
                    return@onItemClick
                }
                mainActivity.moveFragment(menu)
                return@onItemClick
            }
        }

    /**
     * Builds the entries in this order: notice, optional view-policies, optional app download,
     * contents, configuration, service, support, about. It then notifies the adapter and updates
     * screen-lock visibility.
     */
    private fun refreshMenu() {
        if (this.activity == null) {
            AppLogger.e(
                DrawerMenuFragment::class.java,
                "refreshMenu",
                "Activity is null. Cannot refresh."
            )
        } else {
            AppLogger.d(
                DrawerMenuFragment::class.java,
                "refreshMenu",
                "Refresh to drawer menu items."
            )
            // The NOTICE_UPDATED preference becomes the notice entry's second argument, which
            // every other entry receives as false.
            val isNewNotice = PreferenceStore.getBoolean("NOTICE_UPDATED")
            menuList.clear()
            val menuItem = DrawerMenuItem(getString(StringRes.drawer_menu_notice), isNewNotice)
            menuList.add(menuItem)
            // The view-policies entry appears only when the client profile enables showing the
            // entire applied policy.
            if (ClientProfileRepository.getProfile().isShowEntireAppliedPolicy()) {
                val item: DrawerMenuItem =
                    DrawerMenuItem(getString(StringRes.drawer_menu_view_policies), false)
                menuList.add(item)
            }
            val viewModel = this.viewModel as HomeViewModel
            // App download needs kiosk not running and a device that is not company-owned. It also
            // needs one of: not work profile mode, app download allowed, or a configuration file
            // present. Example: work profile, downloads disallowed, no file means the entry is
            // hidden.
            if (!viewModel.isKioskRunning()) {
                val mode = DeviceMode
                if (!mode.isCompanyOwned()) {
                    if (!mode.isWorkProfileMode() || AppPolicyChecker.isAppDownloadAllowed() || ConfigurationService
                            .hasConfigurationFile()
                    ) {
                        val downloadItem = DrawerMenuItem(
                            getString(StringRes.drawer_menu_app_download),
                            false
                        )
                        menuList.add(downloadItem)
                    }
                }
            }

            menuList.add(
                DrawerMenuItem(
                    getString(StringRes.drawer_menu_contents),
                    false
                )
            )
            val title = this.requireActivity().getString(StringRes.drawer_menu_configuration)
            // A badge count is attached only when positive. Zero or a negative count uses the
            // two-argument constructor.
            val systemCount = ManageTypeResolver.resolve().getBadgeCount()
            if (systemCount > 0) {
                menuList.add(DrawerMenuItem(title, false, systemCount))
            } else {
                menuList.add(DrawerMenuItem(title, false))
            }
            menuList.add(
                DrawerMenuItem(
                    getString(StringRes.drawer_menu_service),
                    false
                )
            )
            menuList.add(
                DrawerMenuItem(
                    getString(StringRes.drawer_menu_support),
                    false
                )
            )
            menuList.add(
                DrawerMenuItem(
                    getString(StringRes.drawer_menu_about),
                    false
                )
            )
            // Notified after the list is fully rebuilt, so the adapter redraws all entries at
            // once.
            menuAdapter?.notifyDataSetChanged()
            // GONE removes both screen-lock views from the layout, so no space is left when lock
            // is disabled on the activity.
            if ((this.activity as EMMClientMainActivity).isScreenLockEnable()) {
                screenLockImage?.setVisibility(View.VISIBLE)
                screenLockLayout?.setVisibility(View.VISIBLE)
            } else {
                screenLockImage?.setVisibility(View.GONE)
                screenLockLayout?.setVisibility(View.GONE)
            }
        }
    }

    private fun refreshUserName() {
        userNameText?.setText((this.viewModel as HomeViewModel).getUserName())
    }

    private fun setDeviceAlias() {
        // Trimmed first, so a whitespace-only alias such as "  " becomes "" and hides both the
        // alias text and its title.
        val alias = PreferenceStore.getString("DEVICE_ALIAS").trim()
        deviceAliasText?.setText(alias)
        deviceAliasText?.setVisibility(if (alias == "") View.GONE else View.VISIBLE)
        deviceAliasTitle?.setVisibility(if (alias == "") View.GONE else View.VISIBLE)
    }

    /**
     * Swaps the arrow to fold-up and shows server, tenant, license and manage-type rows. Staging
     * rows are shown only on a staging device. User name, IDs and alias are not affected.
     */
    private fun openUserInfo() {
        this.isUserInfoOpened = true
        menuInfoOpenImage?.setImageDrawable(
                ColorResolver.resolveDrawable(requireContext(), DrawableRes.icon_foldup)
        )
        serverTextTitle?.setVisibility(View.VISIBLE)
        serverUrlText?.setVisibility(View.VISIBLE)
        serverPortText?.setVisibility(View.VISIBLE)
        tenantTextTitle?.setVisibility(View.VISIBLE)
        tenantIdText?.setVisibility(View.VISIBLE)
        licenseTextTitle?.setVisibility(View.VISIBLE)
        licenseText?.setVisibility(View.VISIBLE)
        androidManageTypeTextTitle?.setVisibility(View.VISIBLE)
        androidManageTypeText?.setVisibility(View.VISIBLE)
        if (AppInfoProvider.isStagingDevice()) {
            stagingDeviceNameTextTitle?.setVisibility(View.VISIBLE)
            stagingDeviceNameText?.setVisibility(View.VISIBLE)
        } else {
            stagingDeviceNameTextTitle?.setVisibility(View.GONE)
            stagingDeviceNameText?.setVisibility(View.GONE)
        }
    }

    /**
     * Mirrors openUserInfo but hides every panel row, including the staging rows, and restores the
     * fold-down icon.
     */
    private fun closeUserInfo() {
        this.isUserInfoOpened = false
        menuInfoOpenImage?.setImageDrawable(
                ColorResolver.resolveDrawable(requireContext(), DrawableRes.icon_folddown)
        )
        serverTextTitle?.setVisibility(View.GONE)
        serverUrlText?.setVisibility(View.GONE)
        serverPortText?.setVisibility(View.GONE)
        tenantTextTitle?.setVisibility(View.GONE)
        tenantIdText?.setVisibility(View.GONE)
        licenseTextTitle?.setVisibility(View.GONE)
        licenseText?.setVisibility(View.GONE)
        androidManageTypeTextTitle?.setVisibility(View.GONE)
        androidManageTypeText?.setVisibility(View.GONE)
        stagingDeviceNameTextTitle?.setVisibility(View.GONE)
        stagingDeviceNameText?.setVisibility(View.GONE)
    }

    /**
     * Fills the panel text each resume, whether or not the panel is open, so opening it shows
     * current values without another lookup.
     */
    private fun setUserInfo() {
        val session = AccountSessionHolder.getSession()
        val serverInfo = session?.getServerInfo()
        val tenantId = PreferenceStore.getString("TENANT_ID")
        val serverPort = serverInfo?.getPort()
        // URL text is protocol, "://" and host, joined as given. The port is shown separately
        // below.
        val serverUrl = serverInfo?.getProtocol() + "://" + serverInfo?.getHost()
        tenantIdText?.setText(tenantId)
        serverUrlText?.setText(serverUrl)
        // A null or empty port is shown as 443. Example: port "8443" shows ":8443", and a missing
        // port shows ":443".
        val port =
            if (serverPort.isNullOrEmpty()) "443" else serverPort
        serverPortText?.setText(":" + port)
        // Each part falls back to an empty string, so with no authentication info the text is just
        // "/".
        val userId = AuthSessionHolder.getAuthenticationInfo()?.userId ?: ""
        val deviceId = AuthSessionHolder.getAuthenticationInfo()?.mobileId ?: ""
        userIdText?.setText("$userId/$deviceId")
        setDeviceAlias()
        val ivm = InventoryService.getInstance()
        // The license type is read from the inventory entity. When it is null, no analytics event
        // is sent and licenseText keeps its previous text.
        val license = ivm.getEntity(KnoxLicenseInventoryEntity::class.java).getType()
        if (license != null) {
            AnalyticsTracker.event("License").send(license.readableName)
            val licenseText = this.licenseText
            if (licenseText != null) {
                val licenseType: String
                // Three known types map to display names. Any other non-null type shows as blank.
                if (license == LicenseType.KNOX_WORKSPACE) {
                    licenseType = "Knox Platform For Enterprise"
                } else if (license == LicenseType.KNOX_MANAGE) {
                    licenseType = "Knox Manage"
                } else if (license == LicenseType.KNOX_SUITE) {
                    licenseType = "Knox Suite"
                } else {
                    licenseType = ""
                }
                licenseText.setText(licenseType)
            }
        }
        val androidManageTypeText = this.androidManageTypeText
        if (androidManageTypeText != null) {
            val manageType: String
            // Under the new manage type, an enabled container gives Work Profile, otherwise not
            // company-owned gives Fully Managed, else blank. Under the old one it is Knox
            // Workspace or Legacy by the container flag.
            if (ConfigurationService.isUsingNewManageType()) {
                if (ManageTypeResolver.resolve().isContainerEnabled()) {
                    manageType = "Work Profile"
                } else if (!DeviceMode.isCompanyOwned()) {
                    manageType = "Fully Managed"
                } else {
                    manageType = ""
                }
            } else {
                manageType = if (ManageTypeResolver.resolve()
                        .isContainerEnabled()
                ) "Knox Workspace" else "Legacy"
            }
            androidManageTypeText.setText(manageType)
        }
        // Only staging devices get the STAGING_MOBILE_ID text. Elsewhere the view is not written
        // and stays hidden by openUserInfo.
        if (AppInfoProvider.isStagingDevice()) {
            stagingDeviceNameText?.setText(
                    PreferenceStore.getString("STAGING_MOBILE_ID")
            )
        }
    }
}
