/*
 * Drives the user-password change screen through one numbered dispatcher, handleInternal, whose
 * branches load the password policy, fill the rule flags, submit the change and build the intent
 * for the next screen. A change request takes the SessionStore from another branch, calls
 * changePassword, and turns the server reply into a success or error event on the main thread. The
 * SessionStore is built lazily from a Context that is obtained reflectively from the application.
 * Construction runs prepareSettings, so the policy flags are set before the screen first reads
 * them.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.reflect.InvocationTargetException

import org.json.JSONObject

import android.app.Application as AppContext
import common.AuthManager
import common.CharCursor
import common.CodePointDecoder
import uu.ConstantKeyHolder
import support.ExtraKeyHolder
import support.FeatureFlags
import common.SymbolKey as FlagKey
import common.LabelKey
import uu.LogWriter
import com.lansabex.emm.client.ui.view.activity.authentication.login.LoginActivity
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity as MainActivity
import common.TextKey as MaskKey
import common.TextKey as OffsetKey
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClientScreenLock as PasswordPolicy
import support.ServerResponse
import support.ServerStore
import support.SessionStore
import support.SettingsRepository
import common.StringKey as ShiftKey
import support.StateHolder
import support.StringCipher
import support.TextDecoder
import common.StringDecoder as ValueDecoder
import common.StringKey as ValueKey

class ChangeUserPasswordViewModel(application: Application) : AbstractPasswordManageViewModel(application) {
    /**
     * This is computed on first access to value and then reused, so the reflective lookup and the
     * SessionStore construction happen at most once per view model.
     */
    val contextHolder: Lazy<SessionStore> = lazy {
        // Looks up a no-argument method on the application reflectively; its result is the context
        val shift = (ShiftKey.get() xor 0xffffc03f.toInt()).toShort().toInt()
        val step = (ShiftKey.get() xor 0xffff8d88.toInt()).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val decoder = CodePointDecoder.of(codePoint)
            val value = decoder.decode(codePoint)
            classCodes[classIndex] = decoder.encode(
                (StringCipher.KEYS[classIndex % StringCipher.KEYS.size] xor (shift + shift + classIndex * step)) + value
            )
            classIndex++
        }
        // The class name is rebuilt code point by code point, each one shifted by a key from
        // StringCipher.KEYS (cycled by index) and a per-index term from the shift and step values.
        val type = Class.forName(String(classCodes, 0, classIndex))
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any?>()
        val mask = (ConstantKeyHolder.get() xor 0x3650).toShort().toInt()
        val factor = (ConstantKeyHolder.get() xor 0x4843).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodIndex = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val decoder = CodePointDecoder.of(codePoint)
            methodCodes[methodIndex] = decoder.encode(((methodIndex * factor) xor mask) + decoder.decode(codePoint))
            methodIndex++
        }
        val method = type.getMethod(String(methodCodes, 0, methodIndex), *parameterTypes)
        // Any exception the invoked method throws is rethrown as itself rather than wrapped, so
        // callers see the real failure.
        val invoked = try {
            method.isAccessible = true
            method.invoke(application, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast fails with ClassCastException if the invoked method returns something that is
        // not a Context.
        SessionStore(invoked as Context)
    }

    fun getPolicy(): PasswordPolicy {
        return handleInternal(24832) as PasswordPolicy
    }

    override fun handleInput(nextStatus: String?, confirmStatus: String?) {
        handleInternal(161231, nextStatus, confirmStatus)
    }

    override fun buildSettingsIntent(): Intent {
        return handleInternal(74423) as Intent
    }

    override fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return handleInternal(i, *os)
    }

    /**
     * The remainder of action modulo the key-derived divisor selects the branch, and unmatched
     * remainders go to the parent's dispatchCall with the reduced code. Branches that set no
     * result return null.
     */
    private fun handleInternal(action: Int, vararg os: Any?): Any? {
        var result: Any? = null
        val code = action % (0x89952cca.toInt() xor ConstantKeyHolder.get())
        when (code) {
            24 -> {
                // Each getPolicy() call goes through the dispatcher again, so the policy is
                // fetched once for every field read here.
                val minLength = getPolicy().minLength()
                this.minLength = Integer.parseInt(minLength ?: "")
                val capitalChar = getPolicy().capitalChar()
                val expected = ValueDecoder.decode("", (ValueKey.get() xor 0xffffb0fb.toInt()).toShort())
                // Each rule flag is true only when the policy field equals the decoded expected
                // string exactly, so a null or differently written field leaves the rule off.
                capitalCharEnabled = expected == capitalChar
                numberEnabled = expected == getPolicy().number()
                sameCharEnabled = expected == getPolicy().sameChar()
                specialCharEnabled = expected == getPolicy().specialChar()
            }
            32 -> {
                result = AuthManager.instance.passwordPolicy()
            }
            43 -> {
                result = contextHolder.value
            }
            23 -> {
                // count stays 0 when there is no server policy or when reading it throws. In that
                // case the exception is logged under the LoginActivity tag and the code continues
                // to build an intent.
                var count = 0
                try {
                    val serverPolicy = ServerStore.instance.repository().serverPolicy()
                    if (serverPolicy != null) {
                        count = serverPolicy.dispatchCall(
                            12406,
                            FeatureFlags.instance.dispatchCall(266626) as Boolean
                        ) as Int
                    }
                } catch (e: Exception) {
                    LogWriter.instance.error(
                        LoginActivity::class.java,
                        TextDecoder.decodeTag("", (ConstantKeyHolder.get() xor 0x3889).toShort()),
                        Log.getStackTraceString(e)
                    )
                }
                val settingsSeed = (OffsetKey.get() xor 0x365c).toShort().toInt()
                val settingsStep = (OffsetKey.get() xor 0x5ff2).toShort().toInt()
                val settingsCodes = IntArray("".length)
                val settingsCursor = CharCursor("")
                var settingsIndex = 0
                while (settingsCursor.hasNext()) {
                    val codePoint = settingsCursor.next()
                    val decoder = CodePointDecoder.of(codePoint)
                    settingsCodes[settingsIndex] =
                        decoder.encode(decoder.decode(codePoint) - ((settingsIndex * settingsStep) xor settingsSeed))
                    settingsIndex++
                }
                // A decoded setting is written before the intent is chosen, so it is written on
                // both outcomes.
                SettingsRepository.instance.dispatchCall(595216, String(settingsCodes, 0, settingsIndex))
                val context = getApplication<AppContext>()
                val accountState = StateHolder.instance.state(1)
                val status = accountState?.status()
                val intent: Intent
                // The login screen is chosen only when count is positive and account state 1
                // reports status 12. For example, count 2 with status 12 goes to LoginActivity,
                // while count 0, a missing state or any other status goes to the main activity.
                if (count > 0 && status != null && 12 == status) {
                    intent = Intent(context, LoginActivity::class.java)
                    result = intent
                    val extraValue = ExtraKeyHolder.instance.value()
                    val extraSeed = (ValueKey.get() xor 0xffff91d7.toInt()).toShort().toInt()
                    val extraOffset = (ValueKey.get() xor 0xffffb1c7.toInt()).toShort().toInt()
                    val extraCodes = IntArray("".length)
                    val extraCursor = CharCursor("")
                    var extraIndex = 0
                    while (extraCursor.hasNext()) {
                        val codePoint = extraCursor.next()
                        val decoder = CodePointDecoder.of(codePoint)
                        extraCodes[extraIndex] =
                            decoder.encode(extraSeed + extraIndex + decoder.decode(codePoint) - extraOffset)
                        extraIndex++
                    }
                    // The extra's key is decoded with a per-index offset, and its value comes from
                    // ExtraKeyHolder.
                    intent.putExtra(String(extraCodes, 0, extraIndex), extraValue)
                } else {
                    intent = Intent(context, MainActivity::class.java)
                    result = intent
                    intent.putExtra(TextDecoder.decodeKey("", (FlagKey.get() xor 0x72f7).toShort()), true)
                }
                // NEW_TASK together with CLEAR_TASK starts the chosen screen in a fresh task with
                // the existing back stack removed, so back does not return to the password screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            31 -> {
                // os[0] is the new value and os[1] the confirmation, matching the order
                // handleInput passes them.
                val nextStatus = os[0] as String?
                val confirmStatus = os[1] as String?
                val single = (handleInternal(353443) as SessionStore).changePassword(nextStatus, confirmStatus)
                    .observeOn(AndroidSchedulers.mainThread())
                // The reply is handled on the Android main thread because of the observeOn above.
                val disposable = single.subscribe({ response: ServerResponse? ->
                    var responseText = ""
                    // responseText starts empty and is set only when the body has the outer object
                    // and that object has the inner key. Otherwise an empty message goes into the
                    // event.
                    if (response != null) {
                        val json = JSONObject(response.body())
                        val outerSeed = (LabelKey.get() xor 0x5b1d).toShort().toInt()
                        val outerCodes = IntArray("".length)
                        val outerCursor = CharCursor("")
                        var outerIndex = 0
                        while (outerCursor.hasNext()) {
                            val codePoint = outerCursor.next()
                            val decoder = CodePointDecoder.of(codePoint)
                            outerCodes[outerIndex] = decoder.encode(decoder.decode(codePoint) - (outerSeed + outerIndex))
                            outerIndex++
                        }
                        val outerKey = String(outerCodes, 0, outerIndex)
                        if (json.has(outerKey)) {
                            val inner = json.getJSONObject(outerKey)
                            val innerOffset = (MaskKey.get() xor 0xffffc035.toInt()).toShort().toInt()
                            val innerStep = (MaskKey.get() xor 0xffffe437.toInt()).toShort().toInt()
                            val innerCodes = IntArray("".length)
                            val innerCursor = CharCursor("")
                            var innerIndex = 0
                            while (innerCursor.hasNext()) {
                                val codePoint = innerCursor.next()
                                val decoder = CodePointDecoder.of(codePoint)
                                innerCodes[innerIndex] = decoder.encode(
                                    decoder.decode(codePoint) -
                                        (StringCipher.KEYS[innerIndex % StringCipher.KEYS.size] xor (innerIndex * innerStep + innerOffset))
                                )
                                innerIndex++
                            }
                            val innerKey = String(innerCodes, 0, innerIndex)
                            if (inner.has(innerKey)) {
                                responseText = inner.getString(innerKey)
                            }
                        }
                    }
                    // Success needs a non-null response whose dispatched code is 9000. A null
                    // response or any other code sends error event 1028 with whatever text was
                    // found.
                    if (response != null && (response.dispatchCall(161201) as Int) == 9000) {
                        sendEvent(1027, 0, responseText)
                    } else {
                        sendErrorEvent(1028, message = responseText)
                    }
                }, {
                    // A failed request, as opposed to a reply with a non-9000 code, sends error
                    // event 1028 with code 9001 and no server text.
                    sendErrorEvent(1028, 9001)
                })
                // The subscription is handed to addDisposable so it is tracked with the view
                // model's other subscriptions rather than left unreferenced.
                addDisposable(disposable)
            }
            else -> return super.dispatchCall(code, *os)
        }
        return result
    }

    override fun prepareSettings() {
        handleInternal(297624)
    }


    /**
     * This init block comes after the contextHolder declaration, and Kotlin runs initializers in
     * declaration order, so the lazy holder already exists when prepareSettings dispatches.
     */
    init {
        prepareSettings()
    }

}
