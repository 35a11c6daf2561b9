/*
 * Backs the service desk support screen. It decides whether the remote support app must be
 * downloaded, updated or run, opens a dialer or an email composer, shows the send-log dialog, and
 * fetches service desk info and menu data. Class names, method names, setting keys and intent
 * strings are built at runtime by decodeText or the cipher helpers, keyed from seed values. Many
 * calls, including the string lookups by resource id and the intent launches, go through
 * invokeMethod, which rethrows the target's own exception. Launch failures are caught, logged and
 * posted as localized messages, and onStart and onStop must stay paired around the receiver.
 */
package com.lansabex.emm.client.ui.viewmodel.menu

import AGENT.log.ErrorCodes.LogSource
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.core.common.ClientException
import com.lansabex.emm.client.ui.viewmodel.ClientFragmentViewModel
import com.lansabex.emm.emmagent.core.exceptions.ConditionException
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.InvocationTargetException
import android.app.Application as AppContext
import common.BaseSeed
import common.CharCursor
import common.CodePointDecoder
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType.DIALOG_TYPE_TWO_BUTTON as DialogStyle
import common.EventPublisher
import common.InstallProgressCallback
import common.InstallResult
import common.InstallStateCallback
import common.InstallerProvider
import common.KeyedCipher
import common.LabelCipher
import common.LaunchGuard
import uu.LogWriter
import common.MaskSeed
import common.ModulusSeed
import common.NameCipher
import common.OffsetSeed
import common.PackageInfoHelper
import common.PhraseCipher
import common.SaltSeed
import common.ServiceDeskChannel
import common.ServiceDeskInfoSource
import common.ServiceDeskMenuSource
import common.ServiceDeskReceiver
import common.ServiceDeskResponse
import common.SettingsRepository
import common.ShiftSeed
import common.StepSeed
import com.lansabex.emm.client.R.string as StringIds
import common.SymbolCipher
import common.TextCipher
import common.TokenCipher
import common.WordCipher
import common.XorSeed

/**
 * 서비스데스크 정보 ViewModel
 *
 * 서비스데스크 관련 기능 제공:
 * - 리모트 지원 (원격 지원 앱 설치/업데이트/실행)
 * - 서비스데스크 전화/이메일 연결
 * - 로그 전송 다이얼로그
 * - 서비스데스크 정보/메뉴 조회
 *
 * @param application Application 컨텍스트
 */
class ServiceDeskInfoViewModel(application: Application) : ClientFragmentViewModel(application) {

    /** 서비스데스크 정보 조회 (지연초기화) */
    val serviceDesk: ServiceDeskInfoSource by lazy {
        // Built once, on the first read of serviceDesk (dispatch remainder 28 also triggers it). A
        // context is obtained by a reflective no-argument call on the application, and the source
        // is constructed around it. Every later read returns the same instance.
        val classKey = (OffsetSeed.value() xor 0xffff990a.toInt()).toShort()
        val context = invokeMethod(
            Class.forName(decodeText("") { value, index -> (KeyedCipher.KEYS[index % KeyedCipher.KEYS.size] xor (classKey + classKey + index)) + value }),
            WordCipher.decode("", (OffsetSeed.value() xor 0xffffea70.toInt()).toShort()),
            application,
            emptyArray()
        ) as Context
        ServiceDeskInfoSource(context)
    }

    /** 서비스데스크 메뉴 조회 (지연초기화) */
    val menuData: ServiceDeskMenuSource by lazy {
        // Same lazy pattern as serviceDesk, with its own keys. The source is created on the first
        // read of menuData or through dispatch remainder 25, and is reused afterwards, unlike in
        // sendLog, which builds a fresh ServiceDeskMenuSource.
        val classKey = (ModulusSeed.value() xor 0x430a).toShort()
        val context = invokeMethod(
            Class.forName(decodeText("") { value, index -> classKey + index + value }),
            TokenCipher.decode("", (ShiftSeed.value() xor 0x4caa).toShort()),
            application,
            emptyArray()
        ) as Context
        ServiceDeskMenuSource(context)
    }

    /** 로컬 브로드캐스트 수신자 */
    val localReceiver = ServiceDeskReceiver(this)

    /**
     * Forwards to handlePause; this screen adds nothing of its own on pause.
     */
    override fun onPause() {
        handlePause()
    }

    /** 새 인텐트는 별도로 처리하지 않는다. */
    override fun onNewIntent(intent: Intent?, bundle: Bundle?) {
    }

