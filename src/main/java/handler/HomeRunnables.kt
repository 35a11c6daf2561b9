package handler

import android.app.ActivityManager
import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.SlidingPanelListener
import com.lansabex.emm.client.ui.view.ViewUtils
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import logging.AppLogger

/** The home screen's first sliding panel, set once its views are up. */
class InitRunnable(private val activity: EMMClientMainActivity) : Runnable {
    override fun run() {
        activity.refreshSlidingLayout()
        activity.initCompleted = true
    }
}

/** After the screen lock is left, the panel gets its unlocked content again. */
class ExitLockRunnable(private val activity: EMMClientMainActivity, @Suppress("unused") private val step: Int) : Runnable {
    override fun run() = activity.refreshSlidingLayout()
}

/** Hides the keyboard once the back button's own hiding has settled. */
class HideKeyboardRunnable(private val activity: EMMClientMainActivity) : Runnable {
    override fun run() = ViewUtils.hideKeyboard(activity, activity.currentFocus)
}

class HidePanelRunnable(private val activity: EMMClientMainActivity) : Runnable {
    override fun run() = activity.setPanelHidden()
}

/** After a turn of the screen, the panel is put back in the state its content wants. */
class OrientationRunnable(private val activity: EMMClientMainActivity) : Runnable {
    override fun run() {
        activity.setNeedToUpdateSlidingUI(true)
        if (activity.slidingLayoutType == 22) activity.setPanelCollapsed() else activity.setVisibleSlidingLayout(false)
    }
}

class SetSlidingLayoutRunnable(private val activity: EMMClientMainActivity, private val slidingType: Int) : Runnable {
    override fun run() = activity.setSlidingLayout(slidingType)
}

/** Confirms the server address change: the client's data is cleared, so it starts again with the new address. */
class ClearDataHandler : View.OnClickListener {
    override fun onClick(v: View?) {
        EMMFragmentManager.hideDialogFragment()
        (EMMClient.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }
}

/** The hidden-app notice only closes. */
class ShowAppHiddenCallback : View.OnClickListener {
    override fun onClick(v: View?) = EMMFragmentManager.hideDialogFragment()
}

/** The drawer stays shut while the panel is open, and the keyboard goes when it closes. */
class PanelListener(private val activity: EMMClientMainActivity) : SlidingPanelListener {
    override fun onPanelCollapsed() = ViewUtils.hideKeyboard(activity, activity.currentFocus)
    override fun onPanelSlide() {}
    override fun onPanelExpanded() = activity.closeDrawer()
    override fun onPanelDragging() {}
}

/** A screen started from home came back: the home screen shows the client's state again. */
class ResultCallback(private val activity: EMMClientMainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AppLogger.info(EMMClientMainActivity::class.java, "onActivityResult", "resultCode : ${result.resultCode}")
        activity.setMainFragment()
    }
}
