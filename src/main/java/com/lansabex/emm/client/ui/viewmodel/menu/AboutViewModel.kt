/*
 * Backs an about screen. It reruns the store update check on each resume and keeps a local
 * broadcast receiver registered between onStart and onStop. It also builds the version text and
 * launches either a store page or an open-source licenses screen. Action strings, class names,
 * method names and extra keys are produced at runtime by decodeString or by resolver helpers fed
 * with key values XORed with constants, and calls on the context go through callMethod by
 * reflection. Each launch method builds its Intent inside one try block, calls TraceWriter.record,
 * and then starts the Intent inside a second try block. A failure in either block goes to a report
 * method that logs the stack trace and shows a string-resource message.
 */
package com.lansabex.emm.client.ui.viewmodel.menu

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.lansabex.emm.client.ui.viewmodel.ClientFragmentViewModel

import java.lang.reflect.InvocationTargetException

import shared.AboutReceiver
import shared.AppContext
import common.CharCursor
import uu.ClassNameLookup
import shared.ClassNameResolver
import shared.ClientChecks
import common.CodePointDecoder
import uu.ConstantKeyHolder
import shared.ConstantKeys
import common.FilterKeyHolder
import common.IntentKeyHolder
import uu.LogWriter
import shared.MaskKeys
import shared.OffsetKeys
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity as OpenSourceLicensesActivity
import shared.PadKeys
import com.lansabex.emm.client.R.string as ResourceIds
import shared.SaltKeys
import shared.ShiftKeys
import common.StringResolver
import shared.TraceWriter
import shared.TwistKeys
import shared.VersionTextBuilder

class AboutViewModel(application: Application) : ClientFragmentViewModel(application) {
    /**
     * A single instance is passed to both registerReceiver and unregisterReceiver, so the pair
     * always refers to the same receiver object.
     */
    @JvmField
    val broadcastReceiver: AboutReceiver = AboutReceiver(this)

    /**
     * The update check runs again on every resume, so the screen's update state is rebuilt each
     * time it comes back.
     */
    override fun onResume() {
        refresh()
    }

    override fun onNewIntent(intent: Intent?, bundle: Bundle?) {
        // Nothing to handle for a new intent on this screen.
    }

    /**
     * The receiver is registered here and removed in onStop, so start and stop calls must stay
     * paired or the manager keeps a stale registration.
     */
    override fun onStart() {
        val instance = LocalBroadcastManager.getInstance(getApplication<Application>())
        val receiver = broadcastReceiver
        // toShort().toInt() keeps only the low 16 bits and sign-extends them, so a XOR result of
        // 0x1FFFF becomes 0xFFFF and then -1.
        val first = (ShiftKeys.value() xor 0x3608).toShort().toInt()
        val second = (ShiftKeys.value() xor 0x1244).toShort().toInt()
        // The shift for position i is -(first + i) - second. With first = 5 and second = 2,
        // position 0 gets -7 added and position 1 gets -8.
        val action = decodeString("") { index -> -(first + index) - second }
        instance.registerReceiver(receiver, IntentFilter(action))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(getApplication<Application>()).unregisterReceiver(broadcastReceiver)
    }

    fun checkForUpdate() {
        // When the gate query answers false, the bare 6002 event is sent with no availability
        // value and no store call is made.
        if (!(ClientChecks.query(279020) as Boolean)) {
            sendEvent(6002)
            return
        }
        try {
            val manager = AppUpdateManagerFactory.create(AppContext.instance.provideContext())
            val appUpdateInfo = manager.appUpdateInfo
            // The listener fires later, after checkForUpdate has returned. Only exceptions thrown
            // while creating the manager, reading the task or attaching the listener reach the
            // catch below.
            appUpdateInfo.addOnSuccessListener { info ->
                sendResult(6002, info.updateAvailability())
            }
        } catch (e: Exception) {
            val stackTraceString = Log.getStackTraceString(e)
            LogWriter.instance.logError(
                AboutViewModel::class.java,
                FilterKeyHolder.resolve("", (TwistKeys.value() xor 0xffffc650.toInt()).toShort()),
                stackTraceString
            )
            // Sending the bare event on failure still gives the screen an answer for 6002.
            sendEvent(6002)
        }
    }