    /** 로컬 브로드캐스트 수신자 등록 */
    override fun onStart() {
        // Two keys are derived so that the filter matches two broadcast actions. The same
        // localReceiver instance is registered here and unregistered in onStop, so a new receiver
        // must not be created per start.
        val actionKey = (ModulusSeed.value() xor 0x62f4).toShort()
        val extraActionKey = (MaskSeed.value() xor 0xffffc20f.toInt()).toShort()
        LocalBroadcastManager.getInstance(getApplication<AppContext>()).registerReceiver(
            localReceiver,
            IntentFilter(decodeText("") { value, index -> actionKey + index + value }).apply {
                addAction(decodeText("") { value, index -> (extraActionKey.toInt() xor index) + value })
            }
        )
    }

    /** 로컬 브로드캐스트 수신자 해제 */
    override fun onStop() {
        // Unregisters the exact instance that onStart registered. LocalBroadcastManager ignores a
        // receiver it does not know, so a stop without a prior start does nothing.
        LocalBroadcastManager.getInstance(getApplication<AppContext>()).unregisterReceiver(localReceiver)
    }

    /**
     * 원격 지원 앱이 설치되어 있고 업데이트가 필요 없으면 실행하고, 그렇지 않으면 내려받아 설치한다.
     * 설치에 실패하면 실패 메시지를 게시하고 false 반환
     */
    fun startRemoteApp(): Boolean {
        // Fast path: an installed app whose version meets the requirement is launched directly,
        // and true is returned without touching the installer.
        if (isRemoteAppInstalled() && !isRemoteAppNeedUpdate()) {
            launchRemoteApp()
            return true
        }
        val versionKeyA = (OffsetSeed.value() xor 0xffffd811.toInt()).toShort()
        val versionKeyB = (OffsetSeed.value() xor 0xffffb022.toInt()).toShort()
        // Setting code 223206 yields the required version; the Int cast throws ClassCastException
        // if dispatch returns another type.
        val requiredVersion = SettingsRepository.dispatch(223206, decodeText("") { value, index -> versionKeyA + index + value - versionKeyB }) as Int
        // Both 0 and -1 mean no specific version, so null goes to the installer. For example, 57
        // becomes "57" and -1 becomes null.
        val version = if (requiredVersion != -1 && requiredVersion != 0) requiredVersion.toString() else null
        val application = getApplication<AppContext>()
        val installer = InstallerProvider.getInstaller()
        val packageSource = SettingsRepository.getString(WordCipher.decodeShifted("", (MaskSeed.value() xor 0xffffe5bb.toInt()).toShort()))
        val nameKey = (StepSeed.value() xor 0x10ad).toShort()
        // The installer receives the package source from settings, three decoded names and the
        // optional version. Progress and state are reported to the two callback objects, and only
        // the returned InstallResult decides the outcome here.
        val result = installer.downloadAndInstall(
            packageSource,
            decodeText("") { value, index -> value - (KeyedCipher.KEYS[index % KeyedCipher.KEYS.size] xor (nameKey + index)) },
            KeyedCipher.decodeShifted("", (StepSeed.value() xor 0x157c).toShort()),
            KeyedCipher.decode("", (ShiftSeed.value() xor 0x76aa).toShort()),
            version,
            InstallProgressCallback,
            InstallStateCallback
        )
        // Any result other than SUCCESS posts a localized download-failure message and returns
        // false. The message is built inside the lambda given to EventPublisher.post, so it is
        // resolved when the publisher runs that lambda.
        if (result != InstallResult.SUCCESS) {
            EventPublisher.post {
                val classKey = (ShiftSeed.value() xor 0x6e48).toShort()
                invokeMethod(
                    Class.forName(decodeText("") { value, index -> value - (classKey + classKey + classKey + index) }),
                    KeyedCipher.decode("", (MaskSeed.value() xor 0xffff8049.toInt()).toShort()),
                    application,
                    arrayOf<Class<*>>(Int::class.java),
                    StringIds.install_emm_packages_download_fail
                ) as String
            }
            return false
        }
        // In this path, true means the installer reported SUCCESS; the app is installed but not
        // launched.
        return true
    }

    /**
     * 로그 전송 다이얼로그 표시
     */
    fun showContactDialog(fragmentManager: FragmentManager, logOptionListener: View.OnClickListener) {
        val application = getApplication<AppContext>()
        val titleMethodKey = (SaltSeed.value() xor 0xffffbdfe.toInt()).toShort()
        // The title is the localized send_log text, fetched by a reflective call that declares an
        // Int parameter and receives the resource id.
        val title = invokeMethod(
            Class.forName(TokenCipher.decode("", (BaseSeed.value() xor 0x645).toShort())),
            decodeText("") { value, index -> value - (titleMethodKey + titleMethodKey + index) },
            application,
            arrayOf<Class<*>>(Int::class.java),
            StringIds.send_log
        ) as String
        val contentClassKeyA = (ShiftSeed.value() xor 0x6102).toShort()
        val contentClassKeyB = (ShiftSeed.value() xor 0x7ed6).toShort()
        val contentMethodKeyA = (StepSeed.value() xor 0x35e9).toShort()
        val contentMethodKeyB = (StepSeed.value() xor 0x59ae).toShort()
        val content = invokeMethod(
            Class.forName(decodeText("") { value, index -> ((index * contentClassKeyB) xor contentClassKeyA.toInt()) + value }),
            decodeText("") { value, index -> value - (contentMethodKeyA + index) - contentMethodKeyB },
            application,
            arrayOf<Class<*>>(Int::class.java),
            StringIds.setting_send_log_content
        ) as String
        // Code 390605 shows the dialog through ServiceDeskChannel in the two-button style. Title
        // and content are already resolved strings, and logOptionListener is passed through
        // unchanged for the dialog's options.
        ServiceDeskChannel.dispatch(390605, fragmentManager, DialogStyle, title, content, logOptionListener)
    }

