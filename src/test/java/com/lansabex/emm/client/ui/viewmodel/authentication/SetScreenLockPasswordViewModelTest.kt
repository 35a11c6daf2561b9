package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.preference.PreferenceStore
import account.PasswordRepository
import android.app.Application
import appcontext.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SetScreenLockPasswordViewModelTest {
    @Test
    fun serverRuleSetsMinimumLengthAndTheSetPasswordIsTheOneVerified() {
        val app: Application = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app)
        PreferenceStore.putString("CLIENT_POLICY", """{"ScreenLockComplexity":{"MinimumLength":"8"}}""")

        val model = SetScreenLockPasswordViewModel(app)
        assertEquals(8, model.minLength)

        model.handleInput(null, "Lock-2468")
        assertTrue(PasswordRepository.verifyClientPassword("Lock-2468"))
        assertFalse(PasswordRepository.verifyClientPassword("Lock-2469"))
    }

    @Test
    fun theSamePasswordSetTwiceIsKeptSaltedSoTheKeptFormsDiffer() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        PasswordRepository.saveClientPassword("Lock-2468")
        val first = PreferenceStore.getString("CLIENT_SCREEN_LOCK_PASSWORD_HASH")
        PasswordRepository.saveClientPassword("Lock-2468")
        assertNotEquals(first, PreferenceStore.getString("CLIENT_SCREEN_LOCK_PASSWORD_HASH"))
        assertTrue(PasswordRepository.verifyClientPassword("Lock-2468"))
    }
}
