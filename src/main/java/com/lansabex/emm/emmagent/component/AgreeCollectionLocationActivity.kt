/*
 * Asks the user for consent to location collection in a dialog shown over an otherwise empty
 * activity, then closes. The launch intent may name which API event triggered the request. That
 * value decides what happens after the user agrees. Both answers report the new consent state to
 * the agent's location listener inside a BackgroundTask. An agreement may also start an immediate
 * location update and refresh the location policy. Back, a button press and destruction all hide
 * the shared dialog and finish the activity, so no path leaves the dialog without its host.
 */
package com.lansabex.emm.emmagent.component

import AGENT.task.BackgroundTask
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.cloud.knox.samsung.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.support.EnumResolver
import com.lansabex.emm.emmagent.service.general.function.location.Cause
import com.lansabex.emm.emmagent.service.general.function.location.UpdateLocationFunctionEntity
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.location.InstallCase
import com.lansabex.emm.emmagent.service.general.inventory.location.LocationInventoryEntity
import com.lansabex.emm.emmagent.service.general.policy.location.ApiErrorCode

class AgreeCollectionLocationActivity : AppCompatActivity() {


    override fun onBackPressed() {
        Log.d("AgreeCollectionLocation", "onBackPressed")
        super.onBackPressed()
        // The dialog is held by EMMFragmentManager, so it is hidden explicitly rather than left to
        // the activity's own teardown.
        EMMFragmentManager.hideDialogFragment()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        Log.d("AgreeCollectionLocation", "onCreate")

        val intent_ = intent
        val legacyUpdateLocationOptInCallingTypeKey = "UpdateLocationOptInCallingType"
        // The extra is resolved to an ApiErrorCode that may be null, for example when the extra is
        // missing; a null value falls through to the empty else branch below.
        val legacyUpdateLocationOptInCallingType: ApiErrorCode? = EnumResolver.resolve(
            ApiErrorCode::class.java,
            intent_.getStringExtra(legacyUpdateLocationOptInCallingTypeKey)
        )

        val getDeviceinfo =
            AgentController.inventory().getEntity(DeviceInformationInventoryEntity::class.java)
        // Both consent paragraphs are joined with a blank line between them into a single dialog
        // body.
        val alertContents = getString(R.string.confirm_location_collection_consent_content1) + "\n\n" + getString(R.string.confirm_location_collection_consent_content2)

        EMMFragmentManager.showAlertDialogFragment(
            supportFragmentManager,
            EMMDialogType.DIALOG_TYPE_AGREE_COLLECTION_LOCATION,
            getString(R.string.confirm_location_collection_consent_title),
            alertContents,
            View.OnClickListener { v ->

                when (v!!.id) {
                    // Declining closes the UI first, then records USER_DENIAL in a background
                    // task, so the listener call does not run inside the click handler.
                    R.id.alert_dialog_cancel -> {
                        EMMFragmentManager.hideDialogFragment()
                        finish()

                        val backgroundTask =
                            BackgroundTask {
                                AgentController.locationListener().onCollectLocationStateChanged(
                                    InstallCase.USER_DENIAL
                                )
                            }
                        backgroundTask.execute("AgreeCollectionLocationActivity")
                    }
                    // Agreeing closes the UI the same way, then records USER_AGREEMENT before any
                    // follow-up work, so that work runs after the consent state has changed.
                    R.id.alert_dialog_ok -> {
                        EMMFragmentManager.hideDialogFragment()
                        finish()
                        val backgroundTask =
                            BackgroundTask {
                                AgentController.locationListener().onCollectLocationStateChanged(
                                    InstallCase.USER_AGREEMENT
                                )
                                when (legacyUpdateLocationOptInCallingType) {
                                    // A device command wants the location now, so an update is
                                    // always requested for this case.
                                    ApiErrorCode.DEVICE_COMMAND -> {
                                        Log.d(
                                            "AgreeCollectionLocation",
                                            legacyUpdateLocationOptInCallingType.readableName
                                        )
                                        AgentController.functionExecutor()
                                            .execute(UpdateLocationFunctionEntity(Cause.CURRENT_LOCATION))
                                    }
                                    // After enrolment or a profile apply, an update is requested
                                    // only when no location is stored yet, and the location policy
                                    // is refreshed in either case.
                                    ApiErrorCode.ENROLLED, ApiErrorCode.PROFILE_APPLIED -> {
                                        var updateLocation = false
                                        val locationInventoryEntity =
                                            AgentController.inventory()
                                                .getEntity(LocationInventoryEntity::class.java)
                                        val currentLocationEntity =
                                            locationInventoryEntity.currentLocation
                                        val altitude = currentLocationEntity.altitude
                                        // A missing or empty altitude counts as no stored
                                        // location: null or "" sets the flag, while "12.5" has
                                        // length 4 and skips the update.
                                        if (altitude == null || 0 == altitude.length) {
                                            updateLocation = true
                                        }
                                        if (updateLocation) {
                                            AgentController.functionExecutor()
                                                .execute(UpdateLocationFunctionEntity(Cause.CURRENT_LOCATION))
                                        }
                                        AgentController.locationPolicy().refresh()
                                    }
                                    else -> {
                                    }
                                }
                            }
                        backgroundTask.execute("AgreeCollectionLocationActivity")
                    }
                }
                // Runs for every click, including ids matched by neither branch, so any button
                // press closes the activity.
                finish()

            }, false
        )
    }

    override fun onDestroy() {
        Log.d("AgreeCollectionLocation", "onDestroy")
        super.onDestroy()
        // Hides the dialog again so it does not stay on screen after its host activity is gone.
        EMMFragmentManager.hideDialogFragment()
        finish()
    }

    override fun onPause() {
        Log.d("AgreeCollectionLocation", "onPause")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("AgreeCollectionLocation", "onResume")
    }

}