    /** 이메일 연결 후 다이얼로그 처리 */
    fun onEmailSelected() {
        // sendEmail catches its own launch failures, so code 260401 is dispatched after both
        // success and failure. Only an exception thrown while building the failure message would
        // skip it.
        sendEmail()
        ServiceDeskChannel.dispatch(260401)
    }

    /** 전화 연결 후 다이얼로그 처리 */
    fun onCallSelected() {
        // Same order as onEmailSelected: the call attempt finishes, including posting any failure
        // message, before code 396801 is dispatched.
        callServiceDesk()
        ServiceDeskChannel.dispatch(396801)
    }

    /** 원격 지원 앱의 설치 버전이 요구 버전보다 낮으면 true 반환 */
    fun isRemoteAppNeedUpdate(): Boolean {
        val nameKey = (ShiftSeed.value() xor 0x58bc).toShort()
        val installedVersion = PackageInfoHelper.getVersionCode(decodeText("") { value, index -> value - (nameKey + index) })
        val requiredVersion = SettingsRepository.dispatch(
            310006,
            NameCipher.decode("", (MaskSeed.value() xor 0xffffbc2f.toInt()).toShort(), (MaskSeed.value() xor 0xffffe5eb.toInt()).toShort())
        ) as Int
        // A required version of 0 means there is no requirement, so the result is false whatever
        // is installed. Otherwise the install counts as outdated only when its version is strictly
        // lower: required 120 with installed 118 gives true, and 118 with 118 gives false.
        return requiredVersion != 0 && requiredVersion > installedVersion
    }

    /** 원격 지원 앱 버튼 타이틀 반환. 상태에 따라 '설치', '업데이트', '실행' 중 하나 반환 */
    fun getRemoteAppButtonTitle(): String {
        val application = getApplication<AppContext>()
        // Chooses among three resource ids: support_remote_app_update when the app is installed
        // but outdated, support_remote_app_run when it is installed and current, and
        // support_remote_app_download when it is absent. Each id is resolved to text by a
        // reflective call on the application.
        return when (isRemoteAppInstalled()) {
            true -> when (isRemoteAppNeedUpdate()) {
                true -> {
                    val classKey = (StepSeed.value() xor 0x5b37).toShort()
                    val methodKey = (OffsetSeed.value() xor 0xffff9015.toInt()).toShort()
                    invokeMethod(
                        Class.forName(decodeText("") { value, index -> (KeyedCipher.KEYS[index % KeyedCipher.KEYS.size] xor (classKey + classKey + index)) + value }),
                        decodeText("") { value, index -> value - (methodKey.toInt() xor index) },
                        application,
                        arrayOf<Class<*>>(Int::class.java),
                        StringIds.support_remote_app_update
                    ) as String
                }
                false -> {
                    val classKeyA = (ModulusSeed.value() xor 0x4381).toShort()
                    val classKeyB = (ModulusSeed.value() xor 0x7ee1).toShort()
                    invokeMethod(
                        Class.forName(decodeText("") { value, index -> value - ((index * classKeyB) xor classKeyA.toInt()) }),
                        TextCipher.decodeWithPair("", (OffsetSeed.value() xor 0xffff97e2.toInt()).toShort(), (OffsetSeed.value() xor 0xffffdd27.toInt()).toShort()),
                        application,
                        arrayOf<Class<*>>(Int::class.java),
                        StringIds.support_remote_app_run
                    ) as String
                }
            }
            false -> invokeMethod(
                Class.forName(WordCipher.decodeShifted("", (MaskSeed.value() xor 0xffffa7f9.toInt()).toShort())),
                TextCipher.decode("", (SaltSeed.value() xor 0xffff803d.toInt()).toShort()),
                application,
                arrayOf<Class<*>>(Int::class.java),
                StringIds.support_remote_app_download
            ) as String
        }
    }

