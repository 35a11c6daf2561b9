/*
 * Runs the client's web sign-in screen logic. It assembles the sign-in parameters and the page
 * URL, listens for login messages through a local broadcast receiver, parses the JSON result the
 * page sends back, stores the returned identity data in settings and emits login events for the
 * screen. Each public member forwards to the private handle method with a numeric id, and handle
 * picks its branch from that id's remainder. Apart from loginReceiver, state lives in shared
 * singletons such as SettingsStore.shared, FeatureFlags.shared and ServerInfo.shared. The receiver
 * is registered in one branch and removed in another with the same instance, so both must be
 * reached for a clean screen lifecycle.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Base64

import AGENT.preference.PreferenceStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel

import java.util.Locale

import org.apache.commons.lang3.StringUtils

import support.AccountStore
import logging.AppLogger
import support.CharCodec
import support.ClientCore
import support.CodePointCursor
import support.ComponentRegistry
import support.CrossSeed
import support.DeviceIdentity
import support.EnrollmentInfo
import support.EventScope
import support.ExtraSeed
import support.FeatureFlags
import support.GateCipher
import support.GuardSeed
import support.HashCipher
import support.InputCipher
import support.InputSeed
import support.LoginListener
import support.LoginReceiver
import support.LoginResult
import support.ManagedProfileGate
import support.MaskSeed
import support.ModulusSeed
import support.OffsetCipher
import support.PadCipher
import support.PolicyFlags
import support.ProfileHandler
import support.SdkInfo
import support.ServerInfo
import support.SessionControl
import support.SettingsStore
import support.ShiftSeed
import support.SingleCipher
import support.SiteMatcher
import support.SplitOptions
import support.SwapCipher
import support.SystemServices
import support.TextCipher
import support.TwinCipher
import shared.ClientVersion as VersionFormatter
import support.WebLoginParams
import support.ZoneSeed

/**
 * Implements LoginListener so that loginReceiver can pass incoming messages to onMessage. The
 * sendEvent, sendResult and sendError calls and the disposables property are not declared here.
 * Any id whose remainder matches no branch falls back to the base class's invoke with the reduced
 * case id.
 */
class WebLoginViewModel(application: Application) : ClientViewModel(application), LoginListener {
    companion object {
        /**
         * Reduces i with the same modulus expression as handle. Remainder 36 logs an error built
         * from a tag and a message, remainder 33 re-enters with the fixed id 62036, and every
         * other remainder returns null without touching unit.
         */
        @JvmStatic
        fun handleStatic(i: Int, vararg os: Any?): Any? {
            // Declared without a value. Each branch that reaches the final return assigns it
            // exactly once, which Kotlin's definite-assignment check requires.
            val unit: Unit
            // The divisor is a constant XORed with ModulusSeed.key(). Because handle uses the
            // identical expression, the ids in both methods share one remainder space.
            when (i % (0x89952cca.toInt() xor ModulusSeed.key())) {
                // Re-enters handleStatic with a fixed id and passes that call's result on as Unit.
                33 -> unit = handleStatic(62036) as Unit
                36 -> {
                    // Logs through the shared logger instance rather than a per-class logger.
                    val logger = AppLogger.AppLoggerInstance
                    // The Short argument keeps only the low 16 bits of the XOR result, so the
                    // higher bits of the seed key never reach the cipher.
                    val tag = PadCipher.unwrap("", (ExtraSeed.key() xor 0xffffce93.toInt()).toShort())
                    // The message text is produced by the per-code-point loop below, so it is
                    // computed each time this branch runs.
                    val message = run {
                        // The XOR result is narrowed to Short and then widened back to Int, which
                        // sign-extends it. For example, low 16 bits of 0x8001 give a key of
                        // -32767, not 32769.
                        val key = (ZoneSeed.key() xor 0xffffda86.toInt()).toShort().toInt()
                        // Sized to the input's UTF-16 length. A string never has more code points
                        // than chars, so index stays inside the array even when surrogate pairs
                        // shorten the count.
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        // Walks the input one code point at a time, so a surrogate pair is handled
                        // as one unit rather than two chars.
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            // Each output point is the decoded input point plus (key xor index).
                            // With key 5 at index 3, the offset is 5 xor 3 = 6.
                            codes[index] = codec.encode((key xor index) + codec.decode(point))
                            index++
                        }
                        // Builds the string from only the first index filled entries. This drops
                        // any unused tail that appears when surrogate pairs make the code point
                        // count smaller than the array size.
                        String(codes, 0, index)
                    }
                    // Logged at error level under this class, with the tag and message built
                    // above.
                    logger.error(WebLoginViewModel::class.java, tag, message)
                    unit = Unit
                }
                else -> return null
            }
            return unit
        }

        // called by WebLoginActivity
        /** A new web sign-in forgets the stage of the last one. */
        @JvmStatic
        fun prepareLogin() = PreferenceStore.remove("WEB_LOGIN_STAGE")

