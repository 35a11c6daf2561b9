package com.lansabex.emm.emmagent.service.general.inventory.policyviolation

import AGENT.entity.EntityFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolicyViolationInventoryEntityTest {

    @Test
    fun violationTimesAreReadAndReportedInTheSameShape() {
        val json = """{"GeneralArea":{"Policy":{"Camera":{"Weekday":[{"StartTime":"09:00","EndTime":"12:00"},""" +
            """{"StartTime":"13:00","EndTime":"18:00"}]}}}}"""
        val entity = EntityFormatter.populate(json, PolicyViolationInventoryEntity())

        val ranges = entity.policyViolationMap["Camera"]!!["Weekday"]!!
        assertEquals(listOf("09:00" to "12:00", "13:00" to "18:00"), ranges.map { it.startTime to it.endTime })
        assertEquals(json, EntityFormatter.format(entity))
    }
}
