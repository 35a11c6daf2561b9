package com.lansabex.emm.emmagent.core.profile.entity

import AGENT.entity.EntityFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A profile from the server is read, written and read back; on Android 10+ its AE areas are the ones used. */
@RunWith(RobolectricTestRunner::class)
class ProfileEntityTest {

    @Test
    fun profileRoundTripUsesManagedAreas() {
        val json = """{"Id":"P1","Name":"Office","KnoxArea":[{"Id":"K0","ClientId":"legacy"}],
            "AEManagedProfileArea":[{"Id":"K1","ClientId":"work"}],"Trigger":[{"Id":"T1","Priority":"2"}]}"""
        val profile = EntityFormatter.populate(json, ProfileEntity())
        val again = EntityFormatter.populate(EntityFormatter.toJson(profile), ProfileEntity())

        for (p in listOf(profile, again)) {
            assertEquals("P1", p.id)
            assertEquals(listOf("work"), p.knoxAreaList.map { it.clientId })
            assertEquals(listOf("2"), p.triggerList.map { it.priority })
        }
    }
}
