/*
 * Runs a Knox login flow through one integer-keyed dispatch method: each public method passes a
 * code, and sometimes arguments, to dispatch, which reduces the code and branches to a handler.
 * Handlers log, read stored settings and start RxJava calls on the account and auth repositories.
 * Outcomes are reported through postResult, postError or handleError, tagged with an
 * ErrorCodeHolder stage. Incoming connection events carry a code that picks the next step, such as
 * finishing login, checking the account or showing the form. Each subscription is handed to
 * addDisposable, and any code not handled here falls through to the base class dispatch.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application
import android.util.Log
import com.lansabex.emm.client.core.common.ClientErrorEvent
import io.reactivex.disposables.Disposable
import shared.ServerResult as ActionEvent
import AGENT.auth.AuthSessionHolder as AuthManager
import shared.CertificateStore
import common.CharCursor
import shared.CipherTable
import common.CodePointDecoder
import shared.ConnectionEvent
import uu.ConstantKeyHolder
import shared.ErrorCodeHolder
import shared.KeyResolver
import shared.SessionStore as KeyStoreHolder
import shared.LogTextDecoder
import uu.LogWriter
import shared.LoginMode
import common.MaskKeyHolder
import shared.MessageDecoder
import shared.NonceKeyHolder
import common.OffsetKeyHolder
import shared.PepperKeyHolder
import common.SaltKeyHolder
import common.SeedKeyHolder
import uu.ServiceLocator
import support.SettingsRepository
import common.ShiftKeyHolder
import shared.TagResolver
import support.TextDecoder
import uu.TextResolver

/**
 * ViewModel for the Knox login flow.
 */
class KnoxLoginViewModel(application: Application) : LoginBaseViewModel(application) {

