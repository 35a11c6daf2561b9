package com.lansabex.emm.emmagent.core.support.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appcontext.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManagedProfileCrossCommandActivityTest {

    @Test
    fun relaysTheCommandItIsHandedToTheClientAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        ContextHolder.attach(context) // as the Application does at its start
        val received = ArrayList<Intent>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent)
            }
        }, IntentFilter("com.lansabex.emm.emmagent.intent.action.MANAGED_PROFILE_CROSS_COMMAND_RECEIVED"))

        val intent = Intent("com.lansabex.emm.emmagent.activity.MANAGED_PROFILE_CROSS_COMMAND")
            .putExtra("com.lansabex.emm.emmagent.extra.COMMAND_CODE", "SendSsoData")
            .putExtra("com.lansabex.emm.emmagent.extra.MESSAGE", "payload")
        val activity = Robolectric.buildActivity(ManagedProfileCrossCommandActivity::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()

        val relayed = received.single()
        assertEquals("SendSsoData", relayed.getStringExtra("com.lansabex.emm.emmagent.extra.COMMAND_CODE"))
        assertEquals("payload", relayed.getStringExtra("com.lansabex.emm.emmagent.extra.MESSAGE"))
        assertEquals("PrimaryToWorkProfile", relayed.getStringExtra("com.lansabex.emm.emmagent.extra.DIRECTION"))
        assertTrue(activity.isFinishing)
    }
}
