package admin

import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.PersistableBundle
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.support.view.CommandActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockTaskAllowlistTest {

    @Test
    fun provisioningAndLockTaskAreHandedTheDeclaredAdminReceiver() {
        val context = RuntimeEnvironment.getApplication()
        ContextHolder.attach(context)
        val admin = ComponentName(context, DeviceAdminReceiver::class.java)
        val dpm = context.getSystemService(DevicePolicyManager::class.java)
        shadowOf(dpm).apply {
            setActiveAdmin(admin)
            setDeviceOwner(admin)
        }
        // The platform's provisioning screen
        val provisioning = ComponentName("com.android.managedprovisioning", "ProvisioningActivity")
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(provisioning)
            addIntentFilterForActivity(provisioning, IntentFilter(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }

        CommandActivity.start(null, PersistableBundle())
        val activity = Robolectric.buildActivity(CommandActivity::class.java, shadowOf(context).nextStartedActivity).create().get()

        val provisioningIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(admin, provisioningIntent.getParcelableExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME))

        yc.LockTaskAllowlist.setLockTaskPackages(yc.LockTaskAllowlist.allowedPackages())
        assertTrue(yc.LockTaskAllowlist.isLockTaskPermitted())
    }
}
