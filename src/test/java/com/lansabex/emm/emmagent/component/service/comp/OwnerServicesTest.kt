package com.lansabex.emm.emmagent.component.service.comp

import AGENT.v4.IDeviceOwnerService
import AGENT.v4.IProfileOwnerService
import android.content.Intent
import android.os.IBinder
import android.os.Parcel
import com.lansabex.emm.emmagent.core.controller.AgentController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OwnerServicesTest {
    private fun sayHello(binder: IBinder, descriptor: String, name: String): String? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        data.writeString(name)
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
        reply.readException()
        return reply.readString().also { data.recycle(); reply.recycle() }
    }

    @Test
    fun ownerServicesStartTheAgentAndAnswerThroughTheirBinders() {
        val device = Robolectric.buildService(DeviceOwnerService::class.java).create().get().onBind(Intent())!!
        assertTrue(AgentController.isInitialized())
        assertEquals("I am a device owner, Hello, work", sayHello(device, IDeviceOwnerService.DESCRIPTOR, "work"))
        val profile = Robolectric.buildService(ProfileOwnerService::class.java).create().get().onBind(Intent())!!
        assertEquals("I am a profile owner. Hello, personal", sayHello(profile, IProfileOwnerService.DESCRIPTOR, "personal"))
    }
}