    /** 원격 지원 앱을 설치하거나 업데이트해야 하면 true 반환 */
    fun isRemoteAppInstallNeeded(): Boolean {
        // An app that is not installed always needs installing. An installed app needs action only
        // when isRemoteAppNeedUpdate reports it outdated, which is the same condition under which
        // startRemoteApp goes to the installer.
        return when (isRemoteAppInstalled()) {
            true -> isRemoteAppNeedUpdate()
            false -> true
        }
    }

    /** 원격 지원 앱이 설치되어 있으면 true 반환 */
    fun isRemoteAppInstalled(): Boolean {
        val nameKey = (ModulusSeed.value() xor 0x548).toShort()
        // Code 514604 asks PackageInfoHelper whether the decoded package is present; the Boolean
        // cast throws if anything else comes back.
        val installed = PackageInfoHelper.dispatch(514604, decodeText("") { value, index -> value - (nameKey + nameKey + nameKey + index) }) as Boolean
        val prefixKey = (BaseSeed.value() xor 0x14ca).toShort()
        // The flag is appended to a decoded prefix and logged at debug level. Every call therefore
        // logs, including the repeated calls from getRemoteAppButtonTitle and
        // isRemoteAppInstallNeeded.
        val message = decodeText("") { value, index -> prefixKey + prefixKey + index + value } + installed
        val tagKeyA = (MaskSeed.value() xor 0xffffd951.toInt()).toShort()
        val tagKeyB = (MaskSeed.value() xor 0xffffd5ba.toInt()).toShort()
        LogWriter.debug(ServiceDeskInfoViewModel::class.java, decodeText("") { value, index -> value - (tagKeyA + index) + tagKeyB }, message)
        return installed
    }

    /** 서비스데스크 전화 연결. 실패하면 원인에 맞는 메시지를 게시한다. */
    fun callServiceDesk() {
        val application = getApplication<AppContext>()
        val actionKey = (BaseSeed.value() xor 0x7017).toShort()
        val action = decodeText("") { value, index -> value - (actionKey + actionKey + index) }
        // The try block either returns after a successful launch or evaluates to the caught
        // exception, which becomes error. Everything after the try therefore runs only on failure.
        val error: Exception = try {
            val intent = Intent(action)
            // The launch goes through the Application rather than an Activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK for activities started from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val numberKeyA = (ShiftSeed.value() xor 0x43e2).toShort()
            val numberKeyB = (ShiftSeed.value() xor 0x6ba6).toShort()
            val phoneNumber = SettingsRepository.getString(decodeText("") { value, index -> (KeyedCipher.KEYS[index % KeyedCipher.KEYS.size] xor (numberKeyA + numberKeyA + index * numberKeyB)) + value })
            // An empty phone setting becomes a ConditionException, so the handler below shows the
            // phone-number-not-found message instead of launching with only the prefix.
            if (phoneNumber.isEmpty()) {
                throw ConditionException()
            }
            // The URI is a decoded prefix followed by the number exactly as stored; the number is
            // not escaped here.
            intent.data = Uri.parse(PhraseCipher.decode("", (ShiftSeed.value() xor 0x23cd).toShort(), (ShiftSeed.value() xor 0x5848).toShort()) + phoneNumber)
            // LaunchGuard.check runs inside the try, just before the launch. Anything it throws is
            // logged and reported as unknown_error unless it is one of the two handled types.
            LaunchGuard.check()
            val classKeyA = (BaseSeed.value() xor 0x38ff).toShort()
            val classKeyB = (BaseSeed.value() xor 0x1a06).toShort()
            // invokeMethod unwraps InvocationTargetException, so an ActivityNotFoundException from
            // the launch arrives with its own type and the when below can match it.
            invokeMethod(
                Class.forName(decodeText("") { value, index -> value - (classKeyA + index) - classKeyB }),
                NameCipher.decode("", (SaltSeed.value() xor 0xfffffbf2.toInt()).toShort(), (SaltSeed.value() xor 0xffff935f.toInt()).toShort()),
                application,
                arrayOf<Class<*>>(Class.forName(KeyedCipher.decodeRotated("", (ShiftSeed.value() xor 0x54c8).toShort()))),
                intent
            )
            return
        } catch (e: Exception) {
            e
        }
        // The stack trace is logged before the user message is chosen, so every failure leaves a
        // log entry even if building the message then throws.
        LogWriter.error(
            ServiceDeskInfoViewModel::class.java,
            SymbolCipher.decode("", (XorSeed.value() xor 0xffffecac.toInt()).toShort()),
            Log.getStackTraceString(error)
        )
        // ConditionException means no number is configured, ActivityNotFoundException means
        // nothing handled the intent, and every other exception falls back to unknown_error.
        val message = when (error) {
            is ConditionException -> {
                val methodKeyA = (BaseSeed.value() xor 0x4050).toShort()
                val methodKeyB = (BaseSeed.value() xor 0x5de3).toShort()
                invokeMethod(
                    Class.forName(WordCipher.decode("", (SaltSeed.value() xor 0xffffd3c5.toInt()).toShort())),
                    decodeText("") { value, index -> value - ((index * methodKeyB) xor methodKeyA.toInt()) },
                    application,
                    arrayOf<Class<*>>(Int::class.java),
                    StringIds.support_could_not_found_phone_number
                ) as String?
            }
            is ActivityNotFoundException -> {
                val classKeyA = (OffsetSeed.value() xor 0xffff8437.toInt()).toShort()
                val classKeyB = (OffsetSeed.value() xor 0xffffe53e.toInt()).toShort()
                invokeMethod(
                    Class.forName(decodeText("") { value, index -> classKeyA + index + value - classKeyB }),
                    WordCipher.decodeShifted("", (OffsetSeed.value() xor 0xffffc810.toInt()).toShort()),
                    application,
                    arrayOf<Class<*>>(Int::class.java),
                    StringIds.support_could_not_found_phone_app
                ) as String?
            }
            else -> {
                val classKey = (MaskSeed.value() xor 0xffffbc3e.toInt()).toShort()
                invokeMethod(
                    Class.forName(decodeText("") { value, index -> value - (KeyedCipher.KEYS[index % KeyedCipher.KEYS.size] xor (classKey + index)) }),
                    KeyedCipher.decodeShifted("", (StepSeed.value() xor 0x7c01).toShort()),
                    application,
                    arrayOf<Class<*>>(Int::class.java),
                    StringIds.unknown_error
                ) as String?
            }
        }
        // message!! throws NullPointerException if the reflective lookup returned null. Otherwise
        // the text is captured, so the posted lambda returns a fixed string.
        val text = message!!
        EventPublisher.post { text }
    }

