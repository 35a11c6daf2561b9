/*
 * Shows the configuration entities held by a ConfigurationManager for either the general or the
 * KNOX area, and lets the user install or remove one through a confirmation dialog. onCreate fixes
 * the area and manager, and onCreateView binds the shared configurationEntityList to a
 * ConfigurationAdapter. onResume and each success or error event rebuild that list from the
 * manager. A row button click stores configCode and configId, which the later OK click, the
 * password dialog and ConfigurationTask all read, so that click must come first. Launch arguments
 * carrying a silent-command extra produce a one-off summary dialog when the view is created.
 */
package com.lansabex.emm.client.ui.view.fragment.configuration

import AGENT.configuration.ConfigurationManager
import AGENT.configuration.ConfigurationManagerFactory
import AGENT.configuration.GeneralConfigurationManager
import AGENT.configuration.KnoxConfigurationInfo.KnoxConfigurationInfoHolder
import AGENT.appinfo.AppInfoProvider
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes
import logging.AppLogger
import AGENT.common.BackgroundTaskRunner
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.adapter.configuration.ConfigurationAdapter
import com.lansabex.emm.client.ui.adapter.configuration.ConfigurationItem
import com.lansabex.emm.client.ui.adapter.dialog.AlertArrayAdapter
import com.lansabex.emm.client.ui.adapter.dialog.AlertArrayItem
import com.lansabex.emm.client.ui.message.KMAErrorDef
import com.lansabex.emm.client.ui.message.ResourceUtils
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.asynctask.configuration.ConfigurationTask
import com.lansabex.emm.client.ui.view.asynctask.configuration.ConfigurationTaskData
import com.lansabex.emm.client.ui.view.asynctask.configuration.ConfigurationTaskType
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.view.fragment.dialog.EMMListDialogFragment
import com.lansabex.emm.client.ui.view.fragment.dialog.EMMPasswordDialogFragment
import com.lansabex.emm.client.ui.viewmodel.menu.ConfigurationManageViewModel
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity
import com.lansabex.emm.emmagent.core.support.view.CommandActivity

import java.util.ArrayList

/**
 * The fragment is itself the click listener for the row buttons, the confirmation dialog and the
 * error dialogs it opens, so onClick dispatches only by view id.
 */
class ConfigurationManageFragment : AbstractEMMFragment(), View.OnClickListener {
    companion object {
        const val SETTING_CONFIGURATION_TYPE_KEY = "SETTING_CONFIGURATION_TYPE"

        /**
         * Tag under which the password dialog is added to parentFragmentManager.
         */
        private const val DIALOG_PASSWORD_TAG = "DIALOG_PASSWORD_TAG"
    }

    /**
     * Set once in onCreate. Every state query and action goes through it, and its runtime type
     * decides which entity class updateConfigurationList casts to and which title is shown.
     */
    private lateinit var configurationManager: ConfigurationManager
    private lateinit var arrayAdapter: ConfigurationAdapter
    private lateinit var configurationListView: ListView
    private lateinit var noSettingsLayout: RelativeLayout
    private lateinit var areaNameText: TextView

    /**
     * Posting to this handler defers the password check and the install-or-remove decision until
     * the current click callback has returned.
     */
    private val handler = Handler()

    /**
     * Fragment arguments kept from onCreate until onDestroy; the silent-command dialogs read their
     * extras from here.
     */
    private var receivedBundle: Bundle? = null
    /**
     * Starts as GENERAL and becomes KNOX in onCreate when AppInfoProvider.isKnox() is true; it
     * also picks the INSTALL and REMOVE task types.
     */
    private var areaType: ConfigurationManagerFactory.ConfigurationArea =
        ConfigurationManagerFactory.ConfigurationArea.GENERAL
    /**
     * This same instance is handed to the adapter, so it is cleared and refilled in place;
     * replacing it would leave the adapter showing the old rows.
     */
    private var configurationEntityList: ArrayList<ConfigurationItem> = ArrayList()
    /**
     * configId and configCode hold the selection from the last row click. doNegativeClick resets
     * them to empty strings, not null.
     */
    private var configId: String? = null
    private var configCode: String? = null
    /**
     * Kept so the OK click can read the typed password and doNegativeClick can dismiss the dialog.
     */
    private var passwordFragmentDialog: EMMPasswordDialogFragment? = null
    /**
     * Assigned by requestInstallConfiguration or requestRemoveConfiguration just before use, and
     * reset to GENERAL_INSTALL when the password dialog closes.
     */
    private var configurationType: ConfigurationTaskType = ConfigurationTaskType.GENERAL_INSTALL

