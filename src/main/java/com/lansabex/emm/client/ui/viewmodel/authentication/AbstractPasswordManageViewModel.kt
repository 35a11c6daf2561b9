/*
 * Builds and checks the list of password rules shown on the password screens. loadPolicyItems
 * first lets the subclass set minLength and the four flags through prepareSettings. It then fills
 * policyItems with one rule per active requirement, each text fetched by reflective calls on a
 * Context taken from the application, and every rule starts at level 0.
 * runFirstConfirmationValidation later walks the same list, recognises each rule by comparing its
 * text with strings fetched again for the same resource ids, and rewrites its level from the given
 * password. The one-line public methods are pass-throughs for the screen, and dispatch routes
 * through dispatchCall so subclasses can answer numbered calls first.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lansabex.emm.client.ui.viewmodel.ClientViewModel

import java.lang.reflect.InvocationTargetException

import common.ActionKeyHolder
import android.app.Application as AppContext
import common.AuthManager
import common.CharCursor
import common.CipherKeyHolder
import common.CodePointDecoder
import common.ConstantKeyHolder
import common.FilterKeyHolder
import common.IntentKeyHolder
import common.KeyTable
import common.MaskKeyHolder
import common.OffsetKeyHolder
import com.lansabex.emm.client.ui.adapter.authentication.screenlock.PasswordPolicyItem as PasswordRule
import com.lansabex.emm.client.R.string as ResourceIds
import common.SaltKeyHolder
import common.SeedKeyHolder
import common.ShiftKeyHolder
import common.StringResolver
import common.TextResolver

/**
 * Subclasses supply the settings (prepareSettings), the reaction to a submitted password
 * (handleInput) and the intent returned on success (buildSettingsIntent); the list logic here
 * relies on prepareSettings having set the fields below before each load.
 */
abstract class AbstractPasswordManageViewModel(application: Application) : ClientViewModel(application) {

    /**
     * Formatted into the length rule's text and compared with the password length; with 0 the
     * length rule can never be flagged, since 0 > length is never true.
     */
    var minLength: Int = 0
    var capitalCharEnabled: Boolean = false
    var numberEnabled: Boolean = false
    var specialCharEnabled: Boolean = false
    /**
     * Unlike the other flags this one defaults to true, and the same-character rule is added only
     * when it is false.
     */
    var sameCharEnabled: Boolean = true
    /**
     * Kept in load order: length first, then the same-character, capital, number and
     * special-character rules when enabled; rebuilt by loadPolicyItems, with levels rewritten in
     * place by runFirstConfirmationValidation.
     */
    val policyItems: ArrayList<PasswordRule> = ArrayList()

    /**
     * May return null; getSuccessIntent hands the result on unchanged.
     */
    abstract fun buildSettingsIntent(): Intent?
    abstract fun handleInput(value: String?, password: String?)
    abstract fun prepareSettings()

    // called by PasswordManageActivity
    val passwordPolicyList: ArrayList<PasswordRule> get() = policyItems

    /**
     * Call before checkPasswordPolicy, because the check only updates rules already in the list
     * and does nothing on an empty one.
     */
    fun initPasswordViewModel() = loadPolicyItems()

    fun getEventObservable() = events

    fun getSuccessIntent(): Intent? = buildSettingsIntent()

    fun requestChangePassword(value: String?, password: String?) = handleInput(value, password)

    /**
     * Despite the name, true means at least one rule failed; an empty password always returns
     * false.
     */
    fun checkPasswordPolicy(password: String): Boolean = runFirstConfirmationValidation(password)

    fun clearDisposable() = releaseResources()

    fun refreshState() = onRefresh()

    /** The password screens' numbered calls: each screen's own, else [ClientViewModel.dispatch]. */
    open fun dispatchCall(i: Int, vararg os: Any?): Any? = super.dispatch(i, *os)

    /**
     * Every numbered call goes through dispatchCall; its default calls ClientViewModel.dispatch
     * through super, which does not re-enter this override.
     */
    override fun dispatch(command: Int, vararg args: Any?): Any? = dispatchCall(command, *args)

    /**
     * Runs onRefresh each time the screen resumes; pause, new intents and stop need no action
     * here.
     */
    override fun onResume() {
        refreshState()
    }

