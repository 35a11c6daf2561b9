package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.core.common.ClientErrorEvent
import com.lansabex.emm.client.core.common.ClientException
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.spec.InvalidKeySpecException
import shared.AccountManager
import core.ScreenLockProvider as AppStateHolder
import AGENT.analytics.AnalyticsLogger as AuditLog
import shared.AuthClient
import shared.AuthStatus
import shared.BiasKey
import shared.CipherTable
import com.lansabex.emm.client.EMMClient as ClientApplication
import shared.CodePoints
import shared.ConfigStore
import support.DeviceIdentity
import shared.DeviceManager
import shared.EnrollmentManager
import uu.FeatureFlags as FeaturePolicy
import uu.FeatureFlags as Features
import shared.FlipCipher
import shared.FoldCipher
import shared.GlyphCodec
import shared.LaunchMode
import logging.AppLogger as Logger
import shared.LoginBroadcastReceiver
import com.lansabex.emm.client.ui.viewmodel.authentication.UserInputData as LoginForm
import shared.LoginRepository
import shared.LoginRequest
import shared.LoginState
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity as MainActivity
import shared.MaskKey
import shared.MixCipher
import shared.ModulusKey
import shared.NonceGenerator
import shared.OffsetKey
import shared.PadKey
import support.SettingsStore as Preferences
import shared.RegistrationRequest
import shared.RequestType
import shared.RotCipher
import shared.SaltKey
import shared.SeedKey
import shared.ServerMode
import shared.ServerResult
import shared.SessionClient
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivity as SetupActivity
import shared.ShiftCipher
import shared.ShiftKey
import AGENT.mgp.MgpAccountState as StatusStore
import shared.StepCipher
import shared.SwapCipher
import com.lansabex.emm.client.core.common.SuccessEvent as UiEvent
import shared.XorCipher