    /** 서비스데스크 이메일 작성 화면 연결. 실패하면 원인에 맞는 메시지를 게시한다. */
    fun sendEmail() {
        val addressKey = (ShiftSeed.value() xor 0x2e73).toShort()
        // The setting key is kept because the address is read twice: once to fill the recipient
        // extra, and again after a failure to tell an empty address apart from other causes.
        val addressSetting = decodeText("") { value, index -> addressKey + addressKey + index + value }
        val application = getApplication<AppContext>()
        val action = LabelCipher.decodeWithPair("", (XorSeed.value() xor 0xffffe4c2.toInt()).toShort(), (XorSeed.value() xor 0xffffb23d.toInt()).toShort())
        val error: Exception = try {
            val intent = Intent(action)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(KeyedCipher.decodeMasked("", (XorSeed.value() xor 0xffff96ec.toInt()).toShort()))
            val addressExtraKey = (ModulusSeed.value() xor 0x33c6).toShort()
            // The recipient is stored as a one-element String array read straight from settings.
            // An empty value is not rejected here; it is only diagnosed if the launch fails.
            intent.putExtra(
                decodeText("") { value, index -> (addressExtraKey.toInt() xor index) + value },
                arrayOf(SettingsRepository.getString(addressSetting))
            )
            val subjectExtraKey = (MaskSeed.value() xor 0xffffa621.toInt()).toShort()
            val subjectClassKeyA = (ModulusSeed.value() xor 0x7856).toShort()
            val subjectClassKeyB = (ModulusSeed.value() xor 0x1b65).toShort()
            val subjectMethodKeyA = (ModulusSeed.value() xor 0x763d).toShort()
            val subjectMethodKeyB = (ModulusSeed.value() xor 0x6d6e).toShort()
            // Subject and body are localized support_email_subject and support_email_text strings
            // fetched reflectively. A null lookup result is stored as a null String extra rather
            // than failing.
            intent.putExtra(
                decodeText("") { value, index -> value - (subjectExtraKey + subjectExtraKey + index) },
                invokeMethod(
                    Class.forName(decodeText("") { value, index -> (KeyedCipher.KEYS[index % KeyedCipher.KEYS.size] xor (subjectClassKeyA + subjectClassKeyA + index * subjectClassKeyB)) + value }),
                    decodeText("") { value, index -> ((index * subjectMethodKeyB) xor subjectMethodKeyA.toInt()) + value },
                    application,
                    arrayOf<Class<*>>(Int::class.java),
                    StringIds.support_email_subject
                ) as String?
            )
            val textExtraKeyA = (XorSeed.value() xor 0xffffe02f.toInt()).toShort()
            val textExtraKeyB = (XorSeed.value() xor 0xfffff23b.toInt()).toShort()
            intent.putExtra(
                decodeText("") { value, index -> value - (textExtraKeyA + index) - textExtraKeyB },
                invokeMethod(
                    Class.forName(KeyedCipher.decodeRotated("", (XorSeed.value() xor 0xfffff1f1.toInt()).toShort())),
                    NameCipher.decode("", (XorSeed.value() xor 0xffffe7f3.toInt()).toShort(), (XorSeed.value() xor 0xffff9d0c.toInt()).toShort()),
                    application,
                    arrayOf<Class<*>>(Int::class.java),
                    StringIds.support_email_text
                ) as String?
            )
            // As in callServiceDesk, the guard runs inside the try right before the launch, so its
            // exceptions are logged and mapped like launch failures.
            LaunchGuard.check()
            val parameterKey = (ShiftSeed.value() xor 0x5faf).toShort()
            // getMethod needs the exact parameter class, which is resolved by name here. If no
            // such method exists, the NoSuchMethodException is caught and reported like any other
            // failure.
            invokeMethod(
                Class.forName(LabelCipher.decodeWithSteps("", (StepSeed.value() xor 0x1815).toShort(), (StepSeed.value() xor 0x63d7).toShort())),
                WordCipher.decode("", (StepSeed.value() xor 0x4a4c).toShort()),
                application,
                arrayOf<Class<*>>(Class.forName(decodeText("") { value, index -> (KeyedCipher.KEYS[index % KeyedCipher.KEYS.size] xor (parameterKey + parameterKey + index)) + value })),
                intent
            )
            return
        } catch (e: Exception) {
            e
        }
        val tagKeyA = (StepSeed.value() xor 0x7265).toShort()
        val tagKeyB = (StepSeed.value() xor 0x36c7).toShort()
        LogWriter.error(
            ServiceDeskInfoViewModel::class.java,
            decodeText("") { value, index -> tagKeyA + index + value - tagKeyB },
            Log.getStackTraceString(error)
        )
        // Order matters: a missing email app wins even when the address is also empty. Other
        // failures re-read the address setting, giving support_could_not_found_email_address when
        // it is empty and unknown_error otherwise.
        val message = when {
            error is ActivityNotFoundException -> invokeMethod(
                Class.forName(WordCipher.decodeShifted("", (OffsetSeed.value() xor 0xffff8971.toInt()).toShort())),
                TextCipher.decode("", (StepSeed.value() xor 0x674f).toShort()),
                application,
                arrayOf<Class<*>>(Int::class.java),
                StringIds.support_could_not_found_email_app
            ) as String?
            SettingsRepository.getString(addressSetting).isEmpty() -> {
                val classKey = (SaltSeed.value() xor 0xffffacd0.toInt()).toShort()
                invokeMethod(
                    Class.forName(decodeText("") { value, index -> value - (classKey + classKey + classKey + index) }),
                    KeyedCipher.decode("", (BaseSeed.value() xor 0xfa3).toShort()),
                    application,
                    arrayOf<Class<*>>(Int::class.java),
                    StringIds.support_could_not_found_email_address
                ) as String?
            }
            else -> {
                val classKeyA = (ModulusSeed.value() xor 0x13a1).toShort()
                val classKeyB = (ModulusSeed.value() xor 0x130b).toShort()
                invokeMethod(
                    Class.forName(decodeText("") { value, index -> value - (classKeyA + index) + classKeyB }),
                    KeyedCipher.decodeMasked("", (BaseSeed.value() xor 0x540).toShort()),
                    application,
                    arrayOf<Class<*>>(Int::class.java),
                    StringIds.unknown_error
                ) as String?
            }
        }
        // As in callServiceDesk, the lookup must return non-null, and the captured text is what
        // the posted lambda supplies.
        val text = message!!
        EventPublisher.post { text }
    }

