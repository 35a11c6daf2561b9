package com.lansabex.emm.emmagent.service.general.function.location

import AGENT.entity.EntityFormatter
import com.samsung.android.knox.location.CircularGeofence
import com.samsung.android.knox.location.Geofence
import com.samsung.android.knox.location.LatLongPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartGeofencingFunctionEntityTest {

    @Test
    fun writesEachTriggerWithItsCircularFences() {
        val fences = linkedMapOf<String, List<Geofence>>(
            "T1" to listOf(CircularGeofence(LatLongPoint(37.5, 127.25), 300.0)),
            "T2" to emptyList()
        )

        val json = EntityFormatter.format(StartGeofencingFunctionEntity(fences, null))

        assertEquals(
            "[{\"TriggerId\":\"T1\",\"Geofence\":[{\"Latitude\":\"37.5\",\"Longitude\":\"127.25\",\"Radius\":\"300.0\"}]}," +
                "{\"TriggerId\":\"T2\"}]",
            json
        )
    }
}