    fun getVersionInfo(): String {
        val builder = VersionTextBuilder.instance
        val provider = AppContext.instance
        val context = provider.provideContext()
        val lookupContext = provider.provideContext()
        // The version text needs two inputs: a context, and a string obtained by invoking a
        // no-argument method on a second context through a class loaded by name.
        val contextClass = Class.forName(
            IntentKeyHolder.lookup(
                "",
                (SaltKeys.value() xor 0xffffe83a.toInt()).toShort(),
                (SaltKeys.value() xor 0xffffb288.toInt()).toShort()
            )
        )
        // The cast to non-null String throws if the reflected call returns null, and
        // getVersionInfo has no try, so that exception reaches the caller.
        val value = callMethod(
            lookupContext,
            contextClass,
            ClassNameLookup.lookup("", (PadKeys.value() xor 0xffffa1e9.toInt()).toShort()),
            emptyArray(),
            emptyArray()
        ) as String
        return builder.build(context, value)
    }

    /** Checks the store for a newer version of the app. */
    fun refresh() = checkForUpdate()

    /** The agent's version text, as the about screen first shows it. */
    val agentVersionCode: String get() = getVersionInfo()

    // called by AboutFragment
    fun linkPlayStore() = openPlayStore()

    fun clickOpenSourceButton() = openLicenses()

    fun openPlayStore() {
        // The action shift for position i is -((i * actionSecond) xor actionFirst). With
        // actionSecond = 3 and actionFirst = 1, position 2 gives -(6 xor 1) = -7.
        val actionFirst = (OffsetKeys.value() xor 0xfffffac3.toInt()).toShort().toInt()
        val actionSecond = (OffsetKeys.value() xor 0xffffb314.toInt()).toShort().toInt()
        val action = decodeString("") { index -> -((index * actionSecond) xor actionFirst) }
        val intent: Intent
        val launchContext: Context
        try {
            val provider = AppContext.instance
            val context = provider.provideContext()
            val classFirst = (SaltKeys.value() xor 0xffffd36e.toInt()).toShort().toInt()
            val classSecond = (SaltKeys.value() xor 0xffffffa1.toInt()).toShort().toInt()
            val contextClass = Class.forName(decodeString("") { index -> classFirst + index - classSecond })
            val methodSeed = (MaskKeys.value() xor 0x5596).toShort().toInt()
            // This result may be null. StringBuilder.append of a null String appends the four
            // characters "null" to the URI text.
            val value = callMethod(
                context,
                contextClass,
                decodeString("") { index -> methodSeed + methodSeed + methodSeed + index },
                emptyArray(),
                emptyArray()
            ) as String?
            val builder = StringBuilder()
            val prefixSeed = (OffsetKeys.value() xor 0xffffe27b.toInt()).toShort().toInt()
            // The key table is read cyclically. With a table of 4 entries, position 5 uses entry 1
            // XORed with prefixSeed + 5, and the result is negated.
            val prefix = decodeString("") { index ->
                -(ConstantKeys.TABLE[index % ConstantKeys.TABLE.size] xor (prefixSeed + index))
            }
            val uri = Uri.parse(builder.append(prefix).append(value).toString())
            intent = Intent(action, uri)
            intent.addFlags(268468224)
            val packageSeed = (MaskKeys.value() xor 0x5e77).toShort().toInt()
            intent.setPackage(decodeString("") { index -> -(packageSeed + packageSeed + packageSeed + index) })
            // Both intent and launchContext are assigned only inside the try, and the catch
            // returns. This lets the compiler treat them as definitely set in the launch block
            // below.
            launchContext = provider.provideContext()
        } catch (e: Exception) {
            reportPlayStoreFailure(e)
            return
        }
        TraceWriter.record()
        try {
            val contextClass = Class.forName(ConstantKeys.decode("", (MaskKeys.value() xor 0x56b3).toShort()))
            val parameterTypes = arrayOf<Class<*>?>(
                Class.forName(
                    IntentKeyHolder.decode(
                        "",
                        (OffsetKeys.value() xor 0xffffd458.toInt()).toShort(),
                        (OffsetKeys.value() xor 0xffffc93d.toInt()).toShort()
                    )
                )
            )
            val methodName = ConstantKeys.expand("", (MaskKeys.value() xor 0x68c).toShort())
            // The Intent is passed as the single argument of a reflected one-parameter method. Any
            // exception it throws arrives unwrapped from callMethod and goes to
            // reportPlayStoreFailure.
            callMethod(launchContext, contextClass, methodName, parameterTypes, arrayOf<Any?>(intent))
        } catch (e: Exception) {
            reportPlayStoreFailure(e)
        }
    }

