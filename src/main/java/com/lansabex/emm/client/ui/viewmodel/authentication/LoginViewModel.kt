/*
 * Drives the login screen. It reacts to client errors and server connection events by mapping
 * numeric codes to calls on inherited UI helpers. It restores saved form inputs, and it runs an
 * automatic login that asks the auth API for keys, stores them in SettingsRepository and registers
 * the device through the repository. Settings keys, log tags and bundle keys are built at runtime,
 * one code point at a time, from arithmetic on the key objects and CipherTable.KEYS. Every Rx
 * subscription is handed to addDisposable. Calls can also arrive through dispatch, which reduces
 * the id by a runtime value before choosing a method.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application
import android.os.PersistableBundle
import com.lansabex.emm.client.core.common.ClientErrorEvent
import shared.AlphaKey
import shared.ApiResponse
import shared.BetaKey
import common.CharCursor
import shared.CipherTable
import shared.ClassNameResolver
import common.CodePointDecoder
import shared.ConnectionEvent
import shared.CredentialCodec
import shared.Credentials
import shared.DeltaKey
import support.DeviceIdentity
import shared.DeviceInfo
import shared.EpsilonKey
import shared.ErrorCodeHolder
import shared.EtaKey
import shared.EventReporter
import uu.FeatureFlags
import shared.GammaKey
import shared.KeyResponse
import uu.LogWriter
import shared.LoginMode
import shared.SessionStore
import support.SettingsRepository
import shared.StringInflater
import common.StringResolver
import shared.StringRestorer
import shared.StringRotator
import shared.StringShifter
import shared.StringUnmasker
import shared.StringUnwrapper
import shared.ThetaKey
import shared.ZetaKey

/**
 * Extends LoginBaseViewModel and supplies its hooks (onClientError, onServerResponse, onStart2)
 * and its dispatch routing. The actual state changes go through inherited helpers such as
 * setLoginState, continueLogin, hideProgress and dispatchClientEvent, so this class mostly decides
 * which helper to call for each code.
 */
open class LoginViewModel(application: Application) : LoginBaseViewModel(application) {

