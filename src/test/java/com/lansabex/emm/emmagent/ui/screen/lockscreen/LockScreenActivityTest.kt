package com.lansabex.emm.emmagent.ui.screen.lockscreen

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.ui.screen.clickable
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import com.lansabex.emm.emmagent.ui.screen.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aWeakPasswordKeepsTheScreenWhoseButtonOpensTheProfilePasswordSettings() {
        ContextHolder.attach(app) // what EMMClient.onCreate does
        val intent = Intent(app, LockScreenActivity::class.java)
            .putExtra("com.lansabex.emm.emmagent.extra.PASSWORD_AREA_TYPE", "AeProfileOwnerArea")
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains(activity.getString(R.string.work_profile_lock_task_title)))

        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, shadowOf(app).nextStartedActivity.action)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aSufficientPasswordClosesTheScreen() {
        ContextHolder.attach(app)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActivePasswordSufficient(true)
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
