package com.lansabex.emm.client.ui.view.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManageSpaceActivityTest {
    @Test
    fun settingsManageSpaceOpensThisScreenWhichClosesAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ManageSpaceActivity::class.java.name, app.applicationInfo.manageSpaceActivityName)
        assertTrue(Robolectric.buildActivity(ManageSpaceActivity::class.java).setup().get().isFinishing)
    }
}