    /**
     * Sends an explicit Intent to the sub-activity with two extras: a title read from the string
     * resource and a decoded key/value pair. The launch is done reflectively, in the same
     * two-phase form as openPlayStore.
     */
    fun openLicenses() {
        val intent: Intent
        val launchContext: Context
        try {
            val provider = AppContext.instance
            intent = Intent(provider.provideContext(), OpenSourceLicensesActivity::class.java)
            val titleKeySeed = (ConstantKeyHolder.value() xor 0x77b6).toShort().toInt()
            val titleKey = decodeString("") { index ->
                -(ConstantKeys.TABLE[index % ConstantKeys.TABLE.size] xor (titleKeySeed + index))
            }
            val context = provider.provideContext()
            val titleRes = ResourceIds.toolbar_title_opensource_licenses
            val contextClass = Class.forName(ConstantKeys.resolve("", (ShiftKeys.value() xor 0x5e88).toShort()))
            val methodSeed = (SaltKeys.value() xor 0xffffcfdb.toInt()).toShort().toInt()
            // The resource id is boxed for invoke and unboxed to match the primitive int parameter
            // type given by Integer.TYPE.
            val title = callMethod(
                context,
                contextClass,
                decodeString("") { index -> methodSeed + methodSeed + index },
                arrayOf<Class<*>?>(Integer.TYPE),
                arrayOf<Any?>(titleRes)
            ) as String?
            intent.putExtra(titleKey, title)
            val extraFirst = (PadKeys.value() xor 0xffffc16f.toInt()).toShort().toInt()
            val extraSecond = (PadKeys.value() xor 0xffffa1b0.toInt()).toShort().toInt()
            val extraKey = decodeString("") { index -> -(extraFirst + index) + extraSecond }
            val valueSeed = (SaltKeys.value() xor 0xffffd2c6.toInt()).toShort().toInt()
            val extraValue = decodeString("") { index -> valueSeed + index }
            intent.putExtra(extraKey, extraValue)
            // Activities started from a context that is not an activity need
            // FLAG_ACTIVITY_NEW_TASK. The provided context is not guaranteed to be one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchContext = provider.provideContext()
        } catch (e: Exception) {
            reportLicensesFailure(e)
            return
        }
        TraceWriter.record()
        try {
            val contextClass = Class.forName(ClassNameResolver.resolve("", (ShiftKeys.value() xor 0x1a2f).toShort()))
            val paramSeed = (PadKeys.value() xor 0xffffce8e.toInt()).toShort().toInt()
            val parameterTypes = arrayOf<Class<*>?>(
                Class.forName(decodeString("") { index -> -(paramSeed + paramSeed + index) })
            )
            val methodName = StringResolver.resolve(
                "",
                (SaltKeys.value() xor 0xffffb015.toInt()).toShort(),
                (SaltKeys.value() xor 0xffffdd19.toInt()).toShort()
            )
            callMethod(launchContext, contextClass, methodName, parameterTypes, arrayOf<Any?>(intent))
        } catch (e: Exception) {
            reportLicensesFailure(e)
        }
    }