    /**
     * Writes two entries through SettingsRepository.call: first under id 520816, then under id
     * 527013 with an extra argument of true. onClientError runs it for codes 1031, 1005, 1007 and
     * 3002, and for 1006 when flag 359623 is off. dispatch reaches it through case 56.
     */
    fun handleDeviceBlocked() {
        val settings = SettingsRepository.instance
        settings.call(520816, StringShifter.shiftBack("", (EtaKey.value() xor 0xffffba4d.toInt()).toShort()))
        // Each code point is shifted down by CipherTable.KEYS[index % KEYS.size] xor (key +
        // index). The modulo wraps around the table, so with a four-entry table, index 5 reuses
        // entry 1 combined with key + 5.
        val key = (GammaKey.value() xor 0xffffd925.toInt()).toShort()
        // The array is sized by char count, which is an upper bound on the entries the cursor
        // yields. The resulting string is therefore built from only the first index entries, not
        // the whole array.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            // A decoder is picked anew for each code point, so input that mixes kinds of code
            // points can use different decoders, and the offset is applied between that decoder's
            // decode and encode.
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes[index] = decoder.encode(
                decoder.decode(codePoint) - (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (key + index))
            )
            index++
        }
        settings.call(527013, String(codes, 0, index), true)
    }

    /**
     * Logs its own tag, then calls continueLogin only when flag 465023, settings check 142605 and
     * settings check 613805 all return true. If any of them is false, nothing else happens.
     * onServerResponse runs it for type 1024, and dispatch runs it through case 59.
     */
    open fun resetLoginInputs() {
        val log = LogWriter.instance
        val type = javaClass
        // Here the offset is added rather than subtracted: KEYS[index % size] xor (key + key +
        // index * key2). With key 3 and key2 2, index 1 xors the table entry with 3 + 3 + 2 = 8.
        val key = (EpsilonKey.value() xor 0x69f6).toShort()
        val key2 = (EpsilonKey.value() xor 0x18af).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            val decoded = decoder.decode(codePoint)
            codes[index] = decoder.encode(
                (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (key + key + index * key2)) + decoded
            )
            index++
        }
        val tag = String(codes, 0, index)
        // The same string serves as both the tag and the message of the log entry.
        log.info(type, tag, tag)
        // Each result is cast with as Boolean, so a null or non-Boolean return from call throws
        // instead of being treated as false.
        if (FeatureFlags.instance.call(465023) as Boolean) {
            val settings = SettingsRepository.instance
            if (settings.call(
                    142605,
                    StringUnmasker.unmask(
                        "",
                        (EpsilonKey.value() xor 0x6232).toShort(),
                        (EpsilonKey.value() xor 0x4d3c).toShort()
                    )
                ) as Boolean
            ) {
                val key3 = (EtaKey.value() xor 0xffff8fa9.toInt()).toShort()
                val key4 = (EtaKey.value() xor 0xffffae7d.toInt()).toShort()
                val codes2 = IntArray("".length)
                val cursor2 = CharCursor("")
                var index2 = 0
                while (cursor2.hasNext()) {
                    val codePoint = cursor2.next()
                    val decoder = CodePointDecoder.forCodePoint(codePoint)
                    // This variant subtracts key3 + index2 and then key4, so at index2 2 the total
                    // offset taken off is key3 + 2 + key4.
                    codes2[index2] = decoder.encode(decoder.decode(codePoint) - (key3 + index2) - key4)
                    index2++
                }
                // This third check is reached only after both outer checks pass, so call id 613805
                // is never queried when the flag or the first setting is false.
                if (settings.call(613805, String(codes2, 0, index2)) as Boolean) {
                    continueLogin()
                }
            }
        }
    }

    /**
     * Logs every client error with the event appended, then reacts by event.event. 1031, 1005 and
     * 1007 set LoginMode.INITIAL and run handleDeviceBlocked. 3002, and 1006 when its flag is off,
     * also tear down progress and the session. 10103 stores the device model name. Any other code
     * is only logged.
     */
    override fun onClientError(event: ClientErrorEvent) {
        val log = LogWriter.instance
        val type = javaClass
        // The event is appended by string concatenation, so its toString output becomes part of
        // the logged message.
        val message = StringUnmasker.unmask(
            "",
            (EpsilonKey.value() xor 0x2093).toShort(),
            (EpsilonKey.value() xor 0x7283).toShort()
        ) + event
        val key = (DeltaKey.value() xor 0xffffccec.toInt()).toShort()
        val key2 = (DeltaKey.value() xor 0xffffc772.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index) - key2)
            index++
        }
        log.error(type, String(codes, 0, index), message)
        when (event.event) {
            // setLoginState runs before handleDeviceBlocked, so the mode is already INITIAL when
            // the two settings writes happen.
            1031, 1005, 1007 -> {
                setLoginState(LoginMode.INITIAL)
                handleDeviceBlocked()
            }
            3002 -> {
                handleDeviceBlocked()
                // The comparison uses ==, so a null event.extras never equals a non-null resolved
                // string, and in that case clearError is skipped.
                if (StringResolver.resolve(
                        "",
                        (AlphaKey.value() xor 0xffffe4d1.toInt()).toShort(),
                        (AlphaKey.value() xor 0xffff8d10.toInt()).toShort()
                    ) == event.extras
                ) {
                    clearError()
                }
                // These three steps run whether or not clearError did, so loading, progress and
                // session are reset for every 3002 event.
                setLoading(false)
                hideProgress()
                resetSession()
            }
            10103 -> {
                val settings = SettingsRepository.instance
                val modelName = DeviceInfo.instance.getModelName()
                // The model name is read from DeviceInfo at the moment of the error and passed as
                // the value through call id 173612.
                settings.call(173612, CipherTable.decode("", (ThetaKey.value() xor 0x16c5).toShort()), modelName)
            }
            1006 -> {
                // When flag 359623 is true, a 1006 event has no effect beyond the log. Otherwise
                // it resets the mode, runs handleDeviceBlocked and aborts the login before hiding
                // progress and resetting the session.
                if (!(FeatureFlags.instance.call(359623) as Boolean)) {
                    setLoginState(LoginMode.INITIAL)
                    handleDeviceBlocked()
                    abortLogin()
                    hideProgress()
                    resetSession()
                }
            }
        }
    }

    /**
     * Logs each connection event, reads its type through call id 613803 and maps it to a handler.
     * Types not listed are only logged. The cast to Int throws if that call returns null or a
     * non-Int value.
     */
    override fun onServerResponse(connectionEvent: ConnectionEvent) {
        val log = LogWriter.instance
        val type = javaClass
        val message = StringRotator.rotate("", (EtaKey.value() xor 0xffffa480.toInt()).toShort()) + connectionEvent
        log.info(type, StringShifter.shift("", (AlphaKey.value() xor 0xffffb79a.toInt()).toShort()), message)
        when (connectionEvent.call(613803) as Int) {
            // 1024, 2003 and 3022 go straight to resetLoginInputs, showStoredCredentials and
            // continueLogin. Of all the types, only 3024 inspects the event's bundle.
            1024 -> resetLoginInputs()
            2003 -> showStoredCredentials()
            3022 -> continueLogin()
            3024 -> {
                val extras = connectionEvent.getBundle()
                // A 3024 event without a bundle does nothing further.
                if (extras != null) {
                    val key = (ZetaKey.value() xor 0x368a).toShort()
                    val key2 = (ZetaKey.value() xor 0x5cab).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CodePointDecoder.forCodePoint(codePoint)
                        // Offset is (index * key2) xor key. At index 0 it is key itself; later
                        // indices mix in multiples of key2.
                        codes[index] = decoder.encode(decoder.decode(codePoint) - ((index * key2) xor key.toInt()))
                        index++
                    }
                    // getBoolean defaults to false, so a bundle missing this key is treated like
                    // one holding false, and the string check still runs.
                    if (!extras.getBoolean(String(codes, 0, index), false)) {
                        val value: CharSequence? = extras.getString(
                            StringUnwrapper.unfold(
                                "",
                                (EpsilonKey.value() xor 0x7fe5).toShort(),
                                (EpsilonKey.value() xor 0x798c).toShort()
                            )
                        )
                        // A missing string and a zero-length one both skip continueLogin.
                        if (value != null && value.length != 0) {
                            continueLogin()
                        }
                    }
                }
            }
            // These numbers overlap client error codes 1005 to 1007 but lead to different
            // handlers, because connection events and client errors are routed by separate hooks.
            1005 -> handleRetryDialog()
            1006 -> handleDiscard()
            1007 -> handleLicenseShortage()
            1009 -> dispatchClientEvent(4002, 0)
            // 1010 and 1012 both forward code 1023, each taking its second argument from a
            // different call id on the event (105404 and 452604).
            1010 -> dispatchClientEvent(1023, connectionEvent.call(105404) as Int)
            1011 -> setLoading(true)
            1012 -> {
                // Flag 483623 selects the branch. False clears the error and forwards 1023; true
                // hides progress and shows error dialog 1006 with a value from call id 254204.
                if (!(FeatureFlags.instance.call(483623) as Boolean)) {
                    clearError()
                    dispatchClientEvent(1023, connectionEvent.call(452604) as Int)
                } else {
                    hideProgress()
                    showErrorDialog(1006, connectionEvent.call(254204) as Int)
                }
            }
        }
    }

    /**
     * Logs a tag. Only when flag 613824 is set does it move the login mode to STOPPED and dispatch
     * client event 3001; otherwise the mode is left as it was.
     */
    override fun onStart2() {
        val log = LogWriter.instance
        val type = javaClass
        val tag = CipherTable.unmask("", (BetaKey.value() xor 0x267b).toShort())
        log.info(type, tag, tag)
        if (FeatureFlags.instance.call(613824) as Boolean) {
            setLoginState(LoginMode.STOPPED)
            dispatchClientEvent(3001, 0)
        }
    }

    /**
     * restoreFormInputs runs first on both paths, so the form state holds the saved values whether
     * flag 217023 sends login straight on or the form is shown.
     */
    fun initLogin() {
        restoreFormInputs()
        if (FeatureFlags.instance.call(217023) as Boolean) {
            continueLogin()
            return
        }
        showLoginForm()
    }

    /**
     * Marks a setting through call id 458813, then fills a PersistableBundle with six putString
     * entries: four values read from SettingsRepository, one computed string and the device id. It
     * sends the bundle with EventReporter.report(null, bundle) and finally dispatches client event
     * 1031 with ErrorCodeHolder.SERVER. The bundle keys are computed at runtime; if two came out
     * equal, the later putString would replace the earlier entry.
     */
    fun sendEnrollmentReport() {
        val settings = SettingsRepository.instance
        val key = (AlphaKey.value() xor 0xfffff80c.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            // The offset is key xor index, added to the decoded value, so at index 2 the value
            // added is key with its second-lowest bit flipped.
            codes[index] = decoder.encode((key.toInt() xor index) + decoder.decode(codePoint))
            index++
        }
        settings.call(458813, String(codes, 0, index), true)
        val bundle = PersistableBundle()
        val key1 = (DeltaKey.value() xor 0xffffeb67.toInt()).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = CharCursor("")
        var index1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes1[index1] = decoder.encode(decoder.decode(codePoint) - (key1 + key1 + index1))
            index1++
        }
        val firstValue = settings.getString(String(codes1, 0, index1))
        bundle.putString(
            StringUnwrapper.unwrap("", (ZetaKey.value() xor 0x1ea).toShort(), (ZetaKey.value() xor 0xeca).toShort()),
            firstValue
        )
        val secondValue = settings.getString(
            StringUnmasker.unmask(
                "",
                (EtaKey.value() xor 0xfffff2a3.toInt()).toShort(),
                (EtaKey.value() xor 0xffffcf9b.toInt()).toShort()
            )
        )
        val key2 = (BetaKey.value() xor 0x365d).toShort()
        val key3 = (BetaKey.value() xor 0x822).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = CharCursor("")
        var index2 = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes2[index2] = decoder.encode(decoder.decode(codePoint) - (key2 + index2) - key3)
            index2++
        }
        bundle.putString(String(codes2, 0, index2), secondValue)
        val key4 = (EtaKey.value() xor 0xffffc752.toInt()).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = CharCursor("")
        var index3 = 0
        while (cursor3.hasNext()) {
            val codePoint = cursor3.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes3[index3] = decoder.encode(decoder.decode(codePoint) - (key4 + index3))
            index3++
        }
        val thirdValue = settings.getString(String(codes3, 0, index3))
        val key5 = (BetaKey.value() xor 0x18f2).toShort()
        val key6 = (BetaKey.value() xor 0x5a54).toShort()
        val codes4 = IntArray("".length)
        val cursor4 = CharCursor("")
        var index4 = 0
        while (cursor4.hasNext()) {
            val codePoint = cursor4.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            // Offset for this key is KEYS[index4 % size] xor (index4 * key6 + key5). At index4 0
            // it reduces to the first table entry xor key5.
            codes4[index4] = decoder.encode(
                decoder.decode(codePoint) -
                    (CipherTable.KEYS[index4 % CipherTable.KEYS.size] xor (index4 * key6 + key5))
            )
            index4++
        }
        bundle.putString(String(codes4, 0, index4), thirdValue)
        val fourthValue = settings.getString(
            StringRestorer.restore(
                "",
                (EtaKey.value() xor 0xffffeb50.toInt()).toShort(),
                (EtaKey.value() xor 0xffffd73c.toInt()).toShort()
            )
        )
        bundle.putString(StringRotator.rotate("", (BetaKey.value() xor 0x6213).toShort()), fourthValue)
        val key7 = (ThetaKey.value() xor 0x385a).toShort()
        val codes5 = IntArray("".length)
        val cursor5 = CharCursor("")
        var index5 = 0
        while (cursor5.hasNext()) {
            val codePoint = cursor5.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            // The subtracted offset is key7 xor index5, so it changes only low bits as index5
            // grows. For example, index5 3 xors key7 with 3.
            codes5[index5] = decoder.encode(decoder.decode(codePoint) - (key7.toInt() xor index5))
            index5++
        }
        bundle.putString(
            String(codes5, 0, index5),
            StringInflater.inflate("", (ThetaKey.value() xor 0xb0).toShort(), (ThetaKey.value() xor 0x529c).toShort())
        )
        // The device id is read at report time, after all the settings values, and becomes the
        // last bundle entry.
        val deviceId = DeviceIdentity.instance.getDeviceId()
        bundle.putString(
            StringUnwrapper.unfold("", (BetaKey.value() xor 0x401b).toShort(), (BetaKey.value() xor 0x7cce).toShort()),
            deviceId
        )
        EventReporter.report(null, bundle)
        // The 1031 event is dispatched as soon as report returns, whatever the reporter does with
        // the bundle.
        dispatchClientEvent(1031, 0, errorDetail = ErrorCodeHolder.SERVER)
    }

    /**
     * Requests access and secret keys for loginId from the auth API. On success with a KeyResponse
     * and no error code, the parsed keys are checked, written to settings and handed to
     * saveCredentials. An error code, an empty key, a non-KeyResponse result or a stream error
     * each end in showLoginError.
     */
    fun autoLogin(loginId: String) {
        val log = LogWriter.instance
        val type = javaClass
        val tag = StringShifter.shiftBack("", (ZetaKey.value() xor 0x5a4b).toShort())
        log.info(type, tag, tag)
        val authApi = getAuthApi()
        var serverUrl = getServerUrl()
        // A null server URL is replaced by a computed default, so requestKeys always receives a
        // non-null address.
        if (serverUrl == null) {
            val key = (ZetaKey.value() xor 0x3ac8).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CodePointDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(
                    decoder.decode(codePoint) - (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (key + index))
                )
                index++
            }
            serverUrl = String(codes, 0, index)
        }
        val disposable = authApi.requestKeys(serverUrl, loginId).subscribe({ response: ApiResponse ->
            val responseType = javaClass
            val responseMessage = StringResolver.resolve(
                "",
                (AlphaKey.value() xor 0xfffffd7a.toInt()).toShort(),
                (AlphaKey.value() xor 0xfffff260.toInt()).toShort()
            ) + response
            val key = (BetaKey.value() xor 0x38d8).toShort()
            val key2 = (BetaKey.value() xor 0x402e).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CodePointDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(key + index + decoder.decode(codePoint) + key2)
                index++
            }
            val responseTag = String(codes, 0, index)
            log.info(responseType, responseTag, responseMessage)
            // There are three outcomes. A KeyResponse without an error code proceeds; a
            // KeyResponse with one is logged with its code and message; any other response type
            // shows the login error without logging details.
            if (response is KeyResponse) {
                if (response.errorCode() == null) {
                    // The trailing lambda passed to parseKeys only writes an error log. The
                    // returned pair is still destructured, and the emptiness check below decides
                    // whether anything is stored.
                    val (accessKey, secretKey) = CredentialCodec.instance.parseKeys(response.body()) {
                        val errorType = javaClass
                        val key3 = (DeltaKey.value() xor 0xffffc3bf.toInt()).toShort()
                        val codes3 = IntArray("".length)
                        val cursor3 = CharCursor("")
                        var index3 = 0
                        while (cursor3.hasNext()) {
                            val codePoint = cursor3.next()
                            val decoder = CodePointDecoder.forCodePoint(codePoint)
                            codes3[index3] = decoder.encode(key3 + key3 + key3 + index3 + decoder.decode(codePoint))
                            index3++
                        }
                        val errorTag = String(codes3, 0, index3)
                        val key4 = (EpsilonKey.value() xor 0x443d).toShort()
                        val codes4 = IntArray("".length)
                        val cursor4 = CharCursor("")
                        var index4 = 0
                        while (cursor4.hasNext()) {
                            val codePoint = cursor4.next()
                            val decoder = CodePointDecoder.forCodePoint(codePoint)
                            codes4[index4] = decoder.encode(
                                decoder.decode(codePoint) -
                                    (CipherTable.KEYS[index4 % CipherTable.KEYS.size] xor (key4 + index4))
                            )
                            index4++
                        }
                        LogWriter.instance.error(errorType, errorTag, String(codes4, 0, index4))
                    }
                    // If either key is empty, nothing is written and registration is not
                    // attempted.
                    if (accessKey.length == 0 || secretKey.length == 0) {
                        showLoginError()
                    } else {
                        val settings = SettingsRepository.instance
                        val key3 = (GammaKey.value() xor 0xffffe65a.toInt()).toShort()
                        val codes3 = IntArray("".length)
                        val cursor3 = CharCursor("")
                        var index3 = 0
                        while (cursor3.hasNext()) {
                            val codePoint = cursor3.next()
                            val decoder = CodePointDecoder.forCodePoint(codePoint)
                            val decoded = decoder.decode(codePoint)
                            codes3[index3] = decoder.encode(
                                (CipherTable.KEYS[index3 % CipherTable.KEYS.size] xor (key3 + key3 + index3)) + decoded
                            )
                            index3++
                        }
                        // Both keys are written before saveCredentials starts registration, and
                        // the registration error path does not remove them, so they stay stored
                        // after a failed registration.
                        settings.call(248012, String(codes3, 0, index3), accessKey)
                        settings.call(155012, StringShifter.shift("", (BetaKey.value() xor 0x7184).toShort()), secretKey)
                        saveCredentials(accessKey, secretKey, loginId)
                    }
                } else {
                    val errorType = javaClass
                    val errorCode = response.errorCode()
                    val errorMessage = response.errorMessage()
                    val key3 = (AlphaKey.value() xor 0xffffafc9.toInt()).toShort()
                    val key4 = (AlphaKey.value() xor 0xffffe0cc.toInt()).toShort()
                    val codes3 = IntArray("".length)
                    val cursor3 = CharCursor("")
                    var index3 = 0
                    while (cursor3.hasNext()) {
                        val codePoint = cursor3.next()
                        val decoder = CodePointDecoder.forCodePoint(codePoint)
                        codes3[index3] = decoder.encode(decoder.decode(codePoint) - ((index3 * key4) xor key3.toInt()))
                        index3++
                    }
                    val codePrefix = String(codes3, 0, index3)
                    val key5 = (BetaKey.value() xor 0x6e56).toShort()
                    val key6 = (BetaKey.value() xor 0x1ecb).toShort()
                    val codes4 = IntArray("".length)
                    val cursor4 = CharCursor("")
                    var index4 = 0
                    while (cursor4.hasNext()) {
                        val codePoint = cursor4.next()
                        val decoder = CodePointDecoder.forCodePoint(codePoint)
                        codes4[index4] = decoder.encode(key5 + index4 + decoder.decode(codePoint) - key6)
                        index4++
                    }
                    val messagePrefix = String(codes4, 0, index4)
                    // String concatenation turns a null error code or message into the text null
                    // instead of failing.
                    log.error(errorType, responseTag, codePrefix + errorCode + messagePrefix + errorMessage)
                    showLoginError()
                }
            } else {
                showLoginError()
            }
        }, { error: Throwable ->
            val errorType = javaClass
            val key = (DeltaKey.value() xor 0xffffe306.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CodePointDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + key + index))
                index++
            }
            val errorMessage = String(codes, 0, index) + error
            val key2 = (BetaKey.value() xor 0x586d).toShort()
            val codes2 = IntArray("".length)
            val cursor2 = CharCursor("")
            var index2 = 0
            while (cursor2.hasNext()) {
                val codePoint = cursor2.next()
                val decoder = CodePointDecoder.forCodePoint(codePoint)
                codes2[index2] = decoder.encode(key2 + key2 + index2 + decoder.decode(codePoint))
                index2++
            }
            log.error(errorType, String(codes2, 0, index2), errorMessage)
            showLoginError()
        })
        // The Disposable from subscribe is kept only through addDisposable; this class holds no
        // other reference to it.
        addDisposable(disposable)
    }

    /**
     * Combines the two keys with CredentialCodec and registers the device for loginId through the
     * repository. Success dispatches client event 10101 with ErrorCodeHolder.GENERAL; failure logs
     * the error and shows error dialog 10101 with code 9900. It is called by autoLogin,
     * hasStoredCredentials and dispatch case 54.
     */
    fun saveCredentials(
        accessKey: String,
        secretKey: String,
        loginId: String
    ) {
        val log = LogWriter.instance
        val type = javaClass
        val key = (AlphaKey.value() xor 0xffffb570.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes[index] = decoder.encode(key + key + index + decoder.decode(codePoint))
            index++
        }
        val tag = String(codes, 0, index)
        log.info(type, tag, tag)
        // Only the combined value is passed to registerDevice; the separate keys are not.
        val disposable = getRepository().registerDevice(CredentialCodec.instance.combine(accessKey, secretKey), loginId)
            .subscribe({ _: String ->
                dispatchClientEvent(10101, 0, errorDetail = ErrorCodeHolder.GENERAL)
            }, { error: Throwable ->
                val errorType = javaClass
                val key2 = (GammaKey.value() xor 0xfffffc17.toInt()).toShort()
                val key3 = (GammaKey.value() xor 0xffffe109.toInt()).toShort()
                val codes2 = IntArray("".length)
                val cursor2 = CharCursor("")
                var index2 = 0
                while (cursor2.hasNext()) {
                    val codePoint = cursor2.next()
                    val decoder = CodePointDecoder.forCodePoint(codePoint)
                    codes2[index2] = decoder.encode(decoder.decode(codePoint) - (key2 + index2) + key3)
                    index2++
                }
                val errorMessage = String(codes2, 0, index2) + error
                val key4 = (GammaKey.value() xor 0xfffff87e.toInt()).toShort()
                val codes3 = IntArray("".length)
                val cursor3 = CharCursor("")
                var index3 = 0
                while (cursor3.hasNext()) {
                    val codePoint = cursor3.next()
                    val decoder = CodePointDecoder.forCodePoint(codePoint)
                    codes3[index3] = decoder.encode(key4 + index3 + decoder.decode(codePoint))
                    index3++
                }
                log.error(errorType, String(codes3, 0, index3), errorMessage)
                showErrorDialog(10101, 9900, errorDetail = ErrorCodeHolder.GENERAL)
            })
        addDisposable(disposable)
    }

    /**
     * Returns whether a login attempt was started, not whether it succeeded: it is true as soon as
     * autoLogin or saveCredentials is called, before any network result. It requires a saved login
     * id, a session token and a main launcher, each non-empty after trimming.
     */
    fun hasStoredCredentials(): Boolean {
        val settings = SettingsRepository.instance
        val key = (EpsilonKey.value() xor 0x7e0f).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes[index] = decoder.encode(key + index + decoder.decode(codePoint))
            index++
        }
        // The value is trimmed, so a login id made only of whitespace counts as missing.
        val savedLoginId = settings.getString(String(codes, 0, index)).trim()
        val sessionStore = SessionStore.instance
        val account = sessionStore.getAccount()
        // A missing account, token or launcher becomes an empty sequence, so the check below fails
        // instead of throwing.
        val savedToken: CharSequence = account?.getToken()?.trim() ?: ""
        val savedLauncher: CharSequence = sessionStore.getMainLauncher()?.trim() ?: ""
        var loginStarted = false
        if (savedLoginId.length != 0 && savedToken.length != 0 && savedLauncher.length != 0) {
            // Direct login asks the server for fresh keys. Otherwise the stored secret and access
            // keys are reused, and if either is empty the method returns false without trying.
            if (isDirectLogin()) {
                autoLogin(savedLoginId)
                loginStarted = true
            } else {
                val secretKey = settings.getString(ClassNameResolver.resolve("", (ZetaKey.value() xor 0x2cc).toShort()))
                val key2 = (GammaKey.value() xor 0xffffe442.toInt()).toShort()
                val codes2 = IntArray("".length)
                val cursor2 = CharCursor("")
                var index2 = 0
                while (cursor2.hasNext()) {
                    val codePoint = cursor2.next()
                    val decoder = CodePointDecoder.forCodePoint(codePoint)
                    codes2[index2] = decoder.encode(decoder.decode(codePoint) - (key2 + key2 + index2))
                    index2++
                }
                val accessKey = settings.getString(String(codes2, 0, index2))
                if (accessKey.length != 0 && secretKey.length != 0) {
                    saveCredentials(accessKey, secretKey, savedLoginId)
                    loginStarted = true
                }
            }
        }
        return loginStarted
    }

    /**
     * True when CredentialCodec's login type equals either of two computed strings; any other
     * value gives false. hasStoredCredentials uses it to choose between autoLogin and reusing
     * stored keys.
     */
    fun isDirectLogin(): Boolean {
        val loginType = CredentialCodec.instance.getLoginType()
        return loginType == CipherTable.reveal("", (GammaKey.value() xor 0xffff8bca.toInt()).toShort()) ||
            loginType == CipherTable.unscramble("", (EpsilonKey.value() xor 0x7eeb).toShort())
    }

    /**
     * Logs, then reads a user id and password from settings into a Credentials object. When flag
     * 334823 is false, it clears the error and applies the credentials; when the flag is true, it
     * skips applying them and calls continueLogin. onServerResponse runs it for type 2003.
     */
    open fun showStoredCredentials() {
        val log = LogWriter.instance
        val type = javaClass
        val key = (ZetaKey.value() xor 0x2d38).toShort()
        val key2 = (ZetaKey.value() xor 0x7271).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index) + key2)
            index++
        }
        val tag = String(codes, 0, index)
        log.info(type, tag, tag)
        val settings = SettingsRepository.instance
        val key3 = (BetaKey.value() xor 0x2a91).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = CharCursor("")
        var index2 = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes2[index2] = decoder.encode(key3 + index2 + decoder.decode(codePoint))
            index2++
        }
        val userId = settings.getString(String(codes2, 0, index2))
        val key4 = (ThetaKey.value() xor 0x67ed).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = CharCursor("")
        var index3 = 0
        while (cursor3.hasNext()) {
            val codePoint = cursor3.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes3[index3] = decoder.encode((key4.toInt() xor index3) + decoder.decode(codePoint))
            index3++
        }
        val password = settings.getString(String(codes3, 0, index3))
        // Credentials is built before the flag is checked, but only the false branch uses it.
        val credentials = Credentials(userId, password = password)
        if (!(FeatureFlags.instance.call(334823) as Boolean)) {
            clearError()
            applyCredentials(credentials)
            return
        }
        continueLogin()
    }

    /**
     * Copies two saved settings into the form state through call ids 576605 and 248004.
     * getFormState is called again for the second write, so each write goes to whatever that call
     * returns at that moment.
     */
    fun restoreFormInputs() {
        val formState = getFormState()
        val settings = SettingsRepository.instance
        formState.call(576605, settings.getString(CipherTable.decode("", (EtaKey.value() xor 0xffffff65.toInt()).toShort())))
        val formState2 = getFormState()
        val key = (ThetaKey.value() xor 0x6aa7).toShort()
        val key2 = (ThetaKey.value() xor 0x23c2).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codes[index] = decoder.encode(
                decoder.decode(codePoint) -
                    (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (index * key2 + key))
            )
            index++
        }
        formState2.call(248004, settings.getString(String(codes, 0, index)))
    }

    /**
     * Shared failure path for every error outcome of autoLogin and for dispatch case 61. It shows
     * message 10104 with ErrorCodeHolder.GENERAL.
     */
    fun showLoginError() {
        showErrorMessage(10104, errorDetail = ErrorCodeHolder.GENERAL)
    }

    // Call ids are reduced by the runtime key before being routed to a handler
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative id gives a negative caseId that
        // falls through to super, and a divisor of zero throws ArithmeticException. With a divisor
        // of 100, for example, id 253 gives 53 and runs autoLogin. Unmatched ids reach
        // super.dispatch already reduced, not as the original id.
        return when (val caseId = id % (0x89952cca.toInt() xor BetaKey.value())) {
            5 -> {
                onClientError(args[0] as ClientErrorEvent)
                null
            }
            6 -> {
                onServerResponse(args[0] as ConnectionEvent)
                null
            }
            16 -> {
                onStart2()
                null
            }
            51 -> {
                initLogin()
                null
            }
            52 -> {
                sendEnrollmentReport()
                null
            }
            53 -> {
                // Arguments are cast without checks, so a missing or wrongly typed argument
                // throws. Case 54 expects access key, secret key and login id, in that order.
                autoLogin(args[0] as String)
                null
            }
            54 -> {
                saveCredentials(args[0] as String, args[1] as String, args[2] as String)
                null
            }
            // Only cases 55 and 57 return a value, the Boolean results of hasStoredCredentials and
            // isDirectLogin; every other handled case returns null.
            55 -> hasStoredCredentials()
            56 -> {
                handleDeviceBlocked()
                null
            }
            57 -> isDirectLogin()
            58 -> {
                showStoredCredentials()
                null
            }
            59 -> {
                resetLoginInputs()
                null
            }
            60 -> {
                restoreFormInputs()
                null
            }
            61 -> {
                showLoginError()
                null
            }
            else -> super.dispatch(caseId, *args)
        }
    }
}
