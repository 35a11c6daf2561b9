/*
 * Handles a screen-lock password change by routing every request through one numbered dispatcher,
 * where the action number is reduced modulo a key-derived divisor and the remainder picks a
 * branch. One branch passes the confirmation value to AuthManager, writes a preference and sends
 * event 1029, and another does nothing and yields null. Any other remainder goes to the parent's
 * dispatchCall, so the parent's branches act as the fallback.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application
import android.content.Intent

import common.AuthManager
import uu.ConstantKeyHolder
import common.LabelKey
import common.TextKey as MaskKey
import common.StringDecoder as NameDecoder
import support.PreferenceHolder
import support.StringCipher

class ChangeScreenLockPasswordViewModel(application: Application) : ScreenLockPasswordViewModel(application) {
    private fun handleAction(i: Int, vararg os: Any?): Any? {
        val code = i % (0x89952cca.toInt() xor ConstantKeyHolder.get())
        when (code) {
            23 -> {
                // no intent to launch
            }
            31 -> {
                val confirmStatus = os[1] as String?
                AuthManager.instance.dispatchCall(55825, confirmStatus)
                // This runs after the AuthManager call, so the preference is written only if that
                // call returns without throwing.
                PreferenceHolder.instance.dispatchCall(
                    31001,
                    StringCipher.decodeXor("", (LabelKey.get() xor 0x4c76).toShort()),
                    NameDecoder.decode("", (MaskKey.get() xor 0xffffb9c7.toInt()).toShort())
                )
                sendEvent(1029, 0)
            }
            else -> return super.dispatchCall(code, *os)
        }
        return null
    }

    override fun handleInput(nextStatus: String?, confirmStatus: String?) {
        handleAction(291431, nextStatus, confirmStatus)
    }

    override fun buildSettingsIntent(): Intent? {
        return handleAction(607623) as Intent?
    }

    override fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return handleAction(i, *os)
    }
}
