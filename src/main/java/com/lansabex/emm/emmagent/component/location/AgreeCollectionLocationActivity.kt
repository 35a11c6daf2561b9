/*
 * Asks the user to agree to location collection through a dialog shown once in onCreate, whose
 * message joins two notice strings with a blank line. The calling type read from the intent is
 * passed, together with this activity, to AgreeCollectionListener, which receives the dialog
 * result. Both destroying the activity and pressing Back close the dialog held by DialogHelper and
 * finish the activity.
 */
package com.lansabex.emm.emmagent.component.location

import com.lansabex.emm.emmagent.core.support.EnumResolver as EnumUtils
import H6.DialogHelper
import R6.DialogType
import AGENT.sc.OptInCallingType as CallingType
import agreelocation.AgreeCollectionListener
import android.os.Bundle
import android.util.Log
import com.lansabex.emm.emmagent.R
import n.EmmBaseActivity

internal class AgreeCollectionLocationActivity: EmmBaseActivity() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("AgreeCollectionLocation", "onCreate")

        // The UpdateLocationOptInCallingType extra is resolved to an OptInCallingType through
        // EnumResolver. The cast assumes the extra names a valid constant.
        val callingType = EnumUtils.getEnum(CallingType::class.java, intent.getStringExtra("UpdateLocationOptInCallingType")) as CallingType

        DialogHelper.showDialogFragment(
                supportFragmentManager,
                DialogType.DIALOG_TYPE_AGREE_COLLECTION_LOCATION,
                getString(R.string.UpdateLocation_Notice_Title),
                getString(R.string.UpdateLocation_Notice_Message_1) + "\n\n" + getString(R.string.UpdateLocation_Notice_Message_2),
                AgreeCollectionListener(this, callingType),
                false)
    }

    override fun onResume() {
        super.onResume()
        Log.d("AgreeCollectionLocation", "onResume")
    }

    override fun onPause() {
        Log.d("AgreeCollectionLocation", "onPause")
        super.onPause()
    }

    override fun onDestroy() {
        Log.d("AgreeCollectionLocation", "onDestroy")
        super.onDestroy()
        DialogHelper.closeDialogFragment()
        finish()
    }

    // 사용자가 BackKey를 누른 Activity 종료시켜줌.
    override fun onBackPressed() {
        Log.d("AgreeCollectionLocation", "onBackPressed")
        super.onBackPressed()
        DialogHelper.closeDialogFragment()
        finish()
    }
}