// Rebuilds a string from its encoded code points, shifting each by the given rule.
private fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val reader = CodePoints(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        codes[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

// Narrows a key to 16 bits, sign-extended like a Java short.
private fun shortKey(value: Int): Int = value.toShort().toInt()

// Calls a no-argument method reflectively, rethrowing what the method itself threw.
private fun invokeNoArgs(method: Method, target: Any): Any? {
    try {
        method.isAccessible = true
        return method.invoke(target)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
}

abstract class LoginBaseViewModel(application: Application) : LoginBaseAbstractViewModel(application) {
    @JvmField
    var nonce: String? = null

    @JvmField
    val configStoreLazy: Lazy<ConfigStore> = lazy {
        val classKey = shortKey(ShiftKey.value() xor 0xffff9047.toInt())
        val classStep = shortKey(ShiftKey.value() xor 0xffffaae4.toInt())
        val contextClass = Class.forName(decodeString("") { value, index -> ((index * classStep) xor classKey) + value })
        val methodKey = shortKey(SeedKey.value() xor 0x2461)
        val methodBase = shortKey(SeedKey.value() xor 0xaa3)
        val getter = contextClass.getMethod(decodeString("") { value, index -> value - (methodKey + index) - methodBase })
        ConfigStore(invokeNoArgs(getter, application) as Context)
    }

    @JvmField
    val loginRepositoryLazy: Lazy<LoginRepository> = lazy {
        val contextClass = Class.forName(CipherTable.unshift("", (ShiftKey.value() xor 0xfffff2d7.toInt()).toShort()))
        val methodKey = shortKey(BiasKey.value() xor 0xfffffcad.toInt())
        val methodStep = shortKey(BiasKey.value() xor 0xfffff3f2.toInt())
        val getter = contextClass.getMethod(decodeString("") { value, index ->
            value - (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (index * methodStep + methodKey))
        })
        LoginRepository(invokeNoArgs(getter, application) as Context)
    }

    @JvmField
    val sessionClientLazy: Lazy<SessionClient> = lazy {
        val contextClass = Class.forName(RotCipher.decode("",
            (MaskKey.value() xor 0xfffffef2.toInt()).toShort(), (MaskKey.value() xor 0xffff9857.toInt()).toShort()))
        val methodKey = shortKey(SeedKey.value() xor 0x990)
        val methodBase = shortKey(SeedKey.value() xor 0x44b7)
        val getter = contextClass.getMethod(decodeString("") { value, index -> methodKey + index + value + methodBase })
        SessionClient(invokeNoArgs(getter, application) as Context)
    }

    @JvmField
    val authClientLazy: Lazy<AuthClient> = lazy {
        val classKey = shortKey(OffsetKey.value() xor 0x981)
        val contextClass = Class.forName(decodeString("") { value, index -> value - (classKey xor index) })
        val methodKey = shortKey(SeedKey.value() xor 0x7113)
        val methodStep = shortKey(SeedKey.value() xor 0x1037)
        val getter = contextClass.getMethod(decodeString("") { value, index -> value - ((index * methodStep) xor methodKey) })
        AuthClient(invokeNoArgs(getter, application) as Context)
    }

    @JvmField
    val deviceManagerLazy: Lazy<DeviceManager> = lazy {
        val contextClass = Class.forName(XorCipher.decode("", (SeedKey.value() xor 0x54e9).toShort()))
        val getter = contextClass.getMethod(ShiftCipher.decode("", (ModulusKey.value() xor 0x1497).toShort()))
        DeviceManager(invokeNoArgs(getter, application) as Context)
    }

    @JvmField
    val appStateLazy: Lazy<AppStateHolder> = lazy { AppStateHolder.INSTANCE }

    @JvmField
    val loginForm = LoginForm()

    @JvmField
    var loginState: LoginState = LoginState.IDLE

    @JvmField
    val receiver = LoginBroadcastReceiver(this)

    fun sessionClient(): SessionClient = sessionClientLazy.value

    override fun onStop() {
        val key = shortKey(OffsetKey.value() xor 0x3ef3)
        val message = decodeString("") { value, index -> value - (key + key + index) }
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, message, message)
        unregisterLoginReceiver()
        releaseResources()
    }

    fun loginState(): LoginState = loginState

    override fun onCreate(intent: Intent?, bundle: Bundle?) {
        val tag = StepCipher.decode("", (SaltKey.value() xor 0xffffbb24.toInt()).toShort())
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, tag)
        registerLoginReceiver()
        observeEvents()
        loadForm()
    }

    fun clearAccount() {
        AccountManager.INSTANCE.clear()
    }

    fun flagAppState() {
        appStateHolder().state().dispatch(43401, true)
    }

    fun requestLogin(z: Boolean = false) {
        val policy = FeaturePolicy.INSTANCE
        if ((policy.dispatch(502226) as Boolean) && !(policy.dispatch(440227) as Boolean)
            || (EnrollmentManager.INSTANCE.dispatch(341023) as Boolean)) {
            return
        }
        val credential = Preferences.INSTANCE.getString(XorCipher.decodeVariant("", (MaskKey.value() xor 0xfffff1e0.toInt()).toShort()))
        val request = if (credential.length > 0) LoginRequest(loginForm.accountId(), credential = credential)
            else LoginRequest(loginForm.accountId())
        val key = shortKey(SeedKey.value() xor 0x4fe3)
        val step = shortKey(SeedKey.value() xor 0x4fc)
        val message = decodeString("") { value, index -> value - ((index * step) xor key) } + z
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java,
            ShiftCipher.decodePair("", (ShiftKey.value() xor 0xffffeaab.toInt()).toShort(), (ShiftKey.value() xor 0xffffc386.toInt()).toShort()),
            message)
        val disposable = loginRepository().requestLogin(request, credential.length > 0).subscribe(
            { _ ->
                if (z) {
                    notifyResult(1010, 0)
                }
            },
            { _ ->
                if (z) {
                    notifyResult(1010, 0)
                }
            }
        )
        addDisposable(disposable)
    }

    fun configStore(): ConfigStore = configStoreLazy.value

    fun clearForm() {
        val key = shortKey(PadKey.value() xor 0x29f6)
        val message = decodeString("") { value, index -> key + key + index + value }
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, message, message)
        val form = loginForm
        form.dispatch(446405, null)
        form.dispatch(607604, null)
        form.dispatch(80603, null)
    }

    fun renewKeys() {
        val key = shortKey(ModulusKey.value() xor 0x5eca)
        val tag = decodeString("") { value, index ->
            value - (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (key + index))
        }
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, tag)
        try {
            loginRepository().dispatch(285212)
        } catch (e: ClientException) {
            Logger.INSTANCE.error(LoginBaseViewModel::class.java, tag, Log.getStackTraceString(e))
        } catch (e: InvalidKeySpecException) {
            Logger.INSTANCE.error(LoginBaseViewModel::class.java, tag, Log.getStackTraceString(e))
        } catch (e: CertificateException) {
            Logger.INSTANCE.error(LoginBaseViewModel::class.java, tag, Log.getStackTraceString(e))
        } catch (e: KeyStoreException) {
            Logger.INSTANCE.error(LoginBaseViewModel::class.java, tag, Log.getStackTraceString(e))
        } catch (e: SignatureException) {
            Logger.INSTANCE.error(LoginBaseViewModel::class.java, tag, Log.getStackTraceString(e))
        } catch (e: NoSuchProviderException) {
            Logger.INSTANCE.error(LoginBaseViewModel::class.java, tag, Log.getStackTraceString(e))
        } catch (e: InvalidKeyException) {
            Logger.INSTANCE.error(LoginBaseViewModel::class.java, tag, Log.getStackTraceString(e))
        } catch (e: IOException) {
            Logger.INSTANCE.error(LoginBaseViewModel::class.java, tag, Log.getStackTraceString(e))
        } catch (e: NoSuchAlgorithmException) {
            Logger.INSTANCE.error(LoginBaseViewModel::class.java, tag, Log.getStackTraceString(e))
        }
    }

    fun loginForm(): LoginForm = loginForm

    fun nonce(): String? = nonce

    open fun onReady() {
        val tag = CipherTable.unshift("", (SeedKey.value() xor 0x67e3).toShort())
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, tag)
    }

    fun unenroll() {
        val tag = MixCipher.decodeStepped("", (PadKey.value() xor 0x3fa5).toShort(), (PadKey.value() xor 0x2113).toShort())
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, tag)
        try {
            EnrollmentManager.INSTANCE.unenroll()
        } catch (e: ClientException) {
            notifyError(1009, 9802, type = RequestType.UNENROLL)
            return
        }
        notifyResult(1009, 0, type = RequestType.UNENROLL)
    }

    fun checkSession() {
        val tag = CipherTable.unmask("", (PadKey.value() xor 0x3b2a).toShort())
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, tag)
        @Suppress("UNCHECKED_CAST")
        val single = SessionClient.dispatchStatic(173640, sessionClient(), null, null, 3, null) as Single<ServerResult>
        val disposable = single.subscribe(
            { result ->
                notifyResult(1006, result.dispatch(18601) as Int, result.message(), type = RequestType.SESSION)
            },
            { error ->
                handleError(1006, error, RequestType.SESSION)
            }
        )
        addDisposable(disposable)
    }

    fun isOptionEnabled(): Boolean {
        val key = shortKey(OffsetKey.value() xor 0x706b)
        val name = decodeString("") { value, index ->
            value - (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (key + index))
        }
        return Preferences.INSTANCE.dispatch(421605, name) as Boolean
    }

    fun setLoginState(h: LoginState) {
        loginState = h
    }

    fun loadForm() {
        val tag = CipherTable.unpack("", (MaskKey.value() xor 0xfffffb8b.toInt()).toShort())
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, tag)
        if (isFormLocked()) {
            Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag,
                MixCipher.decodeStepped("", (OffsetKey.value() xor 0xd64).toShort(), (OffsetKey.value() xor 0x4d1f).toShort()))
            return
        }
        val form = loginForm
        val accounts = AccountManager.INSTANCE
        form.dispatch(582805, accounts.profile()?.loginId())
        val userId = accounts.userInfo()?.userId() ?: EnrollmentManager.INSTANCE.defaultUserId()
        form.dispatch(136403, userId)
        val key = shortKey(MaskKey.value() xor 0xffff9ea7.toInt())
        form.dispatch(613804, Preferences.INSTANCE.getString(decodeString("") { value, index -> key + index + value }))
        nonce = NonceGenerator.INSTANCE.next()
        notifyResult(1024, 0)
    }

    fun fetchUserInfo(ym: LoginRequest? = null) {
        val key = shortKey(BiasKey.value() xor 0xffffc442.toInt())
        val step = shortKey(BiasKey.value() xor 0xffff8d50.toInt())
        val message = decodeString("") { value, index ->
            value - (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (index * step + key))
        }
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, message, message)
        val request = ym ?: LoginRequest(loginForm.accountId())
        val disposable = loginRepository().requestUserInfo(request).subscribe(
            { userInfo ->
                val form = loginForm
                val current: CharSequence? = form.userId()
                if (current.isNullOrEmpty() || !form.userId().equals(userInfo.userId())) {
                    form.dispatch(217003, userInfo.userId())
                }
                notifyResult(1005, 0, userInfo.userId(), type = RequestType.USER)
            },
            { error ->
                requestLogin(false)
                clearForm()
                handleError(1005, error, RequestType.USER)
            }
        )
        addDisposable(disposable)
    }

    fun register() {
        if (validateForm()) {
            val key = shortKey(OffsetKey.value() xor 0x2beb)
            val base = shortKey(OffsetKey.value() xor 0x2362)
            val message = decodeString("") { value, index -> value - (key + index) + base }
            Logger.INSTANCE.debug(LoginBaseViewModel::class.java, message, message)
            try {
                val enrollment = EnrollmentManager.INSTANCE
                val request = RegistrationRequest()
                val accounts = AccountManager.INSTANCE
                request.dispatch(173611, accounts.userInfo()?.displayName())
                request.dispatch(502212, accounts.userInfo()?.email())
                val preferences = Preferences.INSTANCE
                request.dispatch(124014, preferences.getString(CipherTable.unmask("", (ModulusKey.value() xor 0x23d0).toShort())))
                request.dispatch(421615, preferences.getString(StepCipher.decode("", (PadKey.value() xor 0x63b7).toShort())))
                request.dispatch(613810, loginForm.userId())
                request.dispatch(266616, loginForm.accountId())
                request.dispatch(254213, accounts.userInfo()?.groupId())
                request.dispatch(285209, accounts.userInfo()?.phoneNumber())
                enrollment.register(request, DeviceIdentity.INSTANCE.deviceId())
            } catch (e: ClientException) {
                notifyError(1005, 9802, type = RequestType.REGISTRATION)
                return
            }
            loginState = LoginState.REGISTERED
            notifyResult(3001, 0, type = RequestType.REGISTRATION)
        }
    }

    fun deviceManager(): DeviceManager = deviceManagerLazy.value

    fun loginRepository(): LoginRepository = loginRepositoryLazy.value

    fun resetProgress() {
        AuditLog.INSTANCE.dispatch(545601,
            ShiftCipher.decodeSpread("", (PadKey.value() xor 0x5ac3).toShort(), (PadKey.value() xor 0x3358).toShort()),
            SwapCipher.decode("", (PadKey.value() xor 0x29c0).toShort(), (PadKey.value() xor 0x7562).toShort()))
        StatusStore.INSTANCE.dispatch(365806, 100, false)
        appStateHolder().state().dispatch(403010, 12, false)
    }

    open fun observeEvents() {
        val key = shortKey(BiasKey.value() xor 0xffffb37e.toInt())
        val message = decodeString("") { value, index -> key + key + index + value }
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, message, message)
        val events = eventStream()
        addDisposable(events.subscribe(
            { event ->
                if (event is UiEvent) {
                    handleSuccessEvent(event)
                } else if (event is ClientErrorEvent) {
                    handleErrorEvent(event)
                }
            },
            { error ->
                val stackTraceString = Log.getStackTraceString(error)
                Logger.INSTANCE.error(LoginBaseViewModel::class.java,
                    MixCipher.decode("", (MaskKey.value() xor 0xffffb6a7.toInt()).toShort(), (MaskKey.value() xor 0xffff90fb.toInt()).toShort()),
                    stackTraceString)
                handleErrorEvent(ClientErrorEvent())
            }
        ))
    }

    fun authenticate(z: Boolean = false) {
        val prefix = CipherTable.unroll("", (PadKey.value() xor 0x231f).toShort())
        val message = prefix + z
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java,
            ShiftCipher.decodeSpread("", (OffsetKey.value() xor 0x24b1).toShort(), (OffsetKey.value() xor 0x4432).toShort()),
            message)
        if (!z) {
            val status = AuthStatus.INSTANCE
            if (!(status.dispatch(248013) as Boolean)) {
                notifyResult(1007, 9200, status.message(), type = RequestType.AUTH)
                return
            }
        }
        notifyResult(1014, 9200, type = RequestType.AUTH)
        val flowable = authClient().requestToken(forceRefresh = false,
            caller = SwapCipher.decode("", (ShiftKey.value() xor 0xffffac0c.toInt()).toShort(), (ShiftKey.value() xor 0xffffd80e.toInt()).toShort()))
        val disposable = flowable?.subscribe(
            { result ->
                if (result is ServerResult) {
                    when (result.dispatch(353401) as Int) {
                        9200 -> {
                            val state = appStateHolder().state()
                            if (12 != (state.dispatch(130203) as Int)) {
                                state.dispatch(173610, 11, false)
                                state.dispatch(167401, true)
                            }
                            notifyResult(1007, result.dispatch(576601) as Int, result.message(), type = RequestType.AUTH)
                        }
                        9201, 9202, 9203, 9204 -> {
                            requestLogin()
                            clearForm()
                            notifyError(1007, result.dispatch(303801) as Int, type = RequestType.AUTH)
                        }
                        else -> {
                            clearForm()
                            notifyError(1007, result.dispatch(421601) as Int, type = RequestType.AUTH)
                        }
                    }
                } else {
                    val text = result?.toString()
                    val key = shortKey(SaltKey.value() xor 0xffffd227.toInt())
                    val base = shortKey(SaltKey.value() xor 0xffffcc6d.toInt())
                    val warning = decodeString("") { value, index -> value - (key + index) + base } + text
                    Logger.INSTANCE.warn(LoginBaseViewModel::class.java,
                        CipherTable.unmask("", (PadKey.value() xor 0x87f).toShort()), warning)
                }
            },
            { error ->
                requestLogin()
                handleError(1007, error, RequestType.AUTH)
            }
        )
        addDisposable(disposable)
    }

    override fun onVisible() {
        val key = shortKey(SaltKey.value() xor 0xffff93f8.toInt())
        val base = shortKey(SaltKey.value() xor 0xffff8292.toInt())
        val message = decodeString("") { value, index -> value - (key + index) - base }
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, message, message)
    }

    fun checkUpdate() {
        val enrollment = EnrollmentManager.INSTANCE
        if (enrollment.dispatch(558023) as Boolean) {
            return
        }
        val tag = FoldCipher.decode("", (PadKey.value() xor 0x10ca).toShort(), (PadKey.value() xor 0x72a1).toShort())
        val key = shortKey(BiasKey.value() xor 0xffffb2e5.toInt())
        val base = shortKey(BiasKey.value() xor 0xffffd9a3.toInt())
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, decodeString("") { value, index -> key + index + value - base })
        if (enrollment.dispatch(489801) as Boolean) {
            notifyResult(2003, 0, type = RequestType.UPDATE)
            return
        }
        notifyError(2004, -1, type = RequestType.UPDATE)
    }

    fun startUpdate() {
        val tagKey = shortKey(SaltKey.value() xor 0xffffa8ac.toInt())
        val tag = decodeString("") { value, index ->
            (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (tagKey + tagKey + index)) + value
        }
        val messageKey = shortKey(SeedKey.value() xor 0x3841)
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, decodeString("") { value, index -> value - (messageKey xor index) })
        try {
            val enrollment = EnrollmentManager.INSTANCE
            if (!(enrollment.dispatch(403001) as Boolean)) {
                enrollment.startUpdate()
                return
            }
            val doneTag = FoldCipher.decode("", (PadKey.value() xor 0x2459).toShort(), (PadKey.value() xor 0x4163).toShort())
            val doneKey = shortKey(SeedKey.value() xor 0x4027)
            val doneBase = shortKey(SeedKey.value() xor 0x5dd0)
            val doneMessage = decodeString("") { value, index -> doneKey + index + value - doneBase }
            Logger.INSTANCE.debug(LoginBaseViewModel::class.java, doneTag, doneMessage)
            notifyResult(2003, 0)
        } catch (e: Exception) {
            notifyError(2002, -1)
        }
    }

    fun validateForm(): Boolean {
        val tag = XorCipher.decode("", (MaskKey.value() xor 0xffff9cff.toInt()).toShort())
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, tag)
        var valid = false
        if (EnrollmentManager.INSTANCE.dispatch(527023) as Boolean) {
            Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag,
                ShiftCipher.decode("", (SeedKey.value() xor 0x57af).toShort()))
            notifyResult(4002, 0, type = RequestType.VALIDATION)
        } else if (Preferences.INSTANCE.getString(CipherTable.unwrap("", (ModulusKey.value() xor 0x3515).toShort())).length != 0) {
            val accountId: CharSequence? = loginForm.accountId()
            if (accountId != null && accountId.length != 0) {
                val userId: CharSequence? = loginForm.userId()
                if (userId != null && userId.length != 0) {
                    valid = true
                } else {
                    notifyError(1005, 9802, type = RequestType.VALIDATION)
                }
            } else {
                notifyError(1005, 9802, type = RequestType.VALIDATION)
            }
        } else {
            notifyError(1005, 9802, type = RequestType.VALIDATION)
        }
        return valid
    }

    fun launchIntent(): Intent {
        val app = getApplication<ClientApplication>()
        val restart = Preferences.INSTANCE.dispatch(347205,
            MixCipher.decodeReversed("", (ShiftKey.value() xor 0xffff989f.toInt()).toShort(), (ShiftKey.value() xor 0xffffad0f.toInt()).toShort())) as Boolean
        val modeKey = CipherTable.unshift("", (MaskKey.value() xor 0xffffeeb3.toInt()).toShort())
        val intent: Intent
        if (restart) {
            Logger.INSTANCE.debug(LoginBaseViewModel::class.java,
                RotCipher.decode("", (MaskKey.value() xor 0xffffaead.toInt()).toShort(), (MaskKey.value() xor 0xffffd2e3.toInt()).toShort()),
                MixCipher.decode("", (ShiftKey.value() xor 0xffffca62.toInt()).toShort(), (ShiftKey.value() xor 0xfffff402.toInt()).toShort()))
            intent = Intent(app, SetupActivity::class.java)
            intent.putExtra(modeKey, LaunchMode.INITIAL.code())
        } else {
            val state = appStateHolder().state()
            if ((state.dispatch(43404) as Int) > 0 && 12 == (state.dispatch(229403) as Int)) {
                intent = Intent(app, SetupActivity::class.java)
                intent.putExtra(modeKey, LaunchMode.RESUME.code())
            } else {
                intent = Intent(app, MainActivity::class.java)
            }
        }
        val flagKey = shortKey(SeedKey.value() xor 0x5644)
        intent.putExtra(decodeString("") { value, index ->
            (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (flagKey + flagKey + index)) + value
        }, true)
        intent.setFlags(268468224)
        return intent
    }

    fun appStateHolder(): AppStateHolder = appStateLazy.value

    fun isFormLocked(): Boolean {
        val mode = Preferences.INSTANCE.getString(CipherTable.unwrap("", (BiasKey.value() xor 0xffff9863.toInt()).toShort()))
        return ((Features.INSTANCE.dispatch(508427) as Boolean) || (FeaturePolicy.INSTANCE.dispatch(124027) as Boolean))
            && mode != ServerMode.DEFAULT.value()
    }

    fun authClient(): AuthClient = authClientLazy.value

    private fun registerLoginReceiver() {
        val key = shortKey(MaskKey.value() xor 0xffffbf08.toInt())
        val message = decodeString("") { value, index ->
            (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (key + key + index)) + value
        }
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, message, message)
        val manager = LocalBroadcastManager.getInstance(getApplication<Application>())
        val filter = IntentFilter(XorCipher.decodeVariant("", (PadKey.value() xor 0x6821).toShort()))
        filter.addAction(FoldCipher.decode("", (SeedKey.value() xor 0x3acf).toShort(), (SeedKey.value() xor 0x2cd2).toShort()))
        val key2 = shortKey(PadKey.value() xor 0xc50)
        val base2 = shortKey(PadKey.value() xor 0x48bd)
        filter.addAction(decodeString("") { value, index -> key2 + index + value - base2 })
        filter.addAction(XorCipher.decode("", (ShiftKey.value() xor 0xffffe345.toInt()).toShort()))
        val key4 = shortKey(SeedKey.value() xor 0x3ab0)
        filter.addAction(decodeString("") { value, index ->
            value - (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (key4 + index))
        })
        filter.addAction(CipherTable.unwrap("", (ModulusKey.value() xor 0x7fe5).toShort()))
        filter.addAction(CipherTable.unpack("", (OffsetKey.value() xor 0x30d0).toShort()))
        val key5 = shortKey(MaskKey.value() xor 0xffffe02d.toInt())
        val base5 = shortKey(MaskKey.value() xor 0xffff8473.toInt())
        filter.addAction(decodeString("") { value, index -> value - (key5 + index) + base5 })
        val key7 = shortKey(OffsetKey.value() xor 0x6531)
        filter.addAction(decodeString("") { value, index -> key7 + index + value })
        val key8 = shortKey(SaltKey.value() xor 0xffff8616.toInt())
        filter.addAction(decodeString("") { value, index -> (key8 xor index) + value })
        val key9 = shortKey(SaltKey.value() xor 0xffffc055.toInt())
        filter.addAction(decodeString("") { value, index -> value - (key9 + key9 + index) })
        if (Features.INSTANCE.dispatch(161226) as Boolean) {
            val key10 = shortKey(PadKey.value() xor 0x103a)
            val step10 = shortKey(PadKey.value() xor 0x736a)
            filter.addAction(decodeString("") { value, index ->
                (CipherTable.KEYS[index % CipherTable.KEYS.size] xor (key10 + key10 + index * step10)) + value
            })
        }
        manager.registerReceiver(receiver, filter)
    }

    private fun unregisterLoginReceiver() {
        val tag = FlipCipher.decode("", (BiasKey.value() xor 0xffffdc4a.toInt()).toShort())
        Logger.INSTANCE.debug(LoginBaseViewModel::class.java, tag, tag)
        LocalBroadcastManager.getInstance(getApplication<Application>()).unregisterReceiver(receiver)
    }

    // Routes numbered calls to the members of this class; unknown numbers go to the parent.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x89952cca.toInt() xor ModulusKey.value())
        return when (index) {
            7 -> { onCreate(os[0] as Intent?, os[1] as Bundle?); null }
            14 -> { onStop(); null }
            15 -> { onVisible(); null }
            21 -> { checkUpdate(); null }
            22 -> validateForm()
            23 -> { clearForm(); null }
            24 -> { clearAccount(); null }
            25 -> { register(); null }
            26 -> sessionClient()
            27 -> { authenticate(os[0] as Boolean); null }
            28 -> authClient()
            29 -> loginState
            30 -> deviceManager()
            31 -> launchIntent()
            32 -> loginRepository()
            33 -> nonce
            34 -> appStateHolder()
            35 -> configStore()
            36 -> loginForm
            37 -> { requestLogin(os[0] as Boolean); null }
            38 -> isOptionEnabled()
            39 -> isFormLocked()
            40 -> { loadForm(); null }
            41 -> { flagAppState(); null }
            42 -> { resetProgress(); null }
            43 -> { onReady(); null }
            44 -> { fetchUserInfo(os[0] as LoginRequest?); null }
            45 -> { startUpdate(); null }
            46 -> { renewKeys(); null }
            47 -> { setLoginState(os[0] as LoginState); null }
            48 -> { observeEvents(); null }
            49 -> { unenroll(); null }
            50 -> { checkSession(); null }
            118 -> { registerLoginReceiver(); null }
            124 -> { unregisterLoginReceiver(); null }
            else -> super.dispatch(index, *os)
        }
    }

    // called by the subclasses
    // Their steps report to the screen (LoginBaseActivity) as ClientViewModel's events: a success
    // event (postAction) or an error event, each read by its code; the subclasses' own handlers
    // (onServerResponse, onClientError, handleSuccessEvent) take the next step.

    /** What the sign-in steps of LoginViewModel and KnoxLoginViewModel are doing. */
    @JvmField
    var loginMode: shared.LoginMode = shared.LoginMode.INITIAL

    /** How far the work-profile sign-in has come. */
    @JvmField
    var enrollmentState: EnrollmentState = EnrollmentState.NOT_ENROLLED

    /** Hook 5: a sign-in step failed. */
    open fun onClientError(event: ClientErrorEvent) {}

    /** Hook 6: a sign-in step's result or a broadcast of the agent's server steps. */
    open fun onServerResponse(connectionEvent: shared.ConnectionEvent) {}

    /** The base's events (observeEvents) reach the hooks of LoginViewModel and KnoxLoginViewModel. */
    override fun handleSuccessEvent(successEvent: com.lansabex.emm.client.core.common.SuccessEvent) =
        onServerResponse(shared.ConnectionEvent(successEvent.code, successEvent.arg, successEvent.extras))

    override fun handleErrorEvent(errorEvent: com.lansabex.emm.client.core.common.ErrorEvent) {
        if (errorEvent is ClientErrorEvent) onClientError(errorEvent)
    }

    /** Hook 16: the screen started. */
    open fun onStart2() {}

    override fun onStart() = onStart2()

    fun setLoginState(mode: shared.LoginMode) {
        loginMode = mode
    }

    fun setEnrollmentState(state: EnrollmentState) {
        enrollmentState = state
    }

    fun dispatchClientEvent(code: Int, result: Int, message: String? = null, errorDetail: shared.ErrorCodeHolder? = null) =
        notifyResult(code, result, message, support.RequestContext(errorDetail?.name))

    fun showErrorDialog(code: Int, result: Int, message: String? = null, errorDetail: shared.ErrorCodeHolder? = null) =
        notifyError(code, result, message, support.RequestContext(errorDetail?.name))

    fun showErrorMessage(code: Int, errorDetail: shared.ErrorCodeHolder? = null) = showErrorDialog(code, 9802, errorDetail = errorDetail)

    fun handleError(code: Int, error: Throwable, errorDetail: shared.ErrorCodeHolder) =
        handleError(code, error, support.RequestContext(errorDetail.name))

    /** A success event; [source] names the step for the log. */
    fun postEvent(eventCode: Int, payload: Int = 0, source: AGENT.event.EventSource? = null) {
        logging.AppLogger.debug(LoginBaseViewModel::class.java, "postEvent", "$eventCode, $payload, $source")
        postAction(eventCode, payload, null, null, null)
    }

    /** An error event whose source the screen reads ([source] when given). */
    fun postErrorEvent(eventCode: Int, payload: Int = 0, source: Any? = null) =
        errorEvents.post(ClientErrorEvent(eventCode, payload, source = source))

    fun clearError() = com.lansabex.emm.client.ui.view.EMMFragmentManager.hideDialogFragment()

    fun hideProgress() = com.lansabex.emm.client.ui.view.EMMFragmentManager.hideSpinProgressDialog()

    /** The screen shows the sign-in under way on the 1011 that starts it; here it only stops. */
    fun setLoading(loading: Boolean) {
        if (!loading) hideProgress()
    }

    fun resetSession() {
        nonce = null
        loginState = LoginState.IDLE
    }

    fun abortLogin() = clearForm()

    fun continueLogin() = authenticate()

    fun startAuthentication() = authenticate()

    fun startLogin() = requestLogin(true)

    fun finishLogin() = dispatchClientEvent(4002, 0)

    /** Brings the sign-in screen back to the front (4011). */
    fun showLoginForm() = postEvent(4011)

    fun handleRetryDialog() = showErrorDialog(1005, 9802)

    fun handleDiscard() = clearForm()

    fun handleLicenseShortage() = showErrorDialog(1007, 9802)

    fun getAuthApi(): AuthClient = authClient()

    fun getRepository(): LoginRepository = loginRepository()

    fun getFormState(): LoginForm = loginForm

    /** The address of the EMM server that the user entered, null when none is kept. */
    fun getServerUrl(): String? = AGENT.preference.PreferenceStore.getString("USER_INPUT_SERVER_IP").takeIf { it.isNotEmpty() }
        ?.let { com.lansabex.emm.client.ui.service.ClientServiceUtils.getFullUrl(it, AGENT.preference.PreferenceStore.getString("USER_INPUT_SERVER_PORT")) }

    /** Fills the form with a kept user id and password. */
    fun applyCredentials(credentials: shared.Credentials) {
        loginForm.dispatch(136403, credentials.userId)
        loginForm.dispatch(613804, credentials.password)
    }

    val deviceId: String? get() = support.DeviceIdentity.current()

    val accountRepository: AccountManager get() = AccountManager.INSTANCE

    val authRepository: SessionClient get() = sessionClient()

    fun getUserInputData(): LoginForm = loginForm

    fun clearInputData() = clearForm()

    /** Fills the form with what was kept from the last sign-in; with [autoload] a complete one signs in at once (1024). */
    fun initProvision(autoload: Boolean = false) {
        val saved = loadSavedUserInfo()
        loginForm.userId = saved.userId
        loginForm.mobileId = saved.mobileId
        loginForm.password = saved.password
        loginForm.tenantId = saved.tenantId
        loginForm.needPassword = saved.needPassword
        if (autoload && loginForm.hasUserInputData) postEvent(1024)
    }

    /** Provisioning starts over as a new client: with this device's own id, not the one kept. */
    fun resetDeviceId() {
        loginForm.mobileId = support.DeviceIdentity.current()
    }

    /** Asks the routing server for the tenant's EMM server and keeps its address (1002). */
    fun routeTmsServer() {
        val disposable = serviceProvisionTask.fetchEmmUrl(com.lansabex.emm.client.ui.service.ClientServiceUtils.getCrsRoutingServerUrl() ?: "", loginForm.tenantId ?: "")
            .subscribe({ response ->
                val (serverIp, serverPort) = com.lansabex.emm.client.ui.service.ClientServiceUtils.getServerParams(response.serverUrl.takeIf { response.errorCode == null }) {}
                if (serverIp.isEmpty() || serverPort.isEmpty()) {
                    postErrorEvent(1002, source = AGENT.event.EventSource.ROUTING)
                } else {
                    AGENT.preference.PreferenceStore.putString("USER_INPUT_SERVER_IP", serverIp)
                    AGENT.preference.PreferenceStore.putString("USER_INPUT_SERVER_PORT", serverPort)
                    postEvent(1002, source = AGENT.event.EventSource.ROUTING)
                }
            }, { postErrorEvent(1002, source = AGENT.event.EventSource.ROUTING) })
        addDisposable(disposable)
    }

    /** The EULA kept for this tenant is shown once (1003); without one the permissions come next. */
    fun checkTargetOfShowingEula() {
        val eula = AGENT.preference.PreferenceStore.getString("PRIVACY_POLICY")
        if (eula.isEmpty()) {
            requestAllPermissions()
            return
        }
        AGENT.preference.PreferenceStore.putBoolean("EULA_SHOWN", true)
        postAction(1003, 0, eula, null, null)
    }

    /** 2003 when the app holds every runtime permission its manifest asks for, else error 2004. */
    fun requestAllPermissions() {
        val context = getApplication<Application>()
        val packageManager = context.packageManager
        val requested = packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions
        if (requested.orEmpty().all {
                context.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    || runCatching { packageManager.getPermissionInfo(it, 0).protection != android.content.pm.PermissionInfo.PROTECTION_DANGEROUS }.getOrDefault(true)
            }) {
            postEvent(2003, source = AGENT.event.EventSource.CHECK_PERMISSION)
        } else {
            postErrorEvent(2004, source = AGENT.event.EventSource.CHECK_PERMISSION)
        }
    }

    open fun onPermissionGranted() = provision()

    open fun onSignInBtnClicked() = routeTmsServer()

    fun provision(builder: AGENT.task.ProvisionRequest.ProvisionRequestBuilder = AGENT.task.ProvisionRequest.ProvisionRequestBuilder(
        loginForm.userId ?: "", idToken = AGENT.auth.AuthSessionHolder.idToken ?: "")) {
        addDisposable(provisionTask.provision(builder).subscribe(
            { postEvent(1005, source = AGENT.event.EventSource.PROVISION) },
            { postErrorEvent(1005, source = AGENT.event.EventSource.PROVISION) }))
    }

    /** Enrolls the provisioned device (3001 while it runs, 3022 when done, error 3002). */
    fun enroll() {
        setEnrollmentState(EnrollmentState.IN_PROGRESS)
        AGENT.preference.PreferenceStore.putBoolean("ENROLLING", true)
        postEvent(3001)
        addDisposable(enrollmentTask.enroll().subscribe({
            AGENT.preference.PreferenceStore.putBoolean("ENROLLING", false)
            setEnrollmentState(EnrollmentState.ENROLLED)
            postEvent(3022)
        }, {
            AGENT.preference.PreferenceStore.putBoolean("ENROLLING", false)
            postErrorEvent(3002, source = "Provision")
        }))
    }

    /** Signs the user in to the server (1006). */
    fun updateUserInfo() {
        addDisposable(authenticationTask.authenticate(loginForm.userId ?: "", loginForm.password).subscribe(
            { postEvent(1006) }, { postErrorEvent(1006) }))
    }

    fun getClientProfile() {
        addDisposable(clientProfileTask.fetchClientProfile().subscribe({ postEvent(1007) }, { postErrorEvent(1007) }))
    }

    /** Keeps the signed-in user for the agent (1009). */
    fun updateAgentUserInfo() {
        AGENT.auth.AuthSessionHolder.setAuthenticationInfo(
            com.lansabex.emm.client.core.gsonobject.account.AuthenticationInfo(loginForm.userId, loginForm.mobileId, loginForm.password))
        postEvent(1009)
    }
}
