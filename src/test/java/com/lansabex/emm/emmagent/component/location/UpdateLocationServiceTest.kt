package com.lansabex.emm.emmagent.component.location

import android.content.Intent
import android.location.Location
import com.google.android.gms.location.LocationResult
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.internal.profile.EMMLocationEventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateLocationServiceTest {
    @Test
    fun aFusedLocationResultReachesTheLocationListeners() {
        val received = mutableListOf<List<Location>>()
        val listener = object : EMMLocationEventListener {
            override fun onFusedLocationProviderLocationChanged(locationList: List<Location>) {
                received += locationList
            }
        }
        EventDispatcher.register(listener)
        val location = Location("fused").apply { latitude = 37.5; longitude = 127.0 }
        val service = Robolectric.buildService(UpdateLocationService::class.java).create().get()
        service.onHandleIntent(Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(location))))
        service.onHandleIntent(Intent())
        EventDispatcher.unregister(listener)
        assertEquals(1, received.size)
        assertEquals(37.5, received[0][0].latitude, 0.0)
    }
}