    /**
     * Central router for every operation in this class. Arguments arrive untyped in os, so each
     * case casts the slots it needs and expects callers to supply them in that order. Only cases
     * 53 and 54 assign result. Every other handled case returns null, and unhandled ids return
     * whatever the base dispatch returns.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        var result: Boolean? = null
        // The incoming code is reduced modulo a value derived from ConstantKeyHolder before
        // branching. The else branch therefore hands the reduced id, not the original i, to
        // super.dispatch.
        val id = i % (0x89952cca.toInt() xor ConstantKeyHolder.get())
        when (id) {
            // Error-event handler: expects a ClientErrorEvent in os[0] and logs it at error level
            // after a decoded prefix.
            5 -> {
                val event = os[0] as ClientErrorEvent
                // decodes the message prefix
                val prefixKey = (ConstantKeyHolder.get() xor 0x2562).toShort()
                val prefixChars = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val codePoint = prefixCursor.next()
                    val decoder = CodePointDecoder.of(codePoint)
                    prefixChars[prefixLength] = decoder.fromValue(decoder.toValue(codePoint) - (CipherTable.KEYS[prefixLength % CipherTable.KEYS.size] xor (prefixKey + prefixLength)))
                    prefixLength++
                }
                // The event is appended through its string conversion, so the logged text is
                // prefix followed by the event's toString output.
                val message = String(prefixChars, 0, prefixLength) + event
                // decodes the log tag
                val tagKey = (OffsetKeyHolder.get() xor 0xffffa4b9.toInt()).toShort()
                val tagChars = IntArray("".length)
                val tagCursor = CharCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val decoder = CodePointDecoder.of(codePoint)
                    tagChars[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagKey + tagKey + tagKey + tagLength))
                    tagLength++
                }
                LogWriter.INSTANCE.error(KnoxLoginViewModel::class.java, String(tagChars, 0, tagLength), message)
            }
            // Connection-event handler: logs the event, then maps the code returned by
            // event.dispatch(93003) to the next login step. Codes not listed fall through and are
            // ignored.
            6 -> {
                val event = os[0] as ConnectionEvent
                val label = TextDecoder.decodeLabel("", (OffsetKeyHolder.get() xor 0xfffff6c5.toInt()).toShort(), (OffsetKeyHolder.get() xor 0xffffa282.toInt()).toShort())
                val text = event.toString()
                val message = label + text
                LogWriter.INSTANCE.info(KnoxLoginViewModel::class.java, CipherTable.decodeText("", (PepperKeyHolder.get() xor 0x1726).toShort()), message)
                // Each branch triggers one follow-up, for example 1002 finishes login and 1008
                // shows the login form. More than one code can lead to the same action: 1008 maps
                // directly to showLoginForm, and 3024 can also reach it.
                when (event.dispatch(93003) as Int) {
                    1002 -> finishLogin()
                    1024 -> onLoginRequested()
                    2003 -> resumeLogin()
                    3022 -> checkAccount()
                    // Reads a boolean flag from the event's extras, with false as the default. A
                    // missing or false flag shows the login form, and a null bundle does nothing.
                    3024 -> {
                        val bundle = event.extras
                        if (bundle != null) {
                            // decodes the bundle key
                            val bundleKey = (PepperKeyHolder.get() xor 0x3e99).toShort()
                            val keyChars = IntArray("".length)
                            val keyCursor = CharCursor("")
                            var keyLength = 0
                            while (keyCursor.hasNext()) {
                                val codePoint = keyCursor.next()
                                val decoder = CodePointDecoder.of(codePoint)
                                keyChars[keyLength] = decoder.fromValue((bundleKey.toInt() xor keyLength) + decoder.toValue(codePoint))
                                keyLength++
                            }
                            if (!bundle.getBoolean(String(keyChars, 0, keyLength), false)) {
                                showLoginForm()
                            }
                        }
                    }
                    // Reports error 1005 with detail 9802 only when the event's secondary code is
                    // non-zero. A zero code leaves the state untouched.
                    3014 -> {
                        if (event.dispatch(589004) as Int != 0) {
                            postError(1005, 9802)
                        }
                    }
                    // Forwards code 86805 to the shared controller from ServiceLocator instead of
                    // handling it in this ViewModel.
                    3015 -> ServiceLocator.INSTANCE.controller().dispatch(86805)
                    1005 -> verifyCredentials()
                    1006 -> startAuthentication()
                    // Code 1007 posts result 4002 with detail 0 directly, without any repository
                    // call.
                    1007 -> postResult(4002, 0)
                    1008 -> showLoginForm()
                }
            }
            // Logs one decoded string, used as both tag and message.
            16 -> {
                val message = LogTextDecoder.decode("", (ConstantKeyHolder.get() xor 0x7ede).toShort())
                LogWriter.INSTANCE.info(KnoxLoginViewModel::class.java, message, message)
            }
            // Account-status check: success means the response code read with dispatch(520801)
            // equals 9600. Any other value clears the session before posting the error.
            51 -> {
                val message = MessageDecoder.decode("", (PepperKeyHolder.get() xor 0x73c7).toShort(), (PepperKeyHolder.get() xor 0x6cf9).toShort())
                LogWriter.INSTANCE.debug(KnoxLoginViewModel::class.java, message, message)
                val disposable: Disposable = accountRepository.fetchAccountStatus().subscribe({ response: ActionEvent ->
                    if (response.dispatch(520801) as Int == 9600) {
                        postResult(1008, response.dispatch(396801) as Int, response.body, stage = ErrorCodeHolder.ACCOUNT)
                    } else {
                        // The session is reset to null before the failure is posted, so observers
                        // of the error see no active session.
                        AuthManager.INSTANCE.updateSession(null)
                        postError(1008, response.dispatch(260401) as Int, response.body, stage = ErrorCodeHolder.ACCOUNT)
                    }
                }, { throwable: Throwable ->
                    handleError(1008, throwable, ErrorCodeHolder.ACCOUNT)
                })
                // Registering the subscription lets the base class dispose it together with the
                // ViewModel's other work.
                addDisposable(disposable)
            }
            // Credential check for Knox mode: sets the login mode first, then tries the
            // certificate store, then stored settings, then the server.
            52 -> {
                val key = (ShiftKeyHolder.get() xor 0x1c2a).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CodePointDecoder.of(codePoint)
                    chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + length))
                    length++
                }
                val message = String(chars, 0, length)
                LogWriter.INSTANCE.info(KnoxLoginViewModel::class.java, message, message)
                // The mode is updated before any branch runs, so it is KNOX even when the later
                // check fails.
                updateLoginMode(LoginMode.KNOX)
                // A positive certificate-store answer posts 3022 and skips both the settings read
                // and the network call.
                if (CertificateStore.INSTANCE.dispatch(37225) as Boolean) {
                    postResult(3022, 0)
                } else if (SettingsRepository.INSTANCE.getString(TextResolver.resolveKey("", (SeedKeyHolder.get() xor 0xfffffce2.toInt()).toShort(), (SeedKeyHolder.get() xor 0xfffff7d3.toInt()).toShort())).length == 0) {
                    postError(3014, -1, stage = ErrorCodeHolder.CREDENTIALS)
                } else {
                    // Verifies the current loginForm user id and password. True posts 3014 with 0,
                    // false posts error 3014 with -1, and an exception goes to handleError.
                    val disposable: Disposable = accountRepository.verifyAccount(loginForm.userId, loginForm.password).subscribe({ verified: Boolean ->
                        if (verified) {
                            postResult(3014, 0, stage = ErrorCodeHolder.CREDENTIALS)
                        } else {
                            postError(3014, -1, stage = ErrorCodeHolder.CREDENTIALS)
                        }
                    }, { throwable: Throwable ->
                        handleError(3014, throwable, ErrorCodeHolder.CREDENTIALS)
                    })
                    addDisposable(disposable)
                }
            }
            // Returns true only when all three stored settings are non-empty. The && chain stops
            // reading at the first empty value.
            53 -> {
                val settings = SettingsRepository.INSTANCE
                result = settings.getString(TextDecoder.decodeKey("", (MaskKeyHolder.get() xor 0xfffff9a0.toInt()).toShort(), (MaskKeyHolder.get() xor 0xffff827c.toInt()).toShort())).length > 0 &&
                    settings.getString(CipherTable.decodeEntry("", (ShiftKeyHolder.get() xor 0x349b).toShort())).length > 0 &&
                    settings.getString(KeyResolver.resolve("", (ConstantKeyHolder.get() xor 0x3d94).toShort(), (ConstantKeyHolder.get() xor 0x244f).toShort())).length > 0
            }
            // The safe-call chain yields null if there is no current entry, no credential or no
            // token. Null and an empty token both give false.
            54 -> {
                val sequence = KeyStoreHolder.INSTANCE.currentEntry()?.credential()?.token()
                result = !(sequence == null || sequence.length == 0)
            }
            // Login resume order: a stored credential finishes login at once, saved settings are
            // tried next, and a fresh token request is the last resort.
            55 -> {
                val message = TextDecoder.decodeMessage("", (NonceKeyHolder.get() xor 0x1f19).toShort(), (NonceKeyHolder.get() xor 0x1977).toShort())
                LogWriter.INSTANCE.info(KnoxLoginViewModel::class.java, message, message)
                if (hasStoredCredential()) {
                    finishLogin()
                } else if (hasSavedCredentials()) {
                    loginWithSavedCredentials()
                } else {
                    requestToken()
                }
            }
            // Logs a decoded message and starts the base login sequence through startLogin.
            56 -> {
                val key = (SeedKeyHolder.get() xor 0xffff8d9e.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CodePointDecoder.of(codePoint)
                    chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key.toInt() xor length))
                    length++
                }
                val message = String(chars, 0, length)
                LogWriter.INSTANCE.info(KnoxLoginViewModel::class.java, message, message)
                startLogin()
            }
            // Token request: reads the stored user id, asks authRepository for a token for this
            // device and user, and on success logs in with the parsed token.
            57 -> {
                val message = MessageDecoder.decode("", (SeedKeyHolder.get() xor 0xffffe6e6.toInt()).toShort(), (SeedKeyHolder.get() xor 0xffff9126.toInt()).toShort())
                LogWriter.INSTANCE.info(KnoxLoginViewModel::class.java, message, message)
                val settings = SettingsRepository.INSTANCE
                // decodes the settings key of the user id
                val first = (MaskKeyHolder.get() xor 0xfffff507.toInt()).toShort()
                val second = (MaskKeyHolder.get() xor 0xffffa828.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CodePointDecoder.of(codePoint)
                    chars[length] = decoder.fromValue(first + length + decoder.toValue(codePoint) - second)
                    length++
                }
                // The user id read here is also the value passed to loginWithToken on success, so
                // the token and the login use the same id.
                val userId = settings.getString(String(chars, 0, length))
                val disposable: Disposable = authRepository.fetchToken(deviceId, userId).subscribe({ response: ActionEvent? ->
                    val statusCode = if (response != null) response.dispatch(210801) as Int else null
                    // Only status 200 counts as success. A null response or any other status posts
                    // error 1001 with the response's error code.
                    if (statusCode == null || statusCode != 200) {
                        val errorCode = if (response != null) response.dispatch(266601) as Int else null
                        postError(1001, errorCode!!, stage = ErrorCodeHolder.TOKEN)
                    } else {
                        // The body is parsed into lockToken and unlockIv. loginWithToken is called
                        // before the result is posted, so the login request is already subscribed
                        // when observers see stage TOKEN succeed.
                        val token = authRepository.parseToken(response!!.body)
                        loginWithToken(userId, token.lockToken, token.unlockIv)
                        postResult(1001, response.dispatch(148801) as Int, stage = ErrorCodeHolder.TOKEN)
                    }
                }, { throwable: Throwable ->
                    val trace: String = Log.getStackTraceString(throwable)
                    val tagFirst = (OffsetKeyHolder.get() xor 0xffffbe08.toInt()).toShort()
                    val tagSecond = (OffsetKeyHolder.get() xor 0xfffffd89.toInt()).toShort()
                    val tagChars = IntArray("".length)
                    val tagCursor = CharCursor("")
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.next()
                        val decoder = CodePointDecoder.of(codePoint)
                        tagChars[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagFirst + tagLength) - tagSecond)
                        tagLength++
                    }
                    // The stack trace is logged at warn level before handleError reports failure
                    // 1001 for the TOKEN stage.
                    LogWriter.INSTANCE.warn(KnoxLoginViewModel::class.java, String(tagChars, 0, tagLength), trace)
                    handleError(1001, throwable, ErrorCodeHolder.TOKEN)
                })
                addDisposable(disposable)
            }
            // Login from stored settings: three stored values are read and passed in the userId,
            // lockToken, unlockIv order that case 59 expects.
            58 -> {
                val settings = SettingsRepository.INSTANCE
                val key = (PepperKeyHolder.get() xor 0x276c).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CodePointDecoder.of(codePoint)
                    chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (CipherTable.KEYS[length % CipherTable.KEYS.size] xor (key + length)))
                    length++
                }
                loginWithToken(
                    settings.getString(String(chars, 0, length)),
                    settings.getString(CipherTable.decodeKey("", (PepperKeyHolder.get() xor 0x5a14).toShort())),
                    settings.getString(CipherTable.decodeSetting("", (PepperKeyHolder.get() xor 0x2b4f).toShort()))
                )
            }
            // Login with token: expects os[0] to os[2] to hold the user id, lock token and unlock
            // IV, each possibly null. loginWithToken always supplies all three.
            59 -> {
                val userId = os[0] as String?
                val lockToken = os[1] as String?
                val unlockIv = os[2] as String?
                val first = (NonceKeyHolder.get() xor 0x5428).toShort()
                val second = (NonceKeyHolder.get() xor 0x5c82).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CodePointDecoder.of(codePoint)
                    chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (first + length) + second)
                    length++
                }
                val message = String(chars, 0, length)
                LogWriter.INSTANCE.info(KnoxLoginViewModel::class.java, message, message)
                // The lock token and unlock IV are passed as named arguments, and the user id is
                // passed by position.
                val disposable: Disposable = authRepository.login(userId, lockToken = lockToken, unlockIv = unlockIv).subscribe({ response: ActionEvent? ->
                    val code = if (response != null) response.dispatch(167401) as Int else null
                    val body = if (response != null) response.body else null
                    val prefixKey = (SeedKeyHolder.get() xor 0xfffff03c.toInt()).toShort()
                    val prefixChars = IntArray("".length)
                    val prefixCursor = CharCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val codePoint = prefixCursor.next()
                        val decoder = CodePointDecoder.of(codePoint)
                        prefixChars[prefixLength] = decoder.fromValue(decoder.toValue(codePoint) - (prefixKey + prefixLength))
                        prefixLength++
                    }
                    // The logged line concatenates a prefix, the response code, a separator and
                    // the body. With a null response both values appear as the text "null".
                    val responseMessage = String(prefixChars, 0, prefixLength) + code +
                        KeyResolver.resolve("", (SaltKeyHolder.get() xor 0xffffadab.toInt()).toShort(), (SaltKeyHolder.get() xor 0xffffa82c.toInt()).toShort()) + body
                    val tagFirst = (OffsetKeyHolder.get() xor 0xffffa992.toInt()).toShort()
                    val tagSecond = (OffsetKeyHolder.get() xor 0xffff8bae.toInt()).toShort()
                    val tagChars = IntArray("".length)
                    val tagCursor = CharCursor("")
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.next()
                        val decoder = CodePointDecoder.of(codePoint)
                        tagChars[tagLength] = decoder.fromValue(tagFirst + tagLength + decoder.toValue(codePoint) + tagSecond)
                        tagLength++
                    }
                    LogWriter.INSTANCE.info(KnoxLoginViewModel::class.java, String(tagChars, 0, tagLength), responseMessage)
                    val statusCode = if (response != null) response.dispatch(142601) as Int else null
                    // Login succeeds only on status 2001. The result carries the code from
                    // dispatch(396801), the same selector used for the account-status success in
                    // case 51.
                    if (statusCode == null || statusCode != 2001) {
                        val errorCode = if (response != null) response.dispatch(279001) as Int else null
                        postError(1002, errorCode!!, stage = ErrorCodeHolder.LOGIN)
                    } else {
                        postResult(1002, response!!.dispatch(396801) as Int, stage = ErrorCodeHolder.LOGIN)
                    }
                }, { throwable: Throwable ->
                    val trace: String = Log.getStackTraceString(throwable)
                    LogWriter.INSTANCE.info(KnoxLoginViewModel::class.java, TagResolver.resolveTag("", (OffsetKeyHolder.get() xor 0xffffd32f.toInt()).toShort()), trace)
                    // Failures are logged at info level with the stack trace, then reported as
                    // failure 1002 for the LOGIN stage.
                    handleError(1002, throwable, ErrorCodeHolder.LOGIN)
                })
                addDisposable(disposable)
            }
            else -> return super.dispatch(id, *os)
        }
        // Null for every handled case except 53 and 54.
        return result
    }

    fun checkAccount() {
        dispatch(477451)
    }

    fun onLoginRequested() {
        dispatch(409256)
    }

    override fun onInitialized() {
        dispatch(285216)
    }

    fun loginWithSavedCredentials() {
        dispatch(607658)
    }

    /**
     * The cast requires the target case to assign a Boolean to result. A case that leaves result
     * null would make this cast throw.
     */
    fun hasStoredCredential(): Boolean {
        return dispatch(471254) as Boolean
    }

    /**
     * Same cast rule as hasStoredCredential: the dispatched case must produce a non-null Boolean.
     */
    fun hasSavedCredentials(): Boolean {
        return dispatch(124053) as Boolean
    }

    /**
     * Passes 55 directly, so the code goes through the same modulo reduction as every other code.
     */
    fun resumeLogin() {
        dispatch(55)
    }

    /**
     * Packs the three values into the vararg in the fixed order that the login case reads back by
     * index.
     */
    fun loginWithToken(userId: String?, lockToken: String?, unlockIv: String?) {
        dispatch(570459, userId, lockToken, unlockIv)
    }

    fun requestToken() {
        dispatch(217057)
    }

    /**
     * Forwards the event as os[0], where the error handler casts it back to ClientErrorEvent.
     */
    override fun onClientError(event: ClientErrorEvent) {
        dispatch(551805, event)
    }

    /**
     * Forwards the event as os[0] for the connection handler, which decides the next login step
     * from it.
     */
    override fun onConnectionEvent(event: ConnectionEvent) {
        dispatch(117806, event)
    }

    fun verifyCredentials() {
        dispatch(520852)
    }
}
