/*
 * Stores a new screen-lock password value and chooses which activity opens next. handleInput
 * passes the value to AccountStore, switches session 1 to active with option 10 off, and then
 * reports result 1029. buildSettingsIntent also activates that session and targets SetupActivity
 * or MainActivity depending on a PolicyState check. dispatch maps numeric codes onto these two
 * methods and passes any other code to the parent class.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application
import android.content.Intent
import shared.AccountStore
import android.app.Application as AppContext
import common.CharCursor
import common.CodePointDecoder
import uu.ConstantKeyHolder as DispatchKey
import common.StringKey as ExtraKey
import common.SymbolKey as FlagKey
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity as MainActivity
import shared.PolicyState
import shared.SessionRegistry
import com.lansabex.emm.client.ui.view.activity.SplashActivity as SetupActivity

class SetScreenLockPasswordViewModel(
    application: Application
) : ScreenLockPasswordViewModel(application) {

    override fun handleInput(oldValue: String?, newValue: String?) {
        AccountStore.dispatch(316225, newValue)

        // A missing session is skipped here, whereas buildSettingsIntent requires it with !!.
        val session = SessionRegistry.find(1)
        if (session != null) {
            session.setActive(true)
            session.setOption(10, false)
        }
        sendResult(1029, 0)
    }

    override fun buildSettingsIntent(): Intent? {
        val intent: Intent
        // Throws NullPointerException if no session has id 1.
        val session = SessionRegistry.find(1)!!
        session.setActive(true)
        val application = getApplication<AppContext>()
        if (PolicyState.dispatch(18603) as Boolean) {
            intent = Intent(application, SetupActivity::class.java)
            // Each code point of the extra name is raised by the key xor its position, so key 5 at
            // position 2 adds 7.
            val extraKey = (ExtraKey.get() xor 0x5f04).toShort()
            val extraChars = IntArray("".length)
            val extraCursor = CharCursor("")
            var extraIndex = 0
            while (extraCursor.hasNext()) {
                val codePoint = extraCursor.next()
                val decoder = CodePointDecoder.of(codePoint)
                extraChars[extraIndex] = decoder.encode((extraKey.toInt() xor extraIndex) + decoder.decode(codePoint))
                extraIndex++
            }
            intent.putExtra(String(extraChars, 0, extraIndex), 0)
        } else {
            intent = Intent(application, MainActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Each code point here is lowered by twice the key plus its position, so key 3 at position
        // 1 subtracts 7.
        val key = (FlagKey.get() xor 0x6667).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.of(codePoint)
            chars[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index))
            index++
        }
        intent.putExtra(String(chars, 0, index), true)
        return intent
    }

    /** 호출 코드에 따라 해당 멤버를 실행한다. */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a value derived from DispatchKey, and that reduced value is
        // what super.dispatch receives.
        val index = code % (0x89952cca.toInt() xor DispatchKey.get())
        return when (index) {
            23 -> buildSettingsIntent()
            31 -> {
                handleInput(args[0] as String?, args[1] as String?)
                null
            }
            else -> super.dispatch(index, *args)
        }
    }
}