        /** The token as the page's query carries it (URL-safe Base64); null without one. */
        @JvmStatic
        fun encodeSecret(token: String): String? =
            token.ifEmpty { null }?.let { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) }

        /**
         * Returns whatever DeviceIdentity.current() reports, which may be null, so callers must
         * handle a missing device id.
         */
        @JvmStatic
        fun getDeviceId(): String? = DeviceIdentity.current()

        /**
         * Reads the boolean preference stored under "DISABLE_DEVICE_ID". The value when the key is
         * absent is whatever PreferenceStore.getBoolean returns by default.
         */
        @JvmStatic
        fun isDeviceIdDisabled(): Boolean = PreferenceStore.getBoolean("DISABLE_DEVICE_ID")

        /** The page signs in by itself only with both a user hint and a secret. */
        @JvmStatic
        fun getDisableAutoLogin(loginHint: String?, secret: String?): String =
            (loginHint.isNullOrEmpty() || secret.isNullOrEmpty()).toString()
    }

    /**
     * Created once per view model with this instance as its listener. The same object is
     * registered in one branch of handle and unregistered in another, and LocalBroadcastManager
     * matches receivers by instance, so replacing it between those steps would leave the first
     * registration behind.
     */
    @JvmField
    val loginReceiver = LoginReceiver(this)

    // called by WebLoginActivity
    val receiver: LoginReceiver get() = loginReceiver

    /**
     * Aliases the inherited disposables container. Assigning it replaces the base container itself
     * rather than copying into it.
     */
    var subscriptions: CompositeDisposable
        get() = disposables
        set(value) { disposables = value }

    // Routes call ids to the member bodies; each run block rebuilds an obfuscated string constant.
    private fun handle(i: Int, vararg os: Any?): Any? {
        // Holds the result for branches that produce one. Side-effect-only branches leave it null,
        // which is then returned.
        var o: Any? = null
        // Only the remainder matters. Two ids that differ by a multiple of the divisor reach the
        // same branch.
        val caseId = i % (0x89952cca.toInt() xor ModulusSeed.key())
        when (caseId) {
            // Logs an info entry first and then runs initializeState. initializeState re-enters
            // handle with its own id, so this branch nests a second dispatch.
            7 -> {
                AppLogger.AppLoggerInstance.info(
                    WebLoginViewModel::class.java,
                    TwinCipher.decode("", (MaskSeed.key() xor 0x73d7).toShort(), (MaskSeed.key() xor 0x5581).toShort()),
                    SingleCipher.decode("", (InputSeed.key() xor 0xffffb1ea.toInt()).toShort())
                )

                // Runs after the log entry, so the log shows the branch was reached even if
                // initializeState throws.
                initializeState()
            }

            // Logs an info entry first and then calls trackEvent. trackEvent re-enters handle with
            // its own id.
            14 -> {
                AppLogger.AppLoggerInstance.info(
                    WebLoginViewModel::class.java,
                    GateCipher.decode("", (MaskSeed.key() xor 0x7384).toShort()),
                    InputCipher.decode("", (MaskSeed.key() xor 0x53e7).toShort(), (MaskSeed.key() xor 0x7f7e).toShort())
                )

                trackEvent()
            }

            // These two remainders are accepted and deliberately do nothing, returning null
            // instead of falling back to the base invoke.
            15, 16 -> {
            }

            // Produces the full sign-in URL as a string. It takes the base URL from WebLoginParams
            // and appends fixed parameters, then optional ones.
            21 -> {
                // os[0] is passed on as a nullable String. buildLoginParams re-enters handle, and
                // the cast to WebLoginParams throws if that call returns anything else.
                val webLoginParams = buildLoginParams(os[0] as String?)
                // buildUpon keeps any query already present in loginUrl and appends to it.
                // appendQueryParameter percent-encodes both the name and the value, so values must
                // not be pre-encoded.
                val query = Uri.parse(webLoginParams.loginUrl()).buildUpon()
                    .appendQueryParameter(
                        run {
                            // The parameter name comes from subtracting (key + key + index) from
                            // each point. With key 4 at index 1, a point drops by 9.
                            val key = (ModulusSeed.key() xor 0x16fd).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(codec.decode(point) - (key + key + index))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        run {
                            // A table-based value. Each point gains TABLE[index % size] xor (2·key
                            // + index·step). The modulo makes the table wrap, so with a 4-entry
                            // table index 5 reuses entry 1.
                            val key = (MaskSeed.key() xor 0x5255).toShort().toInt()
                            val step = (MaskSeed.key() xor 0x772a).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                val decoded = codec.decode(point)
                                codes[index] = codec.encode(
                                    (PadCipher.TABLE[index % PadCipher.TABLE.size] xor (key + key + index * step)) + decoded
                                )
                                index++
                            }
                            String(codes, 0, index)
                        }
                    )
                    .appendQueryParameter(
                        run {
                            // Each point gains (index·step) xor key. With step 2, key 1 and index
                            // 3, the offset is 6 xor 1 = 7.
                            val key = (ShiftSeed.key() xor 0x6558).toShort().toInt()
                            val step = (ShiftSeed.key() xor 0x3afe).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(((index * step) xor key) + codec.decode(point))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        webLoginParams.clientId()
                    )
                    .appendQueryParameter(
                        run {
                            // Each point is lowered by (key + index) and then by step. With key 3,
                            // step 2 and index 1, that is a drop of 6.
                            val key = (ExtraSeed.key() xor 0xffff9242.toInt()).toShort().toInt()
                            val step = (ExtraSeed.key() xor 0xffff8d70.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(codec.decode(point) - (key + index) - step)
                                index++
                            }
                            String(codes, 0, index)
                        },
                        PadCipher.decode("", (MaskSeed.key() xor 0x567d).toShort())
                    )
                    .appendQueryParameter(
                        HashCipher.decode("", (ModulusSeed.key() xor 0x7cad).toShort(), (ModulusSeed.key() xor 0x2b83).toShort()),
                        webLoginParams.redirectUri()
                    )
                    .appendQueryParameter(
                        TwinCipher.decode("", (ShiftSeed.key() xor 0x1f88).toShort(), (ShiftSeed.key() xor 0x1df6).toShort()),
                        webLoginParams.responseType()
                    )
                    .appendQueryParameter(
                        SingleCipher.decode("", (ExtraSeed.key() xor 0xffffeade.toInt()).toShort()),
                        webLoginParams.scope()
                    )
                    .appendQueryParameter(
                        run {
                            // Each point is lowered by key xor index. With key 6 at index 2, the
                            // drop is 4.
                            val key = (CrossSeed.key() xor 0x75cb).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(codec.decode(point) - (key xor index))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        webLoginParams.state()
                    )
                    .appendQueryParameter(
                        InputCipher.decode("", (ShiftSeed.key() xor 0x438d).toShort(), (ShiftSeed.key() xor 0x217c).toShort()),
                        webLoginParams.nonce()
                    )
                    .appendQueryParameter(
                        run {
                            // Each point gains key + index - step. With key 10, step 4 and index
                            // 2, the gain is 8.
                            val key = (MaskSeed.key() xor 0x48cc).toShort().toInt()
                            val step = (MaskSeed.key() xor 0x5558).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(key + index + codec.decode(point) - step)
                                index++
                            }
                            String(codes, 0, index)
                        },
                        webLoginParams.locale()
                    )

                // The optional parameters below are appended only when their getter returns
                // non-null. An empty string is still appended, as a name with an empty value.
                val loginHint = webLoginParams.loginHint()
                if (loginHint != null) {
                    // query is the builder returned by the chain above, so these appends extend
                    // the same URL in order, after the fixed parameters.
                    query.appendQueryParameter(
                        GateCipher.unmask("", (MaskSeed.key() xor 0x3698).toShort()),
                        loginHint
                    )
                }

                // The prompt is added only when WebLoginParams supplies one.
                val prompt = webLoginParams.prompt()
                if (prompt != null) {
                    query.appendQueryParameter(
                        TextCipher.decode("", (InputSeed.key() xor 0xffffce9b.toInt()).toShort()),
                        prompt
                    )
                }

                // The domain hint is added only when present, so the page receives it only when
                // the caller set it.
                val domainHint = webLoginParams.domainHint()
                if (domainHint != null) {
                    query.appendQueryParameter(
                        PadCipher.unmask("", (ShiftSeed.key() xor 0x48dd).toShort()),
                        domainHint
                    )
                }

                // The view type parameter is skipped when null. Its value is set in the
                // parameter-building branch, either the primary or the alternate value.
                val viewType = webLoginParams.viewType()
                if (viewType != null) {
                    query.appendQueryParameter(
                        PadCipher.unshift("", (CrossSeed.key() xor 0x2def).toShort()),
                        viewType
                    )
                }

                // The device info is added only when present.
                val deviceInfo = webLoginParams.deviceInfo()
                if (deviceInfo != null) {
                    query.appendQueryParameter(
                        TwinCipher.unshift("", (InputSeed.key() xor 0xffff8c0d.toInt()).toShort(), (InputSeed.key() xor 0xffffb16f.toInt()).toShort()),
                        deviceInfo
                    )
                }

                // The extra parameter is the last optional one, so it appears at the end of the
                // query when set.
                val extra = webLoginParams.extra()
                if (extra != null) {
                    query.appendQueryParameter(
                        PadCipher.unwrap("", (ExtraSeed.key() xor 0xffffc68c.toInt()).toShort()),
                        extra
                    )
                }

                // Returns the finished URI as its string form with the encoded query. This is the
                // only value this branch produces.
                o = query.build().toString()
            }

            // Takes four nullable strings and returns the fourth one, connectionId, or null
            // depending on the site and the credentials.
            22 -> {
                // The casts accept null but throw if the caller passes a non-String in any of the
                // four slots.
                val siteUrl = os[0] as String?
                val clientId = os[1] as String?
                val clientSecret = os[2] as String?
                val connectionId = os[3] as String?

                val needsCredentials = siteUrl == run {
                    // needsCredentials is true when siteUrl equals either of two built strings. ==
                    // on String compares content, and a null siteUrl equals neither.
                    val key = (GuardSeed.key() xor 0xffffc8a6.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        codes[index] = codec.encode(codec.decode(point) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                } || siteUrl == run {
                    // The second candidate uses the table-based arithmetic, so its per-index
                    // offset wraps with the table size.
                    val key = (MaskSeed.key() xor 0x4c2).toShort().toInt()
                    val step = (MaskSeed.key() xor 0x6985).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        val decoded = codec.decode(point)
                        codes[index] = codec.encode(
                            (PadCipher.TABLE[index % PadCipher.TABLE.size] xor (key + key + index * step)) + decoded
                        )
                        index++
                    }
                    String(codes, 0, index)
                }

                // Returns connectionId only when the device is not managed and either no
                // credentials are needed or both clientId and clientSecret are non-empty. For
                // example, a matching site with clientId "a" and an empty secret gives null.
                if ((!needsCredentials || !(clientId.isNullOrEmpty() || clientSecret.isNullOrEmpty())) && !isManagedDevice()) {
                    o = connectionId
                }
            }

            // Chooses between two built strings based on two ids and a settings check. The first
            // string is the default.
            23 -> {
                val unittestIds = os[0] as String?
                val idpIds = os[1] as String?

                o = run {
                    // The default result uses (index·step) xor key per point.
                    val key = (MaskSeed.key() xor 0x1934).toShort().toInt()
                    val step = (MaskSeed.key() xor 0x745e).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        codes[index] = codec.encode(((index * step) xor key) + codec.decode(point))
                        index++
                    }
                    String(codes, 0, index)
                }

                // && short-circuits, so SettingsStore is queried only when both ids are non-empty.
                // The cast to Boolean throws if that call returns a non-Boolean or null.
                if (!unittestIds.isNullOrEmpty() && !idpIds.isNullOrEmpty() &&
                    SettingsStore.shared.invoke(
                        316205,
                        TwinCipher.unmask("", (GuardSeed.key() xor 0xffffaabe.toInt()).toShort(), (GuardSeed.key() xor 0xffffc7c7.toInt()).toShort())
                    ) as Boolean
                ) {
                    // Replaces the default only when all three conditions hold. Each point here is
                    // lowered by key + index.
                    o = run {
                        val key = (CrossSeed.key() xor 0x1d43).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(codec.decode(point) - (key + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                }
            }

            // Resolves a connection id. A stored one is split into two settings, and when none is
            // stored it is rebuilt from two stored parts, optionally refreshed from enrollment
            // data first.
            24 -> {
                val settings = SettingsStore.shared
                // Reads the existing value, which becomes the result when it has any non-blank
                // content.
                val existingConnectionId = settings.getString(
                    HashCipher.decode("", (InputSeed.key() xor 0xffffd951.toInt()).toShort(), (InputSeed.key() xor 0xfffff804.toInt()).toShort())
                )
                o = existingConnectionId
                // Trimming first means a value made only of spaces counts as absent and takes the
                // rebuild path.
                val length = existingConnectionId.trim().length
                // Both setting keys are built before the branch because both paths use them.
                val secondKey = TwinCipher.decode("", (ModulusSeed.key() xor 0xe69).toShort(), (ModulusSeed.key() xor 0x35e2).toShort())
                val firstKey = SingleCipher.decode("", (CrossSeed.key() xor 0x5253).toShort())

                if (length > 0) {
                    // Destructuring requires the split result to provide component1 and
                    // component2. The two parts are written back under the same keys the rebuild
                    // path reads.
                    val (first, second) = ServerInfo.shared.split(existingConnectionId, SplitOptions())
                    settings.invoke(384412, firstKey, first)
                    settings.invoke(179812, secondKey, second)
                } else {
                    val flags = FeatureFlags.shared
                    val restricted = flags.invoke(434027) as Boolean
                    // Cleared here so that the rebuild path returns null unless both parts turn
                    // out non-empty.
                    o = null
                    // Continues when the restricted flag is off, or when flag 322425 overrides it.
                    // For example, restricted true with the override false skips the rebuild and
                    // returns null.
                    if (!restricted || flags.invoke(322425) as Boolean) {
                        // When either enrollment flag is set, both parts are overwritten from
                        // EnrollmentInfo before being read back, so enrollment data wins over
                        // older stored values.
                        if (flags.invoke(248035) as Boolean || flags.invoke(291422) as Boolean) {
                            // Looks up EnrollmentInfo through the core component registry. The
                            // casts throw if the registry or its values have other types.
                            val enrollment = (ClientCore.component(607622) as ComponentRegistry).get(EnrollmentInfo::class.java)
                            val enrolledFirst = enrollment.invoke(266621) as String
                            settings.invoke(496012, firstKey, enrolledFirst)
                            val enrolledSecond = enrollment.invoke(545622) as String
                            settings.invoke(322412, secondKey, enrolledSecond)
                        }

                        val storedFirst = settings.getString(firstKey)
                        val storedSecond = settings.getString(secondKey)

                        // Joins only when both parts are non-empty. One stored part and one empty
                        // part give null.
                        if (storedFirst.length > 0 && storedSecond.length > 0) {
                            o = ServerInfo.shared.join(storedFirst, storedSecond)
                        }
                    }
                }
            }

            // Looks up a stored value matching the given site.
            25 -> {
                // The cast is non-null, so a null site throws here before the emptiness check.
                val siteUrl = os[0] as String

                // An empty site skips the lookup and returns null.
                if (siteUrl.isNotEmpty()) {
                    val settings = SettingsStore.shared
                    val siteKey = TextCipher.unmask("", (CrossSeed.key() xor 0x346c).toShort(), (CrossSeed.key() xor 0x665b).toShort())
                    try {
                        // Matches the stored value against the site. Only a non-null, non-empty
                        // match becomes the result.
                        val match = SiteMatcher.match(settings.getString(siteKey), siteUrl)
                        if (match != null && match.length != 0) {
                            o = match
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from the match is logged with the flag true and the
                        // exception's text appended, and the result stays null.
                        AppLogger.AppLoggerInstance.log(
                            WebLoginViewModel::class.java,
                            true,
                            run {
                                val key = (InputSeed.key() xor 0xffffed3b.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CodePointCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val point = cursor.next()
                                    val codec = CharCodec.of(point)
                                    codes[index] = codec.encode(key + key + key + index + codec.decode(point))
                                    index++
                                }
                                String(codes, 0, index)
                            } + e
                        )
                    }
                }
            }

            26 -> {
                // The first SessionControl call runs before the state query, so the logged value
                // reflects the state after that call.
                SessionControl.call(148818)
                val logger = AppLogger.AppLoggerInstance
                // The cast throws if SessionControl returns a non-Boolean for this query.
                val active = SessionControl.call(117812) as Boolean
                val message = TextCipher.decode("", (ModulusSeed.key() xor 0x2547).toShort()) + active
                val tag = run {
                    val key = (InputSeed.key() xor 0xffffe9b9.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        codes[index] = codec.encode(codec.decode(point) - (key + key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                // Only logs. The branch returns null.
                logger.info(WebLoginViewModel::class.java, tag, message)
            }

            27 -> {
                // A single settings operation on one built key, with no result.
                SettingsStore.shared.invoke(
                    130216,
                    run {
                        val key = (ZoneSeed.key() xor 0xffffb367.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(key + key + index + codec.decode(point))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            }

            // Decides whether the device counts as managed for sign-in. The result is false unless
            // flag 12427 is off and PolicyFlags reports true.
            28 -> {
                val flagged = FeatureFlags.shared.invoke(12427) as Boolean
                var managed = false

                if (!flagged && PolicyFlags.shared.invoke(359627) as Boolean) {
                    // When ManagedProfileGate reports false, the device is treated as managed
                    // without asking the platform.
                    if (!(ManagedProfileGate.shared.invoke(508401) as Boolean)) {
                        managed = true
                    } else {
                        try {
                            // When the gate is on, the device counts as managed only if it is not
                            // an organization-owned device with a managed profile.
                            if (!(SystemServices.lookup(322411) as DevicePolicyManager).isOrganizationOwnedDeviceWithManagedProfile) {
                                managed = true
                            }
                        } catch (e: Throwable) {
                            AppLogger.AppLoggerInstance.error(
                                WebLoginViewModel::class.java,
                                TwinCipher.unshift("", (ExtraSeed.key() xor 0xffffe6eb.toInt()).toShort(), (ExtraSeed.key() xor 0xffffb3b3.toInt()).toShort()),
                                e.toString()
                            )
                        }
                    }
                }

                // Returned as a Boolean, which the isManagedDevice wrapper casts directly.
                o = managed
            }

            29 -> {
                // Uses the application context, so the registration does not keep an Activity
                // alive.
                val lbm = LocalBroadcastManager.getInstance(getApplication<Application>())
                val receiver = loginReceiver
                // The filter starts with one action and gains a second, so the receiver hears both
                // actions.
                val intentFilter = IntentFilter(
                    TextCipher.unmask("", (CrossSeed.key() xor 0x4492).toShort(), (CrossSeed.key() xor 0x699).toShort())
                )
                intentFilter.addAction(
                    run {
                        val key = (ShiftSeed.key() xor 0x6b19).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(key + key + key + index + codec.decode(point))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
                // Registers the shared loginReceiver. The unregister branch must use this same
                // instance to undo it.
                lbm.registerReceiver(receiver, intentFilter)
            }

            // Stores the data from a successful or staged sign-in. installUserAgent is true on the
            // stage-user path and false on the normal success path.
            30 -> {
                // Both casts are non-null, so a missing or null argument throws before anything is
                // stored.
                val loginResult = os[0] as LoginResult
                val installUserAgent = os[1] as Boolean

                // A setup token, when present, is split by ServerInfo into primary and secondary
                // parts that are stored under separate keys.
                val setupToken = loginResult.setupToken()
                if (setupToken != null) {
                    val tokenParts = ServerInfo.shared.parseToken(setupToken)
                    val settings = SettingsStore.shared

                    settings.invoke(80612, TextCipher.decode("", (ExtraSeed.key() xor 0xffffde70.toInt()).toShort()), tokenParts.primary())
                    settings.invoke(
                        390612,
                        run {
                            val key = (ExtraSeed.key() xor 0xffffb042.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(codec.decode(point) - (key + key + key + index))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        tokenParts.secondary()
                    )
                }

                // The profile is handed to ProfileHandler only on the normal path, not when
                // installUserAgent is true.
                if (!installUserAgent) {
                    val profile = loginResult.profile()
                    if (profile != null) {
                        ProfileHandler.shared.invoke(235620, profile)
                    }
                }

                // Each user field is stored with null replaced by "", so readers of these settings
                // never get null from this step.
                val userInfo = loginResult.userInfo()
                if (userInfo != null) {
                    val settings = SettingsStore.shared

                    val userId = userInfo.userId ?: ""
                    settings.invoke(
                        483612,
                        run {
                            val key = (ShiftSeed.key() xor 0x22e2).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(key + key + index + codec.decode(point))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        userId
                    )

                    val tenantId = userInfo.tenantId ?: ""
                    settings.invoke(
                        564212,
                        run {
                            val key = (CrossSeed.key() xor 0x1670).toShort().toInt()
                            val step = (CrossSeed.key() xor 0x642d).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(codec.decode(point) - (key + index) + step)
                                index++
                            }
                            String(codes, 0, index)
                        },
                        tenantId
                    )

                    // The flag key is built once and then paired with a second built value in the
                    // same settings call.
                    val flagKey = run {
                        val key = (ModulusSeed.key() xor 0x214c).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(key + index + codec.decode(point))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    settings.invoke(
                        365812,
                        flagKey,
                        run {
                            val key = (ModulusSeed.key() xor 0x29da).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode((key xor index) + codec.decode(point))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    )
                    // Stores true under one more key, right after the user fields.
                    settings.invoke(37213, PadCipher.reveal("", (ZoneSeed.key() xor 0xffffa537.toInt()).toShort()), true)

                    val userType = userInfo.userType ?: ""
                    settings.invoke(
                        210812,
                        run {
                            val key = (ModulusSeed.key() xor 0x3093).toShort().toInt()
                            val step = (ModulusSeed.key() xor 0x1319).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                val decoded = codec.decode(point)
                                codes[index] = codec.encode(
                                    (PadCipher.TABLE[index % PadCipher.TABLE.size] xor (key + key + index * step)) + decoded
                                )
                                index++
                            }
                            String(codes, 0, index)
                        },
                        userType
                    )

                    val emmUrl = userInfo.emmUrl ?: ""
                    // Uses the same operation id 564212 as the tenant write above, with a
                    // different key and the EMM URL as the value.
                    settings.invoke(
                        564212,
                        OffsetCipher.decode("", (ExtraSeed.key() xor 0xffffbce5.toInt()).toShort(), (ExtraSeed.key() xor 0xfffff0b8.toInt()).toShort()),
                        emmUrl
                    )

                    // The true flag and the login id are written only on the normal path. A null
                    // login id is stored as "".
                    if (!installUserAgent) {
                        settings.invoke(
                            260413,
                            run {
                                val key = (MaskSeed.key() xor 0x44f4).toShort().toInt()
                                val step = (MaskSeed.key() xor 0x77e7).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CodePointCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val point = cursor.next()
                                    val codec = CharCodec.of(point)
                                    codes[index] = codec.encode(codec.decode(point) - (key + index) - step)
                                    index++
                                }
                                String(codes, 0, index)
                            },
                            true
                        )

                        val loginId = loginResult.loginId() ?: ""
                        settings.invoke(
                            334812,
                            run {
                                val key = (ModulusSeed.key() xor 0x1ea4).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CodePointCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val point = cursor.next()
                                    val codec = CharCodec.of(point)
                                    codes[index] = codec.encode(codec.decode(point) - (key + index))
                                    index++
                                }
                                String(codes, 0, index)
                            },
                            loginId
                        )
                    }
                }

                // Reads userInfo again, so the directory type is stored whenever idpInfo exists,
                // independent of the block above.
                val idpInfo = loginResult.userInfo()?.idpInfo
                if (idpInfo != null) {
                    val settings = SettingsStore.shared
                    // A null directory type is stored as "".
                    val directoryType = idpInfo.directoryType ?: ""
                    settings.invoke(
                        204612,
                        HashCipher.decode("", (ZoneSeed.key() xor 0xffff9b75.toInt()).toShort(), (ZoneSeed.key() xor 0xffffcadf.toInt()).toShort()),
                        directoryType
                    )
                }
            }

            // Builds the WebLoginParams used for the sign-in page. It gathers server, account,
            // flag and settings values and writes them into the object through numbered invoke
            // calls.
            31 -> {
                val siteUrl = os[0] as String?
                val deviceIdentifier = getDeviceIdentifier()
                val serverInfo = ServerInfo.shared
                // Held as a CharSequence so the fallback below can replace it. A null server URL
                // starts as "".
                var baseUrl: CharSequence = serverInfo.serverUrl() ?: ""
                var savedSite = ""
                val serverType = serverInfo.serverType()
                val settings = SettingsStore.shared
                // Read up front because it feeds both the autodiscovery check and the combined
                // client value.
                val legacyConnectionId = settings.getString(
                    TwinCipher.decode("", (ZoneSeed.key() xor 0xffffd146.toInt()).toShort(), (ZoneSeed.key() xor 0xffff9f6b.toInt()).toShort())
                )
                val flags = FeatureFlags.shared

                // When both flags are off, the current account name is used, or "" without an
                // account. Otherwise the trimmed siteUrl is used, with a null site giving "".
                val oauthClientId = if (!(flags.invoke(520835) as Boolean) && !(flags.invoke(489822) as Boolean)) {
                    AccountStore.shared.currentAccount()?.accountName() ?: ""
                } else {
                    siteUrl?.trim() ?: ""
                }

                // The saved site is read only when both flags are off. Otherwise savedSite stays
                // "" for resolveDirectory.
                if (!(flags.invoke(533235) as Boolean) && !(flags.invoke(353422) as Boolean)) {
                    val site = AccountStore.shared.savedSite()
                    if (site != null) {
                        savedSite = site
                    }
                }

                // The cast throws if settings returns a non-Boolean for this key.
                val onlyServerAutodiscovery = settings.invoke(
                    508405,
                    run {
                        val key = (ExtraSeed.key() xor 0xffffa73a.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            val decoded = codec.decode(point)
                            codes[index] = codec.encode(
                                (PadCipher.TABLE[index % PadCipher.TABLE.size] xor (key + key + index)) + decoded
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }
                ) as Boolean
                val userId: CharSequence = settings.getString(
                    run {
                        val key = (GuardSeed.key() xor 0xffffd0f5.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(codec.decode(point) - (key xor index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )

                // Assigned to o before being filled, so the caller receives the same object that
                // all later invoke calls mutate.
                val cachedParams = WebLoginParams()
                o = cachedParams

                // An empty server URL is replaced by a built default, so the login URL always has
                // a base part.
                if (baseUrl.length == 0) {
                    baseUrl = InputCipher.decode("", (InputSeed.key() xor 0xffff86b0.toInt()).toShort(), (InputSeed.key() xor 0xffffbcee.toInt()).toShort())
                }

                // The login URL is a built prefix, then baseUrl, then a built suffix, concatenated
                // in that order.
                val toLoginUrl = run {
                    val key = (InputSeed.key() xor 0xffffdf45.toInt()).toShort().toInt()
                    val step = (InputSeed.key() xor 0xffffa5c5.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        codes[index] = codec.encode(key + index + codec.decode(point) - step)
                        index++
                    }
                    String(codes, 0, index)
                } + baseUrl + run {
                    val key = (InputSeed.key() xor 0xffff956d.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        codes[index] = codec.encode(key + key + key + index + codec.decode(point))
                        index++
                    }
                    String(codes, 0, index)
                }
                cachedParams.invoke(607625, toLoginUrl)

                // The legacy connection id is stored only when autodiscovery is on, a user id is
                // stored and it equals the built expected value. StringUtils.equals treats two
                // nulls as equal and one null as unequal.
                if (onlyServerAutodiscovery && userId.length > 0) {
                    val expectedUser = run {
                        val key = (ModulusSeed.key() xor 0x2db4).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(
                                codec.decode(point) - (PadCipher.TABLE[index % PadCipher.TABLE.size] xor (key + index))
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }
                    if (StringUtils.equals(expectedUser, userId)) {
                        cachedParams.invoke(334822, legacyConnectionId)
                    }
                }

                // The two view values used below. primaryValue is also reused for later
                // flag-driven settings.
                val primaryValue = PadCipher.unmask("", (CrossSeed.key() xor 0x2cbc).toShort())
                val alternateValue = PadCipher.unshift("", (ShiftSeed.key() xor 0x51d5).toShort())

                val viewName: String
                // && binds tighter than ||, so autodiscovery alone picks the alternate view.
                // Otherwise the alternate view needs flag 254235 and isKnownUser returning exactly
                // false; a true or null result takes the primary path.
                if (onlyServerAutodiscovery ||
                    flags.invoke(254235) as Boolean && ClientCore.accounts().isKnownUser(oauthClientId) == false
                ) {
                    viewName = alternateValue
                } else {
                    // Device id and policy value are set only on the primary path, so the
                    // alternate view receives neither.
                    cachedParams.invoke(508418, DeviceIdentity.current())
                    cachedParams.invoke(409223, PolicyFlags.shared.policyValue())
                    viewName = primaryValue
                }

                cachedParams.invoke(303828, viewName)

                // The region value depends on serverType: one built value for each of two built
                // types, and a table-based third value for anything else, including a null type.
                val regionValue = if (serverType == run {
                        val key = (ZoneSeed.key() xor 0xffffee90.toInt()).toShort().toInt()
                        val step = (ZoneSeed.key() xor 0xfffff678.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(codec.decode(point) - (key + index) + step)
                            index++
                        }
                        String(codes, 0, index)
                    }
                ) {
                    run {
                        val key = (ShiftSeed.key() xor 0x6ede).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(key + index + codec.decode(point))
                            index++
                        }
                        String(codes, 0, index)
                    }
                } else if (serverType == run {
                        val key = (GuardSeed.key() xor 0xffffb310.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode((key xor index) + codec.decode(point))
                            index++
                        }
                        String(codes, 0, index)
                    }
                ) {
                    run {
                        val key = (GuardSeed.key() xor 0xffffb54e.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(codec.decode(point) - (key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                } else {
                    run {
                        val key = (MaskSeed.key() xor 0x72a8).toShort().toInt()
                        val step = (MaskSeed.key() xor 0x4acb).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            val decoded = codec.decode(point)
                            codes[index] = codec.encode(
                                (PadCipher.TABLE[index % PadCipher.TABLE.size] xor (key + key + index * step)) + decoded
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }
                }

                // Stored after the view name and before the connection-dependent fields.
                cachedParams.invoke(124026, regionValue)

                // Both values must be non-empty. The combined value is oauthClientId, a built
                // separator and legacyConnectionId, in that order.
                if (legacyConnectionId.length > 0 && oauthClientId.length > 0) {
                    cachedParams.invoke(
                        198424,
                        oauthClientId + OffsetCipher.decode("", (ExtraSeed.key() xor 0xffffd2ea.toInt()).toShort(), (ExtraSeed.key() xor 0xffffebee.toInt()).toShort()) + legacyConnectionId
                    )

                    // Lowercased with Locale.ROOT so the comparison does not change with the
                    // device language, for example Turkish dotted and dotless i.
                    val userName = settings.getString(
                        run {
                            val key = (ModulusSeed.key() xor 0x78b6).toShort().toInt()
                            val step = (ModulusSeed.key() xor 0x4f91).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(codec.decode(point) - (key + index) - step)
                                index++
                            }
                            String(codes, 0, index)
                        }
                    ).lowercase(Locale.ROOT)

                    if (userName == run {
                            val key = (ZoneSeed.key() xor 0xffffcf67.toInt()).toShort().toInt()
                            val step = (ZoneSeed.key() xor 0xffff8587.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[index] = codec.encode(
                                    codec.decode(point) - (PadCipher.TABLE[index % PadCipher.TABLE.size] xor (index * step + key))
                                )
                                index++
                            }
                            String(codes, 0, index)
                        }
                    ) {
                        // When the stored user name matches, the alternate view value is also
                        // written under a separate operation id.
                        cachedParams.invoke(37220, alternateValue)
                    }
                }

                // The directory is resolved from savedSite, which is "" when the account branch
                // above was skipped.
                cachedParams.invoke(248027, resolveDirectory(savedSite))
                // Reads clientId, loginHint and domainHint back from cachedParams, so it must stay
                // after the invokes that fill them. Otherwise it would see their earlier values.
                cachedParams.invoke(
                    533221,
                    buildLoginKey(cachedParams.clientId(), cachedParams.loginHint(), cachedParams.domainHint(), deviceIdentifier)
                )
                // The version text is formatted from a number that SdkInfo returns. The cast
                // throws if that value is not an Int.
                cachedParams.invoke(310017, VersionFormatter.shared.format(SdkInfo.shared.invoke(93001, 28403011) as Int))

                // The primary value is set here only when flag 496027 is on and flag 204625 is
                // off.
                if (flags.invoke(496027) as Boolean && !(flags.invoke(204625) as Boolean)) {
                    cachedParams.invoke(111616, primaryValue)
                }

                // Combines the hint and domain hint already on cachedParams, so it must also come
                // after the fields it reads.
                cachedParams.invoke(161219, combineIds(cachedParams.loginHint(), cachedParams.domainHint()))

                // Either flag enables the check, but ClientCore's identity service must also
                // report enabled before the primary value is set.
                val isIdentityServerEnabled = flags.invoke(266635) as Boolean || flags.invoke(582823) as Boolean
                if (isIdentityServerEnabled && ClientCore.identity().isEnabled()) {
                    cachedParams.invoke(279015, primaryValue)
                }
            }

            32 -> {
                // Removes the same loginReceiver instance the registration branch added.
                LocalBroadcastManager.getInstance(getApplication<Application>()).unregisterReceiver(loginReceiver)
            }

            // Handles a login message from the page. It parses the JSON payload, logs a summary,
            // and then emits exactly one terminal result or error, or returns early after a
            // managed-user event.
            5879 -> {
                val dataPayload = os[0] as String
                // Resets state before parsing, so a payload that fails to parse still leaves the
                // earlier state cleared.
                resetState()
                // When Gson yields null, for example for an empty payload, a default LoginResult
                // is used, so data is never null below.
                val data = Gson().fromJson(dataPayload, LoginResult::class.java) ?: LoginResult()
                val logger = AppLogger.AppLoggerInstance

                var stageUser: Boolean? = null
                val success = data?.success()
                val errorCode = data?.errorCode()
                val userInfo = data.userInfo()
                if (userInfo != null) {
                    stageUser = userInfo.stageUser
                }
                val errorMessage = data.errorMessage()

                // String concatenation turns null values into the text "null", so missing fields
                // still appear in the log line.
                val message = SwapCipher.decode("", (ExtraSeed.key() xor 0xffffdf51.toInt()).toShort()) + success +
                    run {
                        val key = (CrossSeed.key() xor 0x3d4e).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.encode(codec.decode(point) - (key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    } + errorCode +
                    TextCipher.unshift("", (ShiftSeed.key() xor 0x3e0e).toShort(), (ShiftSeed.key() xor 0x69d).toShort()) + stageUser +
                    OffsetCipher.decode("", (MaskSeed.key() xor 0x5a8d).toShort(), (MaskSeed.key() xor 0x4eb2).toShort()) + errorMessage

                logger.info(
                    WebLoginViewModel::class.java,
                    TwinCipher.unmask("", (MaskSeed.key() xor 0x7e16).toShort(), (MaskSeed.key() xor 0xc46).toShort()),
                    message
                )

                val flags = FeatureFlags.shared
                val restricted = flags.invoke(86827) as Boolean
                val managedUserCode = run {
                    val key = (ShiftSeed.key() xor 0x449b).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        codes[index] = codec.encode(codec.decode(point) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }

                // A restricted client with no error code gets event 10106 and then continues into
                // the checks below. This branch does not return.
                if (restricted && !(flags.invoke(564225) as Boolean) && data.errorCode() == null) {
                    sendEvent(10106, source = EventScope.LOGIN)
                } else if (managedUserCode == data.errorCode() &&
                    ManagedProfileGate.shared.invoke(248001) as Boolean &&
                    !(flags.invoke(582835) as Boolean) &&
                    !(flags.invoke(74423) as Boolean)
                ) {
                    sendEvent(10105, source = EventScope.LOGIN)
                    return null
                }

                // Only an explicit true counts as success. A null or false result continues to the
                // error handling.
                if (data.success() == true) {
                    // Stores the result on the normal path (false) before reporting success, so
                    // the screen sees the saved data.
                    applyLoginResult(data, false)
                    sendResult(10102, 9901, source = EventScope.LOGIN)
                    return null
                }

                val stageUserCode = run {
                    val key = (ZoneSeed.key() xor 0xffff811b.toInt()).toShort().toInt()
                    val step = (ZoneSeed.key() xor 0xffff819a.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        codes[index] = codec.encode(
                            codec.decode(point) - (PadCipher.TABLE[index % PadCipher.TABLE.size] xor (index * step + key))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }

                // For the stage-user error, a user explicitly marked false is stored on the
                // install path and reported as result 10107 with 9903.
                if (stageUserCode == data.errorCode()) {
                    if (data.userInfo()?.stageUser == false) {
                        applyLoginResult(data, true)
                        sendResult(10107, 9903, source = EventScope.LOGIN)
                        return null
                    }

                    // With flag 136423 off, the error goes out as 10107 unless flag 390635 is on
                    // and stageUser is true. For example, flag 390635 on with stageUser null still
                    // gives 10107.
                    if (!(flags.invoke(136423) as Boolean)) {
                        if (!(flags.invoke(390635) as Boolean)) {
                            sendError(10107, 9902, data.errorDetail(), data.errorMessage(), source = EventScope.LOGIN)
                            return null
                        }

                        if (data.userInfo()?.stageUser != true) {
                            sendError(10107, 9902, data.errorDetail(), data.errorMessage(), source = EventScope.LOGIN)
                            return null
                        }
                    }

                    // Reached when flag 136423 is on, or when both stage checks pass. It reports
                    // the generic 10102 error.
                    sendError(10102, 9902, data.errorDetail(), data.errorMessage(), source = EventScope.LOGIN)
                    return null
                }

                // A managed-user error with either flag set reports 10108. Without them it falls
                // through to the generic error.
                if (managedUserCode == data.errorCode() &&
                    (flags.invoke(551835) as Boolean || flags.invoke(167423) as Boolean)
                ) {
                    sendError(10108, 9902, data.errorDetail(), data.errorMessage(), source = EventScope.LOGIN)
                    return null
                }

                // The fallback for every other failure, including a null error code.
                sendError(10102, 9902, data.errorDetail(), data.errorMessage(), source = EventScope.LOGIN)
            }

            else -> return super.invoke(caseId, *os)
        }
        // Side-effect branches return null here. Branches with early returns or the base fallback
        // exit before this line.
        return o
    }

    /**
     * Takes the same LoginResult and Boolean pair that the result-storing branch reads as os[0]
     * and os[1].
     */
    fun applyLoginResult(data: LoginResult, installUserAgent: Boolean) {
        handle(186030, data, installUserAgent)
    }

    /**
     * Arguments are passed in the order declared here, so the branch that reads them sees them by
     * position, not by name.
     */
    fun buildLoginKey(clientSecret: String?, clientId: String?, siteUrl: String?, connectionId: String?) =
        handle(297622, clientSecret, clientId, siteUrl, connectionId) as String?

    fun buildLoginParams(connectionId: String?) = handle(341031, connectionId) as WebLoginParams

    /**
     * Forwards the intent and extras unchanged. What happens to them is decided by the branch this
     * id reaches, or by the base invoke.
     */
    override fun handleIntent(intent: Intent?, extras: Bundle?) {
        handle(415407, intent, extras)
    }

    /**
     * The cast throws if the reached branch returns something other than a Boolean.
     */
    fun isManagedDevice() = handle(31028) as Boolean

    /**
     * A nullable String cast, so a branch returning null is fine.
     */
    fun getDeviceIdentifier() = handle(372024) as String?

    fun initializeState() {
        handle(167429)
    }

    fun normalizeInput(input: String?) = handle(545621, input) as String

    /**
     * Called by loginReceiver through LoginListener. The message string is passed on as the JSON
     * payload.
     */
    override fun onMessage(message: String) {
        handle(160879, message)
    }

    override fun refreshSettings() {
        handle(434014)
    }

    override fun refreshView() {
        handle(173615)
    }

    fun resetState() {
        handle(148827)
    }

    override fun unregisterReceiver2() {
        handle(582816)
    }

    fun resolveDirectory(type: String) = handle(427825, type) as String?

    fun combineIds(unittestIds: String?, idpIds: String?) = handle(12423, unittestIds, idpIds) as String

    fun trackEvent() {
        handle(279032)
    }

    fun clearCache() {
        handle(86826)
    }

    /**
     * External ids arriving through invoke go through the same remainder dispatch as the typed
     * wrappers.
     */
    override fun invoke(i: Int, vararg os: Any?): Any? = handle(i, *os)

    // called by WebLoginActivity, which builds the sign-in page's query itself
    /** The query of the sign-in page. */
    class LoginParams {
        // Every field starts null and is set from outside. Flag-like fields such as
        // disableAutoLogin are strings, not Booleans.
        var url: String? = null
        var fixedTenantId: String? = null
        var showPrivacyPolicy: String? = null
        var country: String? = null
        var lang: String? = null
        var mode: String? = null
        var loginHint: String? = null
        var editUserId: String? = null
        // A String slot, so the URL-safe Base64 text from encodeSecret fits without conversion.
        var secret: String? = null
        var deviceId: String? = null
        var clientVersion: String? = null
        var checkServiceMode: String? = null
        // A String slot, so the "true"/"false" text from getDisableAutoLogin fits without
        // conversion.
        var disableAutoLogin: String? = null
        var checkInMode: String? = null
    }
}