    /** 서비스데스크 정보를 조회하고 결과 코드에 따라 이벤트를 게시한다. */
    fun refreshServiceData() {
        // fetchInfo may return null, in which case the safe calls skip subscribing and no event is
        // posted. Otherwise results are observed on the Android main thread, and the subscription
        // is kept with the other disposables.
        addDisposable(
            serviceDesk.fetchInfo()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ response: ServiceDeskResponse? ->
                if (response != null) {
                    // 9800 from code 471201 is the only success value and posts event 5017 with 0.
                    // Any other value posts failure 5018 and logs the value read through code
                    // 167401; if that value is 9801, for example, the log line ends in 9801.
                    if (9800 == response.dispatch(471201) as Int) {
                        postEvent(5017, 0)
                    } else {
                        postFailure(5018)
                        val resultCode = response.dispatch(167401) as Int
                        val prefixKeyA = (ModulusSeed.value() xor 0x1403).toShort()
                        val prefixKeyB = (ModulusSeed.value() xor 0x36c3).toShort()
                        val message = decodeText("") { value, index -> (KeyedCipher.KEYS[index % KeyedCipher.KEYS.size] xor (prefixKeyA + prefixKeyA + index * prefixKeyB)) + value } + resultCode
                        val tagKeyA = (OffsetSeed.value() xor 0xffffbbc9.toInt()).toShort()
                        val tagKeyB = (OffsetSeed.value() xor 0xfffff04f.toInt()).toShort()
                        LogWriter.error(
                            response.javaClass,
                            decodeText("") { value, index -> ((index * tagKeyB) xor tagKeyA.toInt()) + value },
                            message
                        )
                    }
                }
            }, { error: Throwable ->
                LogWriter.error(
                    javaClass,
                    KeyedCipher.decodeRotated("", (ModulusSeed.value() xor 0x3e53).toShort()),
                    Log.getStackTraceString(error)
                )
                // Stream errors are logged with their stack trace and reported as failure 5018
                // with the throwable attached. This is the same id used for an unsuccessful result
                // code.
                postFailure(5018, error)
            })
        )
    }

    /** 원격 지원 앱 실행 */
    fun launchRemoteApp() {
        val application = getApplication<AppContext>()
        val managerKey = (ShiftSeed.value() xor 0x1f9).toShort()
        // The package manager comes back from a reflective call on the application and may be
        // null. It is the target of the intent lookup below.
        val packageManager = invokeMethod(
            Class.forName(TokenCipher.decode("", (OffsetSeed.value() xor 0xffffaf35.toInt()).toShort())),
            decodeText("") { value, index -> value - (managerKey + managerKey + index) },
            application,
            emptyArray()
        ) as PackageManager?
        val packageName = TextCipher.decodeWithSteps("", (StepSeed.value() xor 0x2ad8).toShort(), (StepSeed.value() xor 0x7ae9).toShort())
        val classKeyA = (MaskSeed.value() xor 0xffff8494.toInt()).toShort()
        val classKeyB = (MaskSeed.value() xor 0xfffff1de.toInt()).toShort()
        val parameterKeyA = (OffsetSeed.value() xor 0xffffb0b6.toInt()).toShort()
        val parameterKeyB = (OffsetSeed.value() xor 0xffffe4fa.toInt()).toShort()
        val methodKey = (BaseSeed.value() xor 0x54f6).toShort()
        // The returned intent may be null. In that case the apply block is skipped, and null is
        // passed to the start call below.
        val intent = (invokeMethod(
            Class.forName(decodeText("") { value, index -> ((index * classKeyB) xor classKeyA.toInt()) + value }),
            decodeText("") { value, index -> value - (methodKey + index) },
            packageManager,
            arrayOf<Class<*>>(Class.forName(decodeText("") { value, index -> value - (parameterKeyA + index) - parameterKeyB })),
            packageName
        ) as Intent?)?.apply {
            // flags is assigned rather than added to, so any flags the returned intent carried are
            // replaced by FLAG_ACTIVITY_NEW_TASK alone.
            action = NameCipher.decode("", (MaskSeed.value() xor 0xffffc664.toInt()).toShort(), (MaskSeed.value() xor 0xffffeb52.toInt()).toShort())
            addCategory(LabelCipher.decodeWithSteps("", (SaltSeed.value() xor 0xfffff576.toInt()).toShort(), (SaltSeed.value() xor 0xffff9e16.toInt()).toShort()))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Unlike callServiceDesk and sendEmail, nothing here is caught: an exception from the
        // guard, the lookup or the start propagates to the caller, such as startRemoteApp.
        LaunchGuard.check()
        val startKeyA = (ModulusSeed.value() xor 0x3bf7).toShort()
        val startKeyB = (ModulusSeed.value() xor 0x3f62).toShort()
        invokeMethod(
            Class.forName(SymbolCipher.decode("", (OffsetSeed.value() xor 0xffffbd28.toInt()).toShort())),
            decodeText("") { value, index -> value - ((index * startKeyB) xor startKeyA.toInt()) },
            application,
            arrayOf<Class<*>>(Class.forName(WordCipher.decode("", (ModulusSeed.value() xor 0x69ee).toShort()))),
            intent
        )
    }

    /** 서비스데스크 메뉴 정보를 불러온다. 실패하면 오류 메시지 표시 */
    fun loadMenuInfo() {
        // No scheduler switch is applied, and success is ignored. The error handler casts the
        // throwable to ClientException to read its message, which it shows through dialog 1022.
        addDisposable(
            menuData.fetchMenu().subscribe({ }, { error: Throwable ->
                showDialog(1022, message = (error as ClientException).message)
            })
        )
    }

    /** [source]의 로그를 서버로 보내고, 그 결과를 1022 이벤트로 게시한다. */
    fun sendLog(source: LogSource) {
        // The AGENT source uses a new ServiceDeskMenuSource built from the application rather than
        // the lazy menuData, so its fetchMenu runs on a separate instance.
        val upload = when (source) {
            LogSource.AGENT -> ServiceDeskMenuSource(getApplication<AppContext>()).fetchMenu()
        }
        // Success and failure both report under id 1022: success through postEvent with 0, and
        // failure through postFailure with the throwable. Results are observed on the main thread.
        addDisposable(
            upload.observeOn(AndroidSchedulers.mainThread()).subscribe({ postEvent(1022, 0) }, { error: Throwable -> postFailure(1022, error) })
        )
    }

    // The support screen's names for the actions above.
    fun requestServiceDeskInfo() = refreshServiceData()

    fun clickSendLogMenu(fragmentManager: FragmentManager, logOptionListener: View.OnClickListener) =
        showContactDialog(fragmentManager, logOptionListener)

    fun clickServiceDeskEmailIcon() = sendEmail()

    fun clickServiceDeskPhoneIcon() = callServiceDesk()

    /**
     * True when the support app is absent or outdated, the same answer as
     * isRemoteAppInstallNeeded.
     */
    fun isInstallOrUpdateOfRemoteSupportApp(): Boolean = isRemoteAppInstallNeeded()

    /**
     * Returns startRemoteApp's result: true after a launch or a successful install, false when the
     * install failed.
     */
    fun clickRemoteSupportMenu(): Boolean = startRemoteApp()

    fun getRemoteSupportMenuText(): String = getRemoteAppButtonTitle()

    /** 번호로 요청된 동작을 이 ViewModel의 메서드로 연결하고, 그 밖의 번호는 상위 클래스에 넘긴다. */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a value derived from ModulusSeed, and only the remainder is
        // matched, so many ids map to one action. Because Kotlin's % keeps the sign of the
        // dividend, a negative id gives a non-positive remainder and never matches these branches.
        // Unlisted remainders go to super.dispatch as the remainder, not as the original id.
        val index = id % (0x89952cca.toInt() xor ModulusSeed.value())
        return when (index) {
            // Remainder 7 needs at least two args, an Intent? and a Bundle?. Fewer args throw
            // ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
            7 -> {
                onNewIntent(args[0] as Intent?, args[1] as Bundle?)
                null
            }
            14 -> {
                onPause()
                null
            }
            15 -> {
                onStop()
                null
            }
            16 -> {
                onStart()
                null
            }
            // Actions that produce a value pass it back: a Boolean, a String, or the lazy sources
            // at 25 and 28, which are created on first request. Actions returning Unit answer
            // null.
            21 -> startRemoteApp()
            22 -> {
                // Both args are cast to non-null types, so a null FragmentManager or listener
                // throws here.
                showContactDialog(args[0] as FragmentManager, args[1] as View.OnClickListener)
                null
            }
            23 -> {
                onEmailSelected()
                null
            }
            24 -> {
                onCallSelected()
                null
            }
            25 -> menuData
            26 -> isRemoteAppNeedUpdate()
            27 -> getRemoteAppButtonTitle()
            28 -> serviceDesk
            29 -> isRemoteAppInstallNeeded()
            30 -> isRemoteAppInstalled()
            31 -> {
                callServiceDesk()
                null
            }
            32 -> {
                sendEmail()
                null
            }
            33 -> {
                refreshServiceData()
                null
            }
            34 -> {
                launchRemoteApp()
                null
            }
            35 -> {
                loadMenuInfo()
                null
            }
            else -> super.dispatch(index, *args)
        }
    }
}

