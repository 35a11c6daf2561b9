package AGENT.entity

import com.lansabex.emm.emmagent.core.api.EMMAgentAPIImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntityFormatterTest {

    @Test
    fun aKioskSettingThatIsNotWellFormedJsonIsRefused() {
        val reply = JSONObject(EMMAgentAPIImpl().startKioskSettingActivity("""{"UseWiFi":true,"UseDisplay":"""))

        assertEquals(reply.toString(), "UnexpectedError", reply.getString("Result"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