    private val passwordDialogClickListener = View.OnClickListener { v ->
        when (v.id) {
            IdRes.alert_dialog_password_cancel -> doNegativeClick()
            // The password is read when the posted lambda runs, not at click time.
            IdRes.alert_dialog_password_ok -> handler.post { doPositiveClick(passwordFragmentDialog?.getPassword()) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.onCreate()

        receivedBundle = arguments

        // The area must be settled before create(), because the factory builds the manager for
        // that area.
        if (AppInfoProvider.isKnox()) {
            areaType = ConfigurationManagerFactory.ConfigurationArea.KNOX
        }
        configurationManager =
            ConfigurationManagerFactory.create(areaType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutRes.fragment_configuration_main, container, false)
        view?.let {
            areaNameText = it.findViewById(IdRes.configuration_main_area_text)
            noSettingsLayout = it.findViewById(IdRes.setting_no_settings)
            configurationListView = it.findViewById(IdRes.setting_security_list)
            // Passing this as the listener routes each row button click to onClick.
            arrayAdapter = ConfigurationAdapter(requireContext(),
                LayoutRes.item_configuration, configurationEntityList, this)
            configurationListView.adapter = arrayAdapter

            // Runs each time the view is created, using the arguments kept since onCreate.
            showConfigurationAlertDialog()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the list on every resume so that state changes made while paused are shown.
        updateConfigurationListUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        receivedBundle = null
    }

    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        AppLogger.warn(
            ConfigurationManageFragment::class.java, "handleErrorEvent",
            "received error : $errorEvent"
        )

        // Picks the error text from the event code. For 3007 and 3008 a non-empty message goes
        // through getConfigurationMessage, and an empty one falls back to a fixed error for that
        // code. Any other code gets WORK_PROFILE_UNKNOWN_ERROR; for example, code 3008 with an
        // empty message yields ERROR_KNOX_CONTAINER_CANNOT_REMOVE_CONFIG.
        val errorInfo: ResourceUtils.KMAError =
            when (errorEvent.code) {
                3007 ->
                    if (TextUtils.isEmpty(errorEvent.message)) {
                        ResourceUtils.getKMAError(KMAErrorDef.ERROR_KNOX_CONTAINER_CANNOT_CREATE_CONFIG)
                    } else {
                        ResourceUtils.getConfigurationMessage(errorEvent.message)
                    }
                3008 ->
                    if (TextUtils.isEmpty(errorEvent.message)) {
                        ResourceUtils.getKMAError(KMAErrorDef.ERROR_KNOX_CONTAINER_CANNOT_REMOVE_CONFIG)
                    } else {
                        ResourceUtils.getConfigurationMessage(errorEvent.message)
                    }
                else -> ResourceUtils.getKMAError(KMAErrorDef.WORK_PROFILE_UNKNOWN_ERROR)
            }

        // The message is tested apart from the code. A "KeystoreUninitialized" message under an
        // unlisted code still opens the set-password popup, but with the
        // WORK_PROFILE_UNKNOWN_ERROR text.
        if ("KeystoreUninitialized" == errorEvent.message) {
            showKeyStoreUninitializedErrorPopup(errorInfo.errorMessage)
        } else {
            EMMFragmentManager.showErrorMessage(
                parentFragmentManager, errorInfo.errorCode, errorInfo.errorTitle,
                errorInfo.errorMessage, this
            )
        }

        // 상태가 변경될 수 있으므로 항상 갱신한다.
        updateConfigurationListUi()
    }

    override fun handleSuccessEvent(event: SuccessEvent) {
        AppLogger.info(
            ConfigurationManageFragment::class.java, "handleSuccessEvent",
            "received event :  $event"
        )
        // Codes 3005 and 3006 refresh the list and show a message. Code 6001 refreshes only for
        // subType 8. Any other code is ignored.
        when (event.code) {
            3005, 3006 -> {
                handleConfigurationEvent(event.code)
            }
            6001 -> {
                // The refresh touches views and resources, so it runs only while the fragment is
                // added and not hidden.
                if (8 == event.subType &&
                    !isHidden && isAdded
                ) {
                    updateConfigurationListUi()
                }
            }
        }
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this).get(ConfigurationManageViewModel::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            IdRes.setting_list_item_btn -> {
                // Reads the row index stored as a view tag under the button's own id, then indexes
                // the current list with it.
                val position = v!!.getTag(IdRes.setting_list_item_btn) as Int
                val data = configurationEntityList[position]
                configId = data.id
                configCode = data.code

                // The confirmation text names the entity's type and its current state. Its OK and
                // cancel buttons come back to this same onClick.
                val configType = ResourceUtils.getConfigurationTypeResource(data.code!!)
                val state = configurationManager.getState(configCode!!, configId!!)
                val stateStr = ResourceUtils.getConfigurationStateResource(state)
                EMMFragmentManager.showAlertDialogFragment(parentFragmentManager, EMMDialogType.DIALOG_TYPE_TWO_BUTTON, EMMClient.getContext().getString(StringRes.drawer_menu_configuration),
                    EMMClient.getContext().getString(StringRes.configuration_alert_popup_message, configType, stateStr), this)
            }
            IdRes.alert_dialog_ok -> {
                EMMFragmentManager.hideDialogFragment()
                try {
                    // Install is checked before remove, so an entity that reports both is
                    // installed.
                    handler.post {
                        when {
                            configurationManager.isInstallable(configCode!!, configId!!) -> {
                                requestInstallConfiguration()
                            }

                            configurationManager.isRemovable(configCode!!, configId!!) -> {
                                requestRemoveConfiguration()
                            }

                            else -> {
                                // Neither installable nor removable: the user only sees an error
                                // and no task starts.
                                EMMFragmentManager.showErrorMessage(parentFragmentManager, EMMClient.getContext().getString(StringRes.setting_remove_cannot_removable_configuration), this)
                            }
                        }
                    }
                } catch (e: NullPointerException) {
                    AppLogger.warn(
                        ConfigurationManageFragment::class.java, "onClick",
                        Log.getStackTraceString(e)
                    )
                }
            }
            IdRes.alert_dialog_cancel -> EMMFragmentManager.hideDialogFragment()
            else -> updateConfigurationListUi()
        }
    }

    /**
     * Closes the password dialog and clears the pending selection and task type.
     */
    private fun doNegativeClick() {
        passwordFragmentDialog?.dismiss()

        // reset
        configurationType = ConfigurationTaskType.GENERAL_INSTALL
        configId = ""
        configCode = ""
    }

    private fun doPositiveClick(password: String?) {
        // An empty or null password only shows a message; the dialog stays open and the selection
        // is kept so the user can retry.
        if (TextUtils.isEmpty(password)) {
            BackgroundTaskRunner.showMessage {
                EMMClient.getContext().getString(StringRes.setting_acc_password_empty)
            }
        } else {
            val taskData =
                ConfigurationTaskData(configurationType, configCode, configId, password)
            ConfigurationTask(requireContext(), taskData).execute()
            // Reset after execute, once ConfigurationTaskData has captured the type, code, id and
            // password.
            doNegativeClick()
        }
    }

    /**
     * Called only for 3005 and 3006. It refreshes first and then shows the matching message. Any
     * other code maps to 0 and shows nothing.
     */
    private fun handleConfigurationEvent(code: Int) {
        updateConfigurationListUi()

        val msgId = when (code) {
            3005 ->
                StringRes.setting_configuration_created
            3006 ->
                StringRes.setting_configuration_removed
            else -> 0
        }

        if (msgId > 0) {
            BackgroundTaskRunner.showMessage { getString(msgId) }
        }
    }

    private fun requestInstallConfiguration() {
        // When a password is needed, no task starts here; doPositiveClick later starts it with the
        // configurationType set below.
        val needsPassword = configurationManager.needsPassword(
            configCode!!,
            configId!!
        )
        AppLogger.info(
            ConfigurationManageFragment::class.java, "requestInstallConfiguration",
            "Code : $configCode, Id : $configId, needPassword : $needsPassword"
        )

        // GENERAL maps to GENERAL_INSTALL and KNOX to KNOX_INSTALL.
        configurationType = if (areaType == ConfigurationManagerFactory.ConfigurationArea.GENERAL) {
            ConfigurationTaskType.GENERAL_INSTALL
        } else {
            ConfigurationTaskType.KNOX_INSTALL
        }

        if (needsPassword) {
            // show dialog for password
            passwordFragmentDialog = EMMPasswordDialogFragment().getInstance(
                passwordDialogClickListener,
                EMMDialogType.DIALOG_TYPE_TWO_BUTTON
            ) as EMMPasswordDialogFragment?
            passwordFragmentDialog?.show(parentFragmentManager, DIALOG_PASSWORD_TAG)
        } else {
            // install configuration
            val taskData = ConfigurationTaskData(configurationType, configCode, configId, null)
            ConfigurationTask(requireContext(), taskData).execute()
        }
    }

    /**
     * Removal never asks for a password; the task starts at once with a null password.
     */
    private fun requestRemoveConfiguration() {
        AppLogger.info(
            ConfigurationManageFragment::class.java, "requestRemoveConfiguration",
            "Code : $configCode, Id : $configId"
        )

        configurationType = if (areaType == ConfigurationManagerFactory.ConfigurationArea.GENERAL) {
            ConfigurationTaskType.GENERAL_REMOVE
        } else {
            ConfigurationTaskType.KNOX_REMOVE
        }

        val taskData = ConfigurationTaskData(configurationType, configCode, configId, null)
        ConfigurationTask(requireContext(), taskData).execute()
    }

    private fun showConfigurationAlertDialog() {
        receivedBundle?.let {
            // Only the two command values below open a dialog; any other value or a missing extra
            // does nothing.
            when (it.get("com.lansabex.emm.emmagent.intent.extra.COMMAND")) {
                "SilentConfigurationInstalled" -> showConfigurationInstalledAlertDialog()
                "SilentConfigurationPaused" -> showConfigurationPausedAlertDialog()
            }
        }
    }

    private fun showConfigurationInstalledAlertDialog() {
        receivedBundle?.let {
            val succeedNameList =
                it.getStringArray("com.lansabex.emm.emmagent.intent.extra.SUCCEEDED_NAME_LIST")

            // A null or empty name list logs a warning and shows no dialog.
            if (succeedNameList == null || succeedNameList.isEmpty()) {
                AppLogger.warn(
                    ConfigurationManageFragment::class.java,
                    "showConfigurationInstalledAlertDialog",
                    "succeedNameList is null or empty"
                )
                return
            }

            val builder = SpannableStringBuilder()
            val preMsg = getString(StringRes.configuration_alert_dialog_install_completed) + "\n\n"
            builder.append(preMsg)

            succeedNameList.indices.forEach { i ->
                builder.append("- ${succeedNameList[i]}\n")
            }

            // Bold italic covers only the name lines, starting just after the header and its blank
            // line. For example, a 10-character header gives preMsg a length of 12, so the span
            // runs from 12 to the end.
            builder.setSpan(
                StyleSpan(Typeface.BOLD_ITALIC),
                preMsg.length, builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Both the plain string and the styled builder are passed, and the single button just
            // closes the dialog.
            EMMFragmentManager.showAlertDialogFragment(
                parentFragmentManager,
                EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                getString(StringRes.drawer_menu_configuration), builder.toString(),
                View.OnClickListener { EMMFragmentManager.hideDialogFragment() }, true, builder
            )
        }
    }

    private fun showConfigurationPausedAlertDialog() {
        receivedBundle?.let {
            val prcPreConditions =
                it.getStringArray("com.lansabex.emm.emmagent.intent.extra.PAUSED_PRECONDITION_LIST")

            // A missing or empty precondition list logs a warning and shows nothing.
            if (prcPreConditions == null || prcPreConditions.isEmpty()) {
                AppLogger.warn(
                    ConfigurationManageFragment::class.java,
                    "showConfigurationAlertDialog",
                    "pausePreConditionList is null or empty"
                )
                return
            }

            // A single precondition is shown as one error message. For "KeystoreUninitialized" the
            // set-password popup opens instead.
            if (prcPreConditions.size == 1) {
                val errorInfo =
                    ResourceUtils.getConfigurationMessage(
                        prcPreConditions[0]
                    )

                if ("KeystoreUninitialized" == prcPreConditions[0]) {
                    showKeyStoreUninitializedErrorPopup(errorInfo.errorMessage)
                } else {
                    EMMFragmentManager.showErrorMessage(
                        parentFragmentManager, errorInfo.errorCode, errorInfo.errorTitle, errorInfo.errorMessage,
                        View.OnClickListener { EMMFragmentManager.hideDialogFragment() }
                    )
                }

                return
            } else if (prcPreConditions.size > 1) {
                // With several preconditions the dialog lists the paused names, and without them
                // nothing is shown.
                val pauseNameList =
                    it.getStringArray("com.lansabex.emm.emmagent.intent.extra.PAUSED_NAME_LIST")

                if (pauseNameList == null || pauseNameList.isEmpty()) {
                    AppLogger.warn(
                        ConfigurationManageFragment::class.java,
                        "showConfigurationAlertDialog",
                        "pauseNameList is null or empty"
                    )
                    return
                }

                val builder = SpannableStringBuilder()
                val preMsg = getString(
                    StringRes.configuration_alert_dialog_install_paused
                ) + "\n\n"
                builder.append(preMsg)

                pauseNameList.indices.forEach { i ->
                    builder.append("- ${pauseNameList[i]}\n")
                }

                builder.setSpan(
                    StyleSpan(Typeface.BOLD_ITALIC),
                    preMsg.length, builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Appended after setSpan with SPAN_EXCLUSIVE_EXCLUSIVE, so the guide line is not
                // styled.
                builder.append(
                    "\n${getString(
                        StringRes.configuration_alert_dialog_follow_guide
                    )}"
                )

                // Each known precondition sets a flag; duplicates set the same flag again and
                // unknown values are ignored.
                var isEmailAppNeeded = false
                var isVpnAppNeeded = false
                var isNeedToSetCSPassword = false
                prcPreConditions.forEach { data ->
                    when (data) {
                        "NotInstalledEmailApplication" -> isEmailAppNeeded = true
                        "GenericVpnClientNotInstalled" -> isVpnAppNeeded = true
                        "KeystoreUninitialized" -> isNeedToSetCSPassword = true
                        else -> {}
                    }
                }

                // Action items always appear in the order set-password, email app, VPN client, and
                // only for flags that were set.
                val alertItems: ArrayList<AlertArrayItem> = ArrayList()

                if (isNeedToSetCSPassword) {
                    val item = AlertArrayItem(
                        EMMClient.getContext().getString(
                            StringRes.configuration_alert_dialog_set_password
                        )
                    )
                    alertItems.add(item)
                }

                if (isEmailAppNeeded) {
                    val item = AlertArrayItem(
                        EMMClient.getContext().getString(
                            StringRes.configuration_alert_dialog_install_email_app
                        )
                    )
                    alertItems.add(item)
                }

                if (isVpnAppNeeded) {
                    val item = AlertArrayItem(
                        EMMClient.getContext().getString(
                            StringRes.setting_create_generic_vpn_client_not_installed
                        )
                    )
                    alertItems.add(item)
                }

                // Declared lateinit first so that the click lambda can refer to the dialog created
                // by the same statement.
                lateinit var emmListDialogFragment: EMMListDialogFragment
                emmListDialogFragment = EMMListDialogFragment().getInstance(
                    View.OnClickListener { v ->
                        if (isNeedToSetCSPassword &&
                            v.id == IdRes.alert_dialog_list_ok
                        ) {
                            // 인증서 비밀번호 설정 화면 호출
                            CommandActivity.showSetPasswordScreen()
                        }

                        // Any button closes the list dialog. Only OK, while a keystore password is
                        // needed, opens the set-password screen first.
                        emmListDialogFragment.hide(parentFragmentManager)
                    },
                    if (isNeedToSetCSPassword) EMMDialogType.DIALOG_TYPE_CONFIGURATION_SET_DEVICE_PASSWORD
                    else EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                    EMMClient.getContext().getString(
                        StringRes.drawer_menu_configuration
                    ),
                    builder,
                    AlertArrayAdapter(
                        EMMClient.getContext(),
                        LayoutRes.dialog_list_alert_item_row,
                        alertItems
                    )
                )
                emmListDialogFragment.show(parentFragmentManager)
                return
            }
        }
    }

    /**
     * showKeyStoreUninitializedErrorPopup
     * 인증서 비밀번호가 설정되어 있지 않을 경우 에러 문구 표시
     */
    private fun showKeyStoreUninitializedErrorPopup(message: String) {
        // Only the OK button opens the set-password screen; any button closes the dialog.
        EMMFragmentManager.showAlertDialogFragment(
            parentFragmentManager,
            EMMDialogType.DIALOG_TYPE_CONFIGURATION_SET_DEVICE_PASSWORD,
            getString(StringRes.drawer_menu_configuration), message,
            View.OnClickListener { v ->
                if (v?.id == IdRes.alert_dialog_ok) {
                    CommandActivity.showSetPasswordScreen()
                }

                EMMFragmentManager.hideDialogFragment()
            }
        )
    }

    /**
     * Rebuilds the shared list from every code and entity the manager reports. It returns true
     * when at least one item exists.
     */
    private fun updateConfigurationList(): Boolean {
        configurationEntityList.clear()

        configurationManager.getCodes().forEach { code ->
            configurationManager.getEntities(code).forEach { entity ->
                val item = if (configurationManager is GeneralConfigurationManager) {
                    ConfigurationItem((entity as AbstractConfigurationEntity).id, areaType, code)
                } else {
                    ConfigurationItem((entity as AbstractKnoxConfigurationEntity).id, areaType, code)
                }

                AppLogger
                    .info(ConfigurationManageFragment::class.java, "updateConfigurationList", "$item")
                configurationEntityList.add(item)
            }
        }

        // Notifies the adapter after refilling, since it holds the same list instance.
        arrayAdapter.notifyDataSetChanged()

        return configurationEntityList.isNotEmpty()
    }

    private fun updateConfigurationListUi() {
        // A GeneralConfigurationManager shows the policy_security title. Any other manager shows
        // the container name from KnoxConfigurationInfoHolder.
        val areaTitle = when (configurationManager) {
            is GeneralConfigurationManager ->
                this@ConfigurationManageFragment.getString(StringRes.policy_security)
            else -> {
                val containerName = KnoxConfigurationInfoHolder.get().name
                // An empty container name falls back to the literal "Knox".
                if (containerName.isEmpty()) "Knox" else containerName
            }
        }
        areaNameText.text = areaTitle

        // An empty list shows the no-settings layout and hides the list, and a non-empty list does
        // the reverse.
        if (updateConfigurationList()) {
            noSettingsLayout.visibility = View.GONE
            configurationListView.visibility = View.VISIBLE
        } else {
            noSettingsLayout.visibility = View.VISIBLE
            configurationListView.visibility = View.GONE
        }
    }
}
