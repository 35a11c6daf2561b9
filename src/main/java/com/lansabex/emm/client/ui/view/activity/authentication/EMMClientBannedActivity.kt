/*
 * Shows the forbidden screen and routes its clicks and client events to a lazily built
 * ServiceClient. onCreate wires the OK button and logo and calls load on the client, which creates
 * it. Success events of type 6001 either close the screen with an OK result or show an update
 * dialog. Dialogs opened here get this activity as listener, so their register, retry and cancel
 * buttons come back through onClick.
 */
package com.lansabex.emm.client.ui.view.activity.authentication

import formatting.MessageFormatter
import helper.DialogHelper
import auth.ServiceLazyInit
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType as DialogType
import logging.AppLogger
import common.ClientEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import client.ServiceClient
import com.lansabex.emm.client.R
import com.lansabex.emm.client.core.common.ClientErrorEvent
import com.lansabex.emm.client.ui.view.activity.ActivityUtils
import com.lansabex.emm.client.ui.view.activity.ClientBaseActivity
import g6.DeviceStateManager as DeviceState

class EMMClientBannedActivity : ClientBaseActivity(R.layout.activity_fobidden, ActivityUtils.ActionBarMode.NO_ACTION_BAR), View.OnClickListener {

    companion object {
        /**
         * Lives in the companion, so the tap count is shared by all instances; onDestroy resets
         * it.
         */
        private var clickCount = 0
    }

    private val serviceLazy: Lazy<ServiceClient>

    init {
        // The client is built on first use of value, which onCreate triggers through load.
        serviceLazy = lazy(ServiceLazyInit(this))
    }

    override fun handleErrorEvent(errorEvent: ClientErrorEvent) {
        AppLogger.error(EMMClientBannedActivity::class.java, "handleErrorEvent", errorEvent.toString())
    }

    override fun handleSuccessEvent(event: ClientEvent) {
        AppLogger.info(EMMClientBannedActivity::class.java, "handleSuccessEvent", MessageFormatter.format(event.type, "received event : ", event.code, ", "))
        // Only type 6001 is acted on; other types and other values are only logged.
        if (event.eventType == 6001) {
            when (event.eventValue) {
                6 -> {
                    // -1 is Activity.RESULT_OK, reported to the caller before finishing.
                    this.setResult(-1)
                    this.finish()
                }
                3017 -> {
                    DialogHelper.showDialog(this.supportFragmentManager, DialogType.DIALOG_TYPE_ONE_BUTTON, this.getString(R.string.title_update_agent), this.getString(R.string.msg_newer_version_available_emm_server), this)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_ok -> {
                // Passing this as listener routes the dialog's buttons back to onClick.
                DialogHelper.showDialog(this.supportFragmentManager, DialogType.DIALOG_TYPE_CONTACT_US, this.getString(R.string.title_contact_admin), this.getString(R.string.CC_MSG01_contact_emm_admin), this)
            }
            R.id.btn_register -> {
                // Register and retry call the client first and then dismiss the open dialog.
                serviceLazy.value.register()
                DialogHelper.dismissDialog()
            }
            R.id.btn_retry -> {
                serviceLazy.value.retry()
                DialogHelper.dismissDialog()
            }
            R.id.alert_dialog_cancel -> {
                DialogHelper.dismissDialog()
            }
            R.id.img_logo -> {
                // Repeated taps on the logo open the close-service screen.
                if (DeviceState.isEnrolled() && 7 <= clickCount++) {
                    clickCount = 0
                    startActivity(Intent(this, CloseServiceActivity::class.java))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.btn_ok).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_logo).setOnClickListener(this)
        serviceLazy.value.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared tap count so a new instance starts from zero.
        clickCount = 0
    }
}
