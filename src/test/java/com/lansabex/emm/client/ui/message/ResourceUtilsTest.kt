package com.lansabex.emm.client.ui.message

import AGENT.preference.PreferenceStore
import com.lansabex.emm.client.R
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceUtilsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun loginCodesAndEnrollmentFailuresMapToTheirCodesAndTexts() {
        val timeout = ResourceUtils.getLoginErrorMessage(-402)
        assertEquals("KMA_B3002", timeout.errorCode)
        assertEquals(context.getString(R.string.setting_acc_registeracc_network_fail), timeout.errorMessage)

        // A license failure the agent reports by its result name names its code, condition and the stored key.
        PreferenceStore.putString("LICENSE_KEY", "KEY-1")
        val license = ResourceUtils.getEnrollmentErrorMessage("UpdateLicenseRequest",
            EmmErrorCode.ERROR_INVALID_LICENSE.readableName, null)
        assertEquals(KMAErrorDef.ERROR_INVALID_LICENSE.errorCode, license.errorCode)
        assertEquals(context.getString(KMAErrorDef.ERROR_INVALID_LICENSE.errorMessage) +
            "\n[201:ERROR_INVALID_LICENSE:KEY-1]", license.errorMessage)
    }
}
