package Pc

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.ui.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Device-owner provisioning's success, as the splash that started it hears it: the agent completes the provisioning. */
@RunWith(RobolectricTestRunner::class)
class LogWrapperTest {

    @Test
    fun provisioningSuccessCompletesTheManagedDevice() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVICE_PROVISIONED, 1)
        var completed = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                completed = true
            }
        }, IntentFilter("com.lansabex.emm.emmagent.intent.action.PROVISION_MANAGED_DEVICE_COMPLETED"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        shadowOf(splash).callOnActivityResult(15, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(splash).resultCode)
        // The completion runs on its own thread and is broadcast on the main thread
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (completed) break
            Thread.sleep(50)
        }
        assertTrue(completed)
        assertTrue(splash.isFinishing)
    }
}