    /**
     * This runs outside any try, so an exception thrown while loading the class, looking up the
     * method or reading the message propagates out of openPlayStore.
     */
    private fun reportPlayStoreFailure(e: Exception) {
        val stackTraceString = Log.getStackTraceString(e)
        LogWriter.instance.logError(
            AboutViewModel::class.java,
            ConstantKeys.restore("", (ShiftKeys.value() xor 0xccf).toShort()),
            stackTraceString
        )
        val context = AppContext.instance.provideContext()
        val notFoundRes = ResourceIds.about_could_not_found_play_store_app
        val contextClass = Class.forName(
            StringResolver.resolve(
                "",
                (PadKeys.value() xor 0xffffd6ce.toInt()).toShort(),
                (PadKeys.value() xor 0xffffe1f7.toInt()).toShort()
            )
        )
        val first = (OffsetKeys.value() xor 0xffffce0c.toInt()).toShort().toInt()
        val second = (OffsetKeys.value() xor 0xffffff8d.toInt()).toShort().toInt()
        // The method-name shift for position i is (i * second) xor first. With second = 2 and
        // first = 4, position 3 gives 6 xor 4 = 2.
        val methodName = decodeString("") { index -> (index * second) xor first }
        val message = callMethod(
            context,
            contextClass,
            methodName,
            arrayOf<Class<*>?>(Integer.TYPE),
            arrayOf<Any?>(notFoundRes)
        ) as String
        // The message comes from the about_could_not_found_play_store_app resource and is shown
        // under code 4007, keeping store failures separate from licenses failures.
        showError(4007, message = message)
    }

    /**
     * Mirrors reportPlayStoreFailure but uses the unknown_error resource and code 4010. It also
     * has no try, so its own failures leave openLicenses.
     */
    private fun reportLicensesFailure(e: Exception) {
        val stackTraceString = Log.getStackTraceString(e)
        LogWriter.instance.logError(
            AboutViewModel::class.java,
            IntentKeyHolder.resolve(
                "",
                (MaskKeys.value() xor 0x6f7).toShort(),
                (MaskKeys.value() xor 0x2258).toShort()
            ),
            stackTraceString
        )
        val context = AppContext.instance.provideContext()
        val unknownError = ResourceIds.unknown_error
        val contextClass = Class.forName(ConstantKeys.lookup("", (OffsetKeys.value() xor 0xffffb8e4.toInt()).toShort()))
        val first = (SaltKeys.value() xor 0xffff8d52.toInt()).toShort().toInt()
        val second = (SaltKeys.value() xor 0xffff845a.toInt()).toShort().toInt()
        // The shift combines a cyclic table entry with i * second + first and negates the result,
        // so every position uses a different XOR operand.
        val methodName = decodeString("") { index ->
            -(ConstantKeys.TABLE[index % ConstantKeys.TABLE.size] xor (index * second + first))
        }
        val message = callMethod(
            context,
            contextClass,
            methodName,
            arrayOf<Class<*>?>(Integer.TYPE),
            arrayOf<Any?>(unknownError)
        ) as String
        showError(4010, message = message)
    }

    // Decodes an obfuscated string; shift gives the amount added to each decoded value by position.
    private fun decodeString(encoded: String, shift: (Int) -> Int): String {
        // The array has one slot per char of the input, and the result keeps only the first index
        // entries. If the cursor yields fewer values than there are chars, the unused tail is
        // dropped.
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            // A decoder is chosen per code point. Each value is mapped to the decoder's value
            // space, shifted by shift(index) and mapped back, so the same shift can act
            // differently on different kinds of code point.
            val decoder = CodePointDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) + shift(index))
            index++
        }
        // String(IntArray, offset, count) builds the text from code points. The count is index,
        // the number of values the cursor actually produced.
        return String(codePoints, 0, index)
    }

    // Looks up a public method reflectively and invokes it, rethrowing the method's own exception.
    private fun callMethod(
        target: Any,
        type: Class<*>,
        name: String,
        parameterTypes: Array<Class<*>?>,
        args: Array<Any?>
    ): Any? {
        // getMethod finds only public methods, including inherited ones. A missing method throws
        // NoSuchMethodException, which is not caught here and reaches the caller's catch.
        val method = type.getMethod(name, *parameterTypes)
        try {
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            // Unwrapping means the caller's catch sees the invoked method's own exception.
            // IllegalAccessException and IllegalArgumentException from invoke pass through
            // unchanged. A null cause turns into a NullPointerException.
            throw e.cause!!
        }
    }
}
