package com.lansabex.emm.emmagent.ui.screen.overlay.modal

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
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
class FullScreenModalActivityTest {
    @Test
    fun showsTheTextsNamedByItsExtrasAndItsButtonClosesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenModalActivity::class.java)
            .putExtra("modalTitle", R.string.dialog_title_check_policy_compliance)
            .putExtra("modalButtonTitle", R.string.dialog_button_check_policy_compliance)
        val activity = Robolectric.buildActivity(FullScreenModalActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // The message extra is absent, so its text is empty.
        assertEquals(listOf(activity.getString(R.string.dialog_title_check_policy_compliance), "",
            activity.getString(R.string.dialog_button_check_policy_compliance)), texts(root))

        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
    }
}
