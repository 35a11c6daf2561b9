package com.lansabex.emm.emmagent.component.amapi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.lansabex.emm.emmagent.core.controller.EidController
import esim.EidStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidManagementApiNotificationReceiverServiceTest {
    private val results = mutableListOf<Pair<EidStatus, List<String>?>>()

    private fun send(vararg entries: Pair<String, Any>) {
        EidController.eidListener = EidController.EidListener { status, eids -> results += status to eids }
        val service = Robolectric.buildService(AndroidManagementApiNotificationReceiverService::class.java).create().get()
        val data = Bundle()
        entries.forEach { (k, v) -> if (v is ArrayList<*>) data.putStringArrayList(k, v as ArrayList<String>) else data.putString(k, v as String) }
        Messenger(service.onBind(Intent())).send(Message.obtain().apply { this.data = data })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun completedEidInfoReportsTheEids() {
        send("type" to "EID_INFO", "status" to "COMPLETED", "code" to "COMPLETED", "eids" to arrayListOf("8901", "8902"))
        assertEquals(listOf(EidStatus.NONE to listOf("8901", "8902")), results)
    }

    @Test
    fun failedEidInfoReportsOnlyKnownStatuses() {
        send("type" to "EID_INFO", "status" to "USER_DENIED", "code" to "ERROR_UNKNOWN")
        send("type" to "EID_INFO", "status" to "STATUS_UNSPECIFIED", "code" to "ERROR_UNKNOWN")
        assertEquals(listOf(EidStatus.USER_DENIED to null), results)
    }
}