    override fun onPause() {
    }

    override fun onNewIntent(intent: Intent?, extras: Bundle?) {
    }

    override fun onStop() {
    }

    fun loadPolicyItems() {
        val items = policyItems
        // Must run before the flags are read below, since subclasses set minLength and the flags
        // here.
        prepareSettings()
        val application = getApplication<AppContext>()
        // Each key is rebuilt from a holder's key and a fixed mask just before use; see shortKey
        // for how the 16 bits are taken.
        val contextClassKey = shortKey(SeedKeyHolder.key(), 0x4f57).toInt()
        val contextMethodKey = shortKey(SaltKeyHolder.key(), 0xffff8a3a).toInt()
        val contextMethodStep = shortKey(SaltKeyHolder.key(), 0xffffdad6).toInt()
        // The Context is resolved before the list is cleared, so if this lookup throws, the
        // previous rules stay in place.
        val context = invokeMethod(
            application,
            decode("") { value, index -> value - (contextClassKey + contextClassKey + index) },
            decode("") { value, index ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (contextMethodKey + contextMethodKey + index * contextMethodStep)) + value
            },
            arrayOf()
        ) as Context?
        items.clear()

        val lengthClassKey = shortKey(SeedKeyHolder.key(), 0xf1f).toInt()
        val lengthClassStep = shortKey(SeedKeyHolder.key(), 0x7859).toInt()
        // Calls a method taking an int and an object array, passing the length resource id and
        // minLength as its only format argument; the cast to non-null String means a null result
        // throws here.
        val policyText = invokeMethod(
            context,
            decode("") { value, index -> ((index * lengthClassStep) xor lengthClassKey) + value },
            IntentKeyHolder.unscramble("", shortKey(ConstantKeyHolder.key(), 0x7810), shortKey(ConstantKeyHolder.key(), 0x2ef5)),
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java),
            ResourceIds.setting_err_pwd_length, arrayOf<Any?>(minLength)
        ) as String
        // Level 0 marks the rule as not yet checked until the validation pass sets it.
        items.add(PasswordRule(policyText, 0))

        // The same-character rule is shown only when repeats are disallowed, that is when
        // sameCharEnabled is false.
        if (!sameCharEnabled) {
            val sameCharClassKey = shortKey(OffsetKeyHolder.key(), 0xffff96b6).toInt()
            val sameCharClassStep = shortKey(OffsetKeyHolder.key(), 0xffffe274).toInt()
            val sameCharMethodKey = shortKey(MaskKeyHolder.key(), 0x1998).toInt()
            val sameCharMethodOffset = shortKey(MaskKeyHolder.key(), 0x7274).toInt()
            val sameCharText = invokeMethod(
                context,
                decode("") { value, index ->
                    value - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * sameCharClassStep + sameCharClassKey))
                },
                decode("") { value, index -> sameCharMethodKey + index + value + sameCharMethodOffset },
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                ResourceIds.set_screen_lock_password_policy_same_char
            ) as String
            items.add(PasswordRule(sameCharText, 0))
        }

        // The capital, number and special rules each call a one-int method with their resource id
        // and append the returned text at level 0, always in this fixed order.
        if (capitalCharEnabled) {
            val capitalClassKey = shortKey(ShiftKeyHolder.key(), 0xffffecee).toInt()
            val capitalText = invokeMethod(
                context,
                decode("") { value, index ->
                    (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (capitalClassKey + capitalClassKey + index)) + value
                },
                FilterKeyHolder.decode("", shortKey(SaltKeyHolder.key(), 0xffffb36e)),
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                ResourceIds.set_screen_lock_password_policy_capital_char
            ) as String
            items.add(PasswordRule(capitalText, 0))
        }
        if (numberEnabled) {
            val numberMethodKey = shortKey(SeedKeyHolder.key(), 0x57aa).toInt()
            val numberMethodOffset = shortKey(SeedKeyHolder.key(), 0xa5b).toInt()
            val numberText = invokeMethod(
                context,
                ActionKeyHolder.decode("", shortKey(ConstantKeyHolder.key(), 0x449e), shortKey(ConstantKeyHolder.key(), 0x31fc)),
                decode("") { value, index -> numberMethodKey + index + value - numberMethodOffset },
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                ResourceIds.set_screen_lock_password_policy_number
            ) as String
            items.add(PasswordRule(numberText, 0))
        }
        if (specialCharEnabled) {
            val specialCharText = invokeMethod(
                context,
                FilterKeyHolder.unscramble("", shortKey(ShiftKeyHolder.key(), 0xffffae24)),
                TextResolver.resolve("", shortKey(ShiftKeyHolder.key(), 0xffffab09)),
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                ResourceIds.set_screen_lock_password_policy_special_char
            ) as String
            items.add(PasswordRule(specialCharText, 0))
        }
    }

    /**
     * Re-checks every policy item against [password] and stores its level
     * (0 = not checked, 1 = satisfied, 2 = violated).
     * Returns true if any rule is violated.
     */
    fun runFirstConfirmationValidation(password: String): Boolean {
        // The Context is fetched again on every check instead of being kept from the load.
        val application = getApplication<AppContext>()
        val contextClassKey = shortKey(CipherKeyHolder.key(), 0x637d).toInt()
        val context = invokeMethod(
            application,
            decode("") { value, index -> value - (contextClassKey + index) },
            StringResolver.resolve("", shortKey(OffsetKeyHolder.key(), 0xffffa26d), shortKey(OffsetKeyHolder.key(), 0xffffbaaf)),
            arrayOf()
        ) as Context?
        var satisfied = false
        // Each rule is recognised only by text equality with freshly fetched strings, tried as
        // length, same-character, capital, number, then special; a title matching none of them
        // falls into the last branch as not violated and ends at level 1.
        policyItems.forEachIndexed { ruleIndex, rule ->
            val ruleText = rule.title
            var level: Int
            // An empty password resets every rule to level 0 and leaves the result false.
            if (password.isEmpty()) {
                level = 0
            } else {
                val lengthMethodKey = shortKey(ShiftKeyHolder.key(), 0xfffff989).toInt()
                val passwordLengthText = invokeMethod(
                    context,
                    IntentKeyHolder.decode("", shortKey(OffsetKeyHolder.key(), 0xffffa0ff), shortKey(OffsetKeyHolder.key(), 0xffffb313)),
                    decode("") { value, index ->
                        (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (lengthMethodKey + lengthMethodKey + index)) + value
                    },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java),
                    ResourceIds.setting_err_pwd_length, arrayOf<Any?>(minLength)
                ) as String?
                level = 1
                // satisfied1 is true when this rule is violated; the rule is at level 1 and moves
                // to 2 below in that case.
                val satisfied1: Boolean
                if (ruleText == passwordLengthText) {
                    // Violated when the password is shorter than minLength: with minLength 8,
                    // "abc" gives 8 > 3, true, so level 2, while any 8-character password passes.
                    satisfied1 = minLength > password.length
                } else {
                    val sameCharMethodKey = shortKey(SeedKeyHolder.key(), 0x3f97).toInt()
                    val sameCharMethodStep = shortKey(SeedKeyHolder.key(), 0x1d1f).toInt()
                    val sameCharText = invokeMethod(
                        context,
                        FilterKeyHolder.decode("", shortKey(OffsetKeyHolder.key(), 0xffffa664)),
                        decode("") { value, index -> value - ((index * sameCharMethodStep) xor sameCharMethodKey) },
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        ResourceIds.set_screen_lock_password_policy_same_char
                    ) as String?
                    if (ruleText == sameCharText) {
                        // Here the rule fails when AuthManager reports repeated characters in the
                        // password.
                        satisfied1 = AuthManager.containsSameChars(password)
                    } else {
                        val capitalClassKey = shortKey(OffsetKeyHolder.key(), 0xffffe138).toInt()
                        val capitalClassOffset = shortKey(OffsetKeyHolder.key(), 0xffff84d3).toInt()
                        val capitalMethodKey = shortKey(SaltKeyHolder.key(), 0xffffe4d8).toInt()
                        val capitalCharText = invokeMethod(
                            context,
                            decode("") { value, index -> capitalClassKey + index + value - capitalClassOffset },
                            decode("") { value, index -> capitalMethodKey + capitalMethodKey + capitalMethodKey + index + value },
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            ResourceIds.set_screen_lock_password_policy_capital_char
                        ) as String?
                        if (ruleText == capitalCharText) {
                            val capitalPatternKey = shortKey(SaltKeyHolder.key(), 0xffff8861).toInt()
                            val capitalPattern = decode("") { value, index ->
                                value - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (capitalPatternKey + index))
                            }
                            // Regex.matches needs the whole password to match the pattern built
                            // just above; a password that does not match fails the capital rule.
                            satisfied1 = !Regex(capitalPattern).matches(password)
                        } else {
                            val numberMethodKey = shortKey(MaskKeyHolder.key(), 0x585e).toInt()
                            val hasNumberText = invokeMethod(
                                context,
                                KeyTable.decode("", shortKey(OffsetKeyHolder.key(), 0xffffdf79)),
                                decode("") { value, index -> numberMethodKey + numberMethodKey + index + value },
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                                ResourceIds.set_screen_lock_password_policy_number
                            ) as String?
                            if (ruleText == hasNumberText) {
                                val numberPatternKey = shortKey(OffsetKeyHolder.key(), 0xffffe774).toInt()
                                val numberPatternOffset = shortKey(OffsetKeyHolder.key(), 0xffff96c2).toInt()
                                val numberPattern = decode("") { value, index -> value - (numberPatternKey + index) + numberPatternOffset }
                                // Same whole-string test as the capital rule, with the number
                                // pattern built just above.
                                satisfied1 = !Regex(numberPattern).matches(password)
                            } else {
                                // Last branch: the rule fails only if its title equals the
                                // special-character text and AuthManager finds no special
                                // character in the password.
                                val specialClassKey = shortKey(ConstantKeyHolder.key(), 0x4e84).toInt()
                                val specialMethodKey = shortKey(MaskKeyHolder.key(), 0x7b56).toInt()
                                val specialCharText = invokeMethod(
                                    context,
                                    decode("") { value, index -> specialClassKey + index + value },
                                    decode("") { value, index -> (specialMethodKey xor index) + value },
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                                    ResourceIds.set_screen_lock_password_policy_special_char
                                ) as String?
                                satisfied1 = ruleText == specialCharText && !AuthManager.containsSpecialChar(password)
                            }
                        }
                    }
                }
                // Once any rule fails the result stays true; later passing rules cannot reset it.
                if (!satisfied) {
                    satisfied = satisfied1
                }
                if (satisfied1) {
                    level = 2
                }
            }
            // Replacing by index with set is not a structural change, so the ongoing ArrayList
            // iteration stays valid.
            policyItems[ruleIndex] = PasswordRule(ruleText, level)
        }
        return satisfied
    }

    /**
     * Only the low 16 bits of the XOR survive: a seed of 0x10000 with mask 0xffff8a3a gives
     * 0xfffe8a3a, which truncates to 0x8a3a, that is -30150.
     */
    private fun shortKey(seed: Int, mask: Long): Short = (seed xor mask.toInt()).toShort()

    /** Decodes an obfuscated string code point by code point; [transform] receives the value and its index. */
    private inline fun decode(encoded: String, transform: (Int, Int) -> Int): String {
        // Sized by UTF-16 length, which is never less than the number of code points, so the array
        // cannot overflow; count marks the used part.
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            // transform gets this decoder's value for the code point and its position counted in
            // code points, not chars, and the same decoder turns the output back into a code
            // point.
            codePoints[count] = decoder.toCodePoint(transform(decoder.toValue(codePoint), count))
            count++
        }
        return String(codePoints, 0, count)
    }

    /** Invokes a public method looked up by name, rethrowing the exception thrown by the method itself. */
    private fun invokeMethod(
        target: Any?,
        className: String,
        methodName: String,
        parameterTypes: Array<Class<*>>,
        vararg args: Any?
    ): Any? {
        // getMethod finds only public methods, inherited ones included; ClassNotFoundException and
        // NoSuchMethodException reach the caller unchanged.
        val method = Class.forName(className).getMethod(methodName, *parameterTypes)
        return try {
            method.isAccessible = true
            method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the exception the invoked method
            // threw.
            throw e.cause!!
        }
    }
}

/** A rule's text, as the rules' check reads it. */
private val PasswordRule.title: String get() = policy
