/*
 * Base class for screen-lock password view models that reads the server's screen-lock policy and
 * turns it into the length and character rule flags. It answers its own dispatch codes in a
 * private dispatcher and sends the rest to the parent, so a subclass that forwards unmatched codes
 * here forms a chain: subclass branches first, then these, then the parent. prepareSettings is
 * final and runs during construction, so the flags are set before any subclass code runs.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application

import uu.ConstantKeyHolder
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClientScreenLock as ServerPolicy
import support.ServerStore
import support.StringCipher
import common.StringKey as ValueKey

abstract class ScreenLockPasswordViewModel(application: Application) : AbstractPasswordManageViewModel(application) {
    fun getPolicyState(): ServerPolicy? {
        return handleInternal(161232) as ServerPolicy?
    }

    private fun handleInternal(i: Int, vararg objArr: Any?): Any? {
        // Two remainders are handled here: one fills the rule flags and one returns the server
        // policy, which may be null.
        val code = i % (0x89952cca.toInt() xor ConstantKeyHolder.get())
        return when (code) {
            24 -> {
                val minLength = getPolicyState()?.minLength() ?: ""
                this.minLength = Integer.parseInt(minLength)
                val capitalChar = getPolicyState()?.capitalChar()
                val expected = StringCipher.decodeOffset("", (ValueKey.get() xor 0xffffe7c2.toInt()).toShort())
                capitalCharEnabled = expected == capitalChar
                numberEnabled = expected == getPolicyState()?.number()
                sameCharEnabled = expected == getPolicyState()?.sameChar()
                // A missing specialChar field falls back to the expected value itself, so that
                // rule defaults to on, while the other flags default to off when their field is
                // null.
                specialCharEnabled = expected == (getPolicyState()?.specialChar() ?: expected)
                null
            }
            32 -> {
                ServerStore.instance.repository().serverPolicy()
            }
            else -> super.dispatchCall(code, *objArr)
        }
    }

    final override fun prepareSettings() {
        handleInternal(440224)
    }

    /**
     * Subclasses reach this through super.dispatchCall with an already reduced code. Reducing it
     * again by the same divisor leaves it unchanged when the key is the same, so it selects the
     * same branch here.
     */
    override fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return handleInternal(i, *os)
    }

    init {
        prepareSettings()
    }
}