/** [encoded]의 각 코드 포인트를 [transform]으로 변환해 문자열을 만든다. */
private fun decodeText(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized by encoded.length, the number of UTF-16 units. The result uses only the
    // first index entries, so the cursor may yield fewer items than that.
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        // Each code gets its own decoder. The decoder turns the code into a plain value, transform
        // changes that value together with its position (0, 1, 2 and so on), and the decoder
        // converts the result back. Equal input codes at different positions can therefore decode
        // differently.
        val decoder = CodePointDecoder.of(code)
        codes[index] = decoder.fromValue(transform(decoder.toValue(code), index))
        index++
    }
    // String(int[], offset, count) treats the entries as Unicode code points and throws
    // IllegalArgumentException if any entry is not a valid code point.
    return String(codes, 0, index)
}

/** 이름으로 찾은 메서드를 호출하고, 호출된 메서드가 던진 예외는 그대로 다시 던진다. */
private fun invokeMethod(type: Class<*>, methodName: String, target: Any?, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
    // getMethod finds only public methods, including inherited ones, and matches parameter types
    // exactly. A missing method raises NoSuchMethodException before any call is made.
    val method = type.getMethod(methodName, *parameterTypes)
    try {
        // Accessibility is set before each invoke. The target may be null when the method is
        // static.
        method.isAccessible = true
        return method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        // Unwrapping lets callers catch the target's real exception type, which callServiceDesk
        // and sendEmail rely on to recognize ActivityNotFoundException. If the wrapper has no
        // cause, the !! throws NullPointerException instead.
        throw e.cause!!
    }
}
