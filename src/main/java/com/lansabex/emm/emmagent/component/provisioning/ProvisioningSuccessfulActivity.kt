/*
 * Keeps a LocalBroadcastManager receiver for the WORK_PROFILE_SPLASH_ACTIVITY_EXECUTED action
 * while the activity lives, and each delivery runs four checks in a fixed order inside
 * ProvisioningReceiver.onReceive. Each check reads a stored timestamp from a static field of a
 * class obtained from ReflectionCache.loadClass. It then either reuses the result object stored
 * beside that timestamp or builds a new one through reflectively resolved helpers and stores it
 * with a fresh timestamp. It compares the first ints of result slots 0 and 1, and the last three
 * checks then hand the result to a further reflective call. Class, method and field names are
 * built at run time by the decode helpers in the receiver's companion object, which also holds the
 * counters the branches advance. onCreate registers the receiver, and onDestroy reaches the
 * unregistering code and the base onDestroy through invokeDecoder and handleDestroy.
 */
package com.lansabex.emm.emmagent.component.provisioning

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import common.CipherState
import common.EnrollmentState
import common.IntegrityVerifier
import common.ReflectionCache
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory as Logger
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * The activity's own methods only tie the receiver to its lifetime: registration in onCreate, and
 * unregistration plus the base onDestroy through the companion's handleDestroy; onStart advances a
 * counter around the base call.
 */
class ProvisioningSuccessfulActivity : Activity() {

    /**
     * One logger per instance under the tag ProvisioningSuccessful; the receiver reaches it only
     * through the companion's getLogger.
     */
    private val logger: Logger = Logger.forTag("ProvisioningSuccessful")

    /**
     * Built once with a back-reference to this activity; because it is a val, the object
     * registered in onCreate is exactly the one handleDestroy unregisters.
     */
    private val receiver: ProvisioningReceiver = ProvisioningReceiver(this)

    /**
     * Nested rather than inner, so it reaches the activity only through the stored reference, and
     * unqualified names inside it resolve to its own companion's counters and byte arrays, not the
     * outer companion's fields of the same names.
     */
    private class ProvisioningReceiver(
        private val activity: ProvisioningSuccessfulActivity
    ) : BroadcastReceiver() {
        // The intent is never read, so every delivery of the registered action runs the whole
        // sequence; context is used only for its application context in the third and fourth
        // rebuild paths. Any exception, reflective or not, ends the method, so a failing check
        // prevents the later ones from running.
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // makeMeasureSpec(0, 0) is 0, so the key is 125; with the length from the next two
            // lines it names the class whose static method supplies the time value that every
            // freshness test reads and every new stamp stores.
            val timeClassKey = (125 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The sign of the zoom-controls timeout is added to 21, so a positive timeout gives
            // length 22 and a zero timeout would give 21.
            val timeClassLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 21
            val timeClassOut = arrayOfNulls<Any>(1)
            // Every decode helper returns its string through a one-slot array; here the source
            // text argument is an empty CharArray.
            decodeString(timeClassKey, timeClassLength, charArrayOf(), timeClassOut)
            val timeClassName = timeClassOut[0] as String
            // getTrimmedLength of an empty string is 0, so the method-name key is 98.
            val timeMethodKey = (TextUtils.getTrimmedLength("") + 98).toByte()
            val length = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0, so the sign term is 0 and the method-name length is 15.
            val timeMethodLength = 15 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val timeMethodOut = arrayOfNulls<Any>(1)
            decodeString(timeMethodKey, timeMethodLength, charArrayOf(), timeMethodOut)
            val timeMethodName = timeMethodOut[0] as String
            // Logging goes through the outer companion's getLogger and so advances the outer
            // counters, not the receiver's.
            ProvisioningSuccessfulActivity.getLogger(activity).method("broadcastReceiver")
                .log(arrayOf("WORK_PROFILE_SPLASH_ACTIVITY_EXECUTED received"))

            // First check: a cached result is reused while its stored timestamp is recent enough.
            val scrollBarChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            // complexToFraction with data 0 returns 0, and the scrollbar size shifted right by 8
            // is 0 for any size under 256, so this lookup uses the triple (0, 364, 40); the first
            // check's cached-result, store and stamp lookups below all reduce to this same triple.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val firstStampClass = ReflectionCache.loadClass(
                scrollBarChar,
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 364,
                40 - Color.green(0)
            ) as Class<*>
            // The values 0, 0 and 50 (0 or 0x32) name the stamp field of the first and third
            // checks and the result field of the fourth, and are reused below rather than
            // recomputed.
            val timeFieldStart: Byte = 0
            val timeFieldSize: Byte = timeFieldStart
            val timeFieldSeed = (timeFieldSize.toInt() or 0x32).toByte()
            val firstStampOut = arrayOfNulls<Any>(1)
            decodeStringB(timeFieldStart.toInt(), timeFieldSize.toShort(), timeFieldSeed, firstStampOut)
            // The stamp is a static long; the value -1 skips the freshness test and forces a
            // rebuild, any other value is compared with the current time value.
            val firstStamp = firstStampClass.getField(firstStampOut[0] as String).getLong(null)
            var firstCached = false
            if (firstStamp != -1L) {
                // cursorA becomes (cursorB + 15) mod 128, and the parity of the sum picks the
                // comparison; on the first delivery in a process cursorB is still 1, the sum is
                // 16, even, so the additive test stamp + 2050 >= now is taken.
                val flow = cursorB + 15
                cursorA = flow % 128
                firstCached = if (flow % 2 != 0) {
                    firstStamp * 2050L >= (Class.forName(timeClassName)
                        .getDeclaredMethod(timeMethodName, *arrayOfNulls<Class<*>>(1)).invoke(null) as Long)
                } else {
                    // The time method is looked up by name on every call rather than through
                    // ReflectionCache, and its result is unboxed as Long, so it has to return a
                    // long.
                    firstStamp + 2050L >= (Class.forName(timeClassName).getDeclaredMethod(timeMethodName)
                        .invoke(null) as Long)
                }
            }
            // Either branch must yield an Object array whose slots 0 and 1 hold IntArrays and
            // whose slots 2 to 8 hold strings, as the reads after this if expect.
            val firstResult: Array<Any?> = if (firstCached) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val cacheClass = ReflectionCache.loadClass(
                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                    364 - (Process.myPid() shr 22),
                    40 - View.combineMeasuredStates(0, 0)
                ) as Class<*>
                // Start and size are the same byte, the fifth byte of encodedBytesA minus one,
                // with one less as seed; the rebuild branch stores its result under this same
                // name, so a cached read sees the object stored by an earlier delivery.
                val cacheFieldStart = (encodedBytesA[4] - 1).toByte()
                val cacheFieldSize = cacheFieldStart
                val cacheFieldOut = arrayOfNulls<Any>(1)
                decodeStringB(cacheFieldStart.toInt(), cacheFieldSize.toShort(), (cacheFieldSize - 1).toByte(), cacheFieldOut)
                // get(null) reads a static field; the object found is whatever the rebuild branch
                // last stored there.
                val cached = cacheClass.getField(cacheFieldOut[0] as String).get(null)
                try {
                    // The order cached object, -325949368, 0 matches the (Object[], int, int)
                    // method resolved below; the rebuild branch passes the same constant to its
                    // builder, which pairs the two paths.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = -325949368
                    args[0] = cached
                    // ReflectionCache.cache holds resolved members under int keys; the Method is
                    // resolved once and stored under -1884585864, so later deliveries skip
                    // loadClass and getMethod.
                    var method: Any? = ReflectionCache.cache.get(-1884585864)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            2054 - TextUtils.indexOf("", '0', 0, 0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 31
                        ) as Class<*>).getMethod(
                            "", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1884585864, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (t: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets the original exception leave onReceive, and a throwable without a
                    // cause is rethrown as it is.
                    throw t.cause ?: t
                }
            } else {
                // The key is the sign of the process CPU time plus 76, so 77 once any CPU time is
                // recorded; with the length 16 from the zoom timeout, these are the class-name
                // arguments every rebuild path computes.
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val counterClassKey = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 76).toByte()
                val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                val counterClassLength = (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1) + 15
                val counterClassOut = arrayOfNulls<Any>(1)
                decodeString(counterClassKey, counterClassLength, charArrayOf(), counterClassOut)
                val counterClass = Class.forName(counterClassOut[0] as String)
                // Thread priorities range from -20 to 19, so priority + 20 is below 64 and the
                // shift gives 0, making the key 112; getDefaultSize(0, 0) is 0, so the length is
                // 16, the same pair each rebuild path uses.
                val counterMethodKey = (112 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte()
                val counterMethodLength = 16 - View.getDefaultSize(0, 0)
                val counterMethodOut = arrayOfNulls<Any>(1)
                decodeString(counterMethodKey, counterMethodLength, charArrayOf(), counterMethodOut)
                // Inside the receiver, this is the ProvisioningReceiver, not the activity; the
                // static method takes one Object and its Int result is the token handed to the
                // builder.
                val token = counterClass.getMethod(counterMethodOut[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                // Builder arguments are the token, 0 and -325949368 for three int parameters; the
                // Method is resolved once and cached under -1581800613.
                val built = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -325949368
                    args[1] = 0
                    args[0] = token
                    var method: Any? = ReflectionCache.cache.get(-1581800613)
                    if (method == null) {
                        // combineMeasuredStates(0, 0) is 0, the jump-tap timeout shifted by 16 is
                        // 0, and Color.rgb(0, 0, 0) is 0xFF000000, so the third argument is
                        // -16777216 + 16777256 = 40, the same (0, 364, 40) triple as the stamp
                        // lookup.
                        val builderClass = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0).toChar(),
                            364 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            Color.rgb(0, 0, 0) + 16777256
                        ) as Class<*>
                        val builderNameStart = (encodedBytesA[4] - 1).toByte()
                        val builderNameOut = arrayOfNulls<Any>(1)
                        // decodeStringB keeps no state, so these arguments, the fifth
                        // encodedBytesA byte minus one twice with seed 20, yield the same string
                        // as the fourth check's stamp-field name.
                        decodeStringB(builderNameStart.toInt(), builderNameStart.toShort(), 20.toByte(), builderNameOut)
                        method = builderClass.getMethod(
                            builderNameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1581800613, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // indexOf on empty strings with an empty needle returns the start, 0, and the
                // scroll default delay shifted by 16 is 0, so the result goes to the (0, 364, 40)
                // class again.
                val storeClass = ReflectionCache.loadClass(
                    TextUtils.indexOf("", "", 0).toChar(),
                    364 - TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 40
                ) as Class<*>
                val storeFieldStart = (encodedBytesA[4] - 1).toByte()
                val storeFieldSize = storeFieldStart
                val storeFieldOut = arrayOfNulls<Any>(1)
                decodeStringB(storeFieldStart.toInt(), storeFieldSize.toShort(), (storeFieldSize - 1).toByte(), storeFieldOut)
                // The new result is stored before the new stamp; if the time call below fails, the
                // new object stays but the old stamp remains, so the next delivery still decides
                // freshness from the old stamp.
                storeClass.getField(storeFieldOut[0] as String).set(null, built)
                val now = try {
                    Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure of the time call surfaces as a RuntimeException without message
                    // or cause.
                    throw RuntimeException()
                }
                // getOffsetBefore on an empty string is 0, getMirror('0') is '0' with code 48 so
                // 412 - 48 = 364, and packed position 0 has type 0, giving the same triple once
                // more.
                val timeClass = ReflectionCache.loadClass(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    412 - AndroidCharacter.getMirror('0').code,
                    40 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>
                val timeFieldOut = arrayOfNulls<Any>(1)
                decodeStringB(timeFieldStart.toInt(), timeFieldSize.toShort(), timeFieldSeed, timeFieldOut)
                // The stamp goes under the name the freshness test at the top of this check reads,
                // which keeps the read and write paths in step.
                timeClass.getField(timeFieldOut[0] as String).set(null, now)
                built
            }
            // Only the first element of each IntArray is compared; on a mismatch slots 2 to 8 are
            // cast to String, so a slot of another type throws ClassCastException.
            val firstCheck = (firstResult[1] as IntArray)[0]
            if ((firstResult[0] as IntArray)[0] != firstCheck) {
                val details = ArrayList<Any?>()
                details.add(firstResult[2] as String)
                details.add(firstResult[3] as String)
                details.add(firstResult[4] as String)
                details.add(firstResult[5] as String)
                details.add(firstResult[6] as String)
                details.add(firstResult[7] as String)
                details.add(firstResult[8] as String)
            }

            // Second check.
            val zeroChar = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // lastIndexOf('0') in an empty string is -1, so zeroChar is 0; with
            // convertQuartSecToDecDegrees(0) = 0 and indexOf = 0 this is the triple (0, 472, 30),
            // which the second check's cached, store and stamp lookups also compute.
            val secondStampClass = ReflectionCache.loadClass(
                zeroChar,
                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 472,
                30 - TextUtils.indexOf("", "")
            ) as Class<*>
            // With b as encodedBytesA[4], the second check names its stamp with seed (b - 1) or 8
            // and its result field with seed b - 2, the same pair its rebuild branch writes.
            val fieldBytes = encodedBytesA
            val secondStampStart = (fieldBytes[4] - 1).toByte()
            val secondStampSize = secondStampStart
            val secondStampOut = arrayOfNulls<Any>(1)
            decodeStringB(secondStampStart.toInt(), secondStampSize.toShort(), (secondStampSize.toInt() or 8).toByte(), secondStampOut)
            val secondStamp = secondStampClass.getField(secondStampOut[0] as String).getLong(null)
            // 4611686018427387940 is 2^62 + 36, so for a non-negative stamp and any time value
            // below 2^62 a stored result is reused as soon as one exists; in practice only a stamp
            // of -1 forces a rebuild.
            val secondResult: Array<Any?> = if (secondStamp != -1L && secondStamp + 4611686018427387940L
                >= (Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long)
            ) {
                // Only the counter is advanced here; unlike the first check, no parity choice
                // follows.
                val flow = cursorA + 25
                cursorB = flow % 128
                val offsetChar = TextUtils.getOffsetBefore("", 0).toChar()
                val classIndex = Gravity.getAbsoluteGravity(0, 0) + 472
                val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val cacheClass = ReflectionCache.loadClass(
                    offsetChar, classIndex,
                    30 - (if (convertQuartSecToDecDegrees1 > 0.0) 1 else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1)
                ) as Class<*>
                val cacheFieldStart = (fieldBytes[4] - 1).toByte()
                val cacheFieldSize = cacheFieldStart
                val cacheFieldOut = arrayOfNulls<Any>(1)
                decodeStringB(cacheFieldStart.toInt(), cacheFieldSize.toShort(), (cacheFieldSize - 1).toByte(), cacheFieldOut)
                val cached = cacheClass.getField(cacheFieldOut[0] as String).get(null)
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    // 238955888 is also the constant the rebuild branch hands to
                    // IntegrityVerifier.verify, pairing the cached and rebuilt calls.
                    args[1] = 238955888
                    args[0] = cached
                    var method: Any? = ReflectionCache.cache.get(-1805381496)
                    if (method == null) {
                        // Color.rgb(0, 0, 0) + 16817289 gives char 40073; getMinVolume is 0 and
                        // the thread CPU time is never below 0, so the triple is (40073, 2085,
                        // 34), the same the later dispatch lookups for key -1805381496 compute.
                        val rgbChar = (Color.rgb(0, 0, 0) + 16817289).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            rgbChar,
                            2085 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            35 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1805381496, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                val complexToFloat = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0, so the key is 77; a pid below 2^22 shifts to 0, so the
                // length is 16, matching the first check's class-name arguments.
                val counterClassKey = (77 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte()
                val counterClassLength = (Process.myPid() shr 22) + 16
                val counterClassOut = arrayOfNulls<Any>(1)
                decodeString(counterClassKey, counterClassLength, charArrayOf(), counterClassOut)
                val counterClass = Class.forName(counterClassOut[0] as String)
                // getMirror('0') is '0' (48), so the key is 112; indexOf('0') in an empty string
                // is -1, so the length is 16.
                val counterMethodKey = (AndroidCharacter.getMirror('0').code + 64).toByte()
                val counterMethodLength = 15 - TextUtils.indexOf("", '0')
                val counterMethodOut = arrayOfNulls<Any>(1)
                decodeString(counterMethodKey, counterMethodLength, charArrayOf(), counterMethodOut)
                val token = counterClass.getMethod(counterMethodOut[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                // A new instance is built from a one-int constructor with -2075315252 and passed
                // to IntegrityVerifier.shared.verify along with the token and 238955888; the
                // constructor is cached under 314156401 like the methods elsewhere.
                val seed = try {
                    val args = arrayOf<Any?>(-2075315252)
                    var constructor: Any? = ReflectionCache.cache.get(314156401)
                    if (constructor == null) {
                        val seedChar = (59838 - TextUtils.getTrimmedLength("")).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        constructor = (ReflectionCache.loadClass(
                            seedChar,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 432,
                            39 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(314156401, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The verify result is treated exactly like a builder result: stored, stamped,
                // then checked through slots 0 and 1 and dispatched with slot 3.
                val built = IntegrityVerifier.shared.verify(token, seed, 238955888)
                val childChar = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // getPackedPositionChild(0L) is -1 for a group position, giving char 0; with a
                // positive global-action timeout 473 - 1 = 472, and lastIndexOf = -1 gives 30, so
                // the (0, 472, 30) triple.
                val storeClass = ReflectionCache.loadClass(
                    childChar,
                    473 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    TextUtils.lastIndexOf("", '0', 0) + 31
                ) as Class<*>
                val storeFieldStart = (fieldBytes[4] - 1).toByte()
                val storeFieldSize = storeFieldStart
                val storeFieldOut = arrayOfNulls<Any>(1)
                decodeStringB(storeFieldStart.toInt(), storeFieldSize.toShort(), (storeFieldSize - 1).toByte(), storeFieldOut)
                storeClass.getField(storeFieldOut[0] as String).set(null, built)
                val now = try {
                    Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The long-press timeout shifted by 16 is 0, alpha(0) is 0 and getCapsMode with no
                // requested modes is 0, so the stamp goes to the same (0, 472, 30) class.
                val timeClass = ReflectionCache.loadClass(
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    472 - Color.alpha(0),
                    TextUtils.getCapsMode("", 0, 0) + 30
                ) as Class<*>
                val timeStart = (fieldBytes[4] - 1).toByte()
                val timeSize = timeStart
                val timeOut = arrayOfNulls<Any>(1)
                // Written under the seed (b - 1) or 8 name, the one read at the start of this
                // check.
                decodeStringB(timeStart.toInt(), timeSize.toShort(), (timeSize.toInt() or 8).toByte(), timeOut)
                timeClass.getField(timeOut[0] as String).set(null, now)
                built
            }
            // Both outcomes end in the same dispatch with the result, the int in slot 3 and 0; a
            // mismatch additionally reports the two values first.
            val secondCheck = (secondResult[1] as IntArray)[0]
            val secondValue = (secondResult[0] as IntArray)[0]
            if (secondValue == secondCheck) {
                val secondIndex = (secondResult[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = secondIndex
                    args[0] = secondResult
                    // Reuses the Method cached under -1805381496 by the cached branch above when
                    // that branch ran in this process; otherwise it resolves and caches it here.
                    var method: Any? = ReflectionCache.cache.get(-1805381496)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (40073 - KeyEvent.normalizeMetaState(0)).toChar(),
                            AndroidCharacter.getMirror('0').code + 2037,
                            34 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod(
                            "", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1805381496, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                ArrayList<Any?>().add(secondResult[2] as String)
                // The xor of two unequal ints is nonzero and sign-extends when made a long; xoring
                // with 0xa5a0488300000000 changes only the high 32 bits, so the low half keeps the
                // difference, e.g. 5 xor 7 = 2 leaves 2 in the low half.
                val mixed = (secondCheck xor secondValue).toLong() xor 0xa5a0488300000000uL.toLong()
                try {
                    val args = arrayOfNulls<Any>(2)
                    // The mixed long and -1516222335 fill the two long parameters of the method
                    // resolved below.
                    args[1] = -1516222335L
                    args[0] = mixed
                    // offsetE is 120, so offsetE ushr 1 is 60 and decodeStringD reads the class
                    // name from encodedBytes index 64 - 60 = 4 on; 120 and 0xb4 is 48, so the
                    // method name is read from index 16 on.
                    val offset = offsetE
                    val nameBytes = encodedBytes
                    val classSeed = nameBytes[29]
                    val classSize = (-nameBytes[17]).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeStringD((offset ushr 1).toByte(), classSeed, classSize.toShort(), classOut)
                    // This class and method are resolved by name on every mismatch, not cached
                    // through ReflectionCache.
                    val reportClass = Class.forName(classOut[0] as String)
                    val methodSeed = (nameBytes[27] + 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeStringD((offset and 0xb4).toByte(), methodSeed, (methodSeed.toInt() or 8).toByte().toShort(), methodOut)
                    reportClass.getMethod(methodOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Same dispatch as the matching branch, reached only after the report returns; a
                // report failure ends onReceive before it.
                val secondIndex = (secondResult[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = secondIndex
                    args[0] = secondResult
                    var method: Any? = ReflectionCache.cache.get(-1805381496)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            (40074 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            2085 - Color.red(0),
                            View.resolveSize(0, 0) + 34
                        ) as Class<*>).getMethod(
                            "", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1805381496, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // finish() does not return from onReceive, so the third and fourth checks still run
            // while the activity is finishing; setResult(-1) is RESULT_OK.
            if (EnrollmentState.isFinished()) {
                val flow = cursorB + 83
                cursorA = flow % 128
                activity.setResult(-1)
                activity.finish()
            }

            // Third check.
            val thirdStampClass = ReflectionCache.loadClass(
                TextUtils.getTrimmedLength("").toChar(),
                281 - (Process.myTid() shr 22),
                ImageFormat.getBitsPerPixel(0) + 28
            ) as Class<*>
            // The third check's classes resolve to (0, 281, 27), since a tid below 2^22 shifts to
            // 0 and getBitsPerPixel of format 0 returns -1; its stamp uses the shared (0, 0, 50)
            // arguments.
            val thirdStampOut = arrayOfNulls<Any>(1)
            decodeStringB(timeFieldStart.toInt(), timeFieldSize.toShort(), timeFieldSeed, thirdStampOut)
            val thirdStamp = thirdStampClass.getField(thirdStampOut[0] as String).getLong(null)
            var thirdCached = false
            if (thirdStamp != -1L) {
                val flow = cursorB + 27
                cursorA = flow % 128
                // 4611686018427387794 is 2^62 - 110, so as in the second check a stored result is
                // kept for any non-negative stamp while the time value stays below 2^62 - 110.
                thirdCached = thirdStamp + 4611686018427387794L >=
                    (Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long)
            }
            val thirdResult: Array<Any?> = if (thirdCached) {
                // resolveSize(0, 0) is 0, getPackedPositionChild(0L) is -1 and the max key code
                // shifted by 16 is 0, giving the (0, 281, 27) triple used by all third-check field
                // lookups.
                val cacheClass = ReflectionCache.loadClass(
                    View.resolveSize(0, 0).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 282,
                    (KeyEvent.getMaxKeyCode() shr 16) + 27
                ) as Class<*>
                val cacheFieldStart = (fieldBytes[4] - 1).toByte()
                val cacheFieldSize = cacheFieldStart
                val cacheFieldOut = arrayOfNulls<Any>(1)
                decodeStringB(cacheFieldStart.toInt(), cacheFieldSize.toShort(), (cacheFieldSize - 1).toByte(), cacheFieldOut)
                val cached = cacheClass.getField(cacheFieldOut[0] as String).get(null)
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    // -1735140830 is also the last argument of the rebuild call, pairing the two
                    // paths.
                    args[1] = -1735140830
                    args[0] = cached
                    var method: Any? = ReflectionCache.cache.get(-1394669704)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 53144).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 2017,
                            12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod(
                            "", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1394669704, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                // A null context stays null; the helper below then receives a null Context and the
                // store step at the end of this branch is skipped.
                val applicationContext: Context? = if (context != null) {
                    context.applicationContext
                } else {
                    context
                }
                // The shifted max key code and resolveSizeAndState(0, 0, 0) are both 0, so this is
                // key 77 and length 16 again, the counter class every rebuild path uses.
                val counterClassKey = ((KeyEvent.getMaxKeyCode() shr 16) + 77).toByte()
                val counterClassLength = View.resolveSizeAndState(0, 0, 0) + 16
                val counterClassOut = arrayOfNulls<Any>(1)
                decodeString(counterClassKey, counterClassLength, charArrayOf(), counterClassOut)
                val counterClass = Class.forName(counterClassOut[0] as String)
                val counterMethodKey = (112 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
                val counterMethodLength = KeyEvent.normalizeMetaState(0) + 16
                val counterMethodOut = arrayOfNulls<Any>(1)
                decodeString(counterMethodKey, counterMethodLength, charArrayOf(), counterMethodOut)
                val token = counterClass.getMethod(counterMethodOut[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                // Both names are decoded with key 65, length 64 and empty source text;
                // decodeString also depends on the rotation counters it advances, so the two calls
                // can still return different strings.
                val firstNameKey = (TextUtils.getTrimmedLength("") + 65).toByte()
                val firstNameLength = 64 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val names = arrayOfNulls<String>(2)
                val firstNameOut = arrayOfNulls<Any>(1)
                decodeString(firstNameKey, firstNameLength, charArrayOf(), firstNameOut)
                names[0] = firstNameOut[0] as String
                val secondNameKey = (65 - Color.argb(0, 0, 0, 0)).toByte()
                val secondNameLength = 64 - View.getDefaultSize(0, 0)
                val secondNameOut = arrayOfNulls<Any>(1)
                decodeString(secondNameKey, secondNameLength, charArrayOf(), secondNameOut)
                names[1] = secondNameOut[0] as String
                val flow = cursorB + 19
                cursorA = flow % 128
                val built = try {
                    // The order context, names, token, 0, -1735140830 follows the (Context,
                    // String[], int, int, int) signature requested below.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = -1735140830
                    args[3] = 0
                    args[2] = token
                    args[1] = names
                    args[0] = applicationContext
                    // 120 and 0xae is 40, so the class name is read from encodedBytes index 24 on;
                    // this class and method are looked up by name on each rebuild, not cached.
                    val classKey = (offsetE and 0xae).toByte()
                    val nameBytes = encodedBytes
                    val classSeed = nameBytes[29]
                    val classSize = (nameBytes[27] + 1).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeStringD(classKey, classSeed, classSize.toShort(), classOut)
                    val checkClass = Class.forName(classOut[0] as String)
                    val methodKey = nameBytes[14]
                    val methodSeed = (nameBytes[27] + 1).toByte()
                    val methodSize = nameBytes[29]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeStringD(methodKey, methodSeed, methodSize.toShort(), methodOut)
                    checkClass.getMethod(
                        methodOut[0] as String, Context::class.java, Array<String>::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (built[1] as IntArray)[0]
                (built[0] as IntArray)[0]
                // With a null context nothing is stored and the old result and stamp stay, so the
                // next delivery makes the same decision from the old stamp.
                if (applicationContext != null) {
                    val storeFlow = cursorB + 43
                    cursorA = storeFlow % 128
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val uptimeChar = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                    // The maximum drawing cache size shifted by 24 is 0 for sizes below 2^24
                    // bytes, and a positive global-action timeout adds 1 to 26, giving the (0,
                    // 281, 27) triple.
                    val storeIndex = 281 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val storeClass = ReflectionCache.loadClass(
                        uptimeChar, storeIndex,
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 26
                    ) as Class<*>
                    val storeFieldStart = (fieldBytes[4] - 1).toByte()
                    val storeFieldSize = storeFieldStart
                    val storeFieldOut = arrayOfNulls<Any>(1)
                    decodeStringB(storeFieldStart.toInt(), storeFieldSize.toShort(), (storeFieldSize - 1).toByte(), storeFieldOut)
                    storeClass.getField(storeFieldOut[0] as String).set(null, built)
                    val now = try {
                        Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // Sign of complexToFloat(0) is 0, the tap timeout shifted by 16 is 0 and
                    // thread priority + 20 shifted by 6 is 0, so the stamp goes to (0, 281, 27)
                    // too.
                    val timeClass = ReflectionCache.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 281,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 27
                    ) as Class<*>
                    val timeFieldOut = arrayOfNulls<Any>(1)
                    decodeStringB(timeFieldStart.toInt(), timeFieldSize.toShort(), timeFieldSeed, timeFieldOut)
                    timeClass.getField(timeFieldOut[0] as String).set(null, now)
                }
                built
            }
            val thirdCheck = (thirdResult[1] as IntArray)[0]
            // Unlike the other checks, a mismatch here throws NullPointerException, skipping the
            // dispatch and the whole fourth check.
            if ((thirdResult[0] as IntArray)[0] != thirdCheck) {
                throw NullPointerException()
            }
            // The third check dispatches with the int in slot 2, not slot 3 as the second check
            // does.
            val thirdIndex = (thirdResult[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = thirdIndex
                args[0] = thirdResult
                // Shares key -1394669704 with the third cached branch, so whichever runs first in
                // the process resolves the Method.
                var method: Any? = ReflectionCache.cache.get(-1394669704)
                if (method == null) {
                    val slopChar = (53144 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    val classIndex = 2016 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.loadClass(
                        slopChar, classIndex,
                        12 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    ) as Class<*>).getMethod(
                        "", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-1394669704, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // Fourth check.
            val fourthStampClass = ReflectionCache.loadClass(
                (33720 - Color.red(0)).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 308,
                31 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            ) as Class<*>
            // The fourth check's stamp class is (33720, 308, 31), since red(0), the tap timeout
            // shifted by 16 and the scrollbar fade duration shifted by 16 are all 0 or drop out;
            // its stamp uses seed 20 and its result field the shared (0, 0, 50) arguments.
            val fourthStampStart = (fieldBytes[4] - 1).toByte()
            val fourthStampSeed: Byte = 20
            val fourthStampOut = arrayOfNulls<Any>(1)
            decodeStringB(fourthStampStart.toInt(), fourthStampStart.toShort(), fourthStampSeed, fourthStampOut)
            val fourthStamp = fourthStampClass.getField(fourthStampOut[0] as String).getLong(null)
            var fourthCached = false
            if (fourthStamp != -1L) {
                val flow = cursorA + 43
                cursorB = flow % 128
                // 4611686018427387796 is 2^62 - 108, the same wide window as the second and third
                // checks.
                fourthCached = fourthStamp + 4611686018427387796L >=
                    (Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long)
            }
            val fourthResult: Array<Any?> = if (fourthCached) {
                val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val degreesChar = (33720 - (if (convertQuartSecToDecDegrees1 > 0.0) 1
                    else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1)).toChar()
                val classIndex = KeyEvent.keyCodeFromString("") + 308
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val cacheClass = ReflectionCache.loadClass(
                    degreesChar, classIndex,
                    32 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                ) as Class<*>
                val cacheFieldOut = arrayOfNulls<Any>(1)
                decodeStringB(timeFieldStart.toInt(), timeFieldSize.toShort(), timeFieldSeed, cacheFieldOut)
                val cached = cacheClass.getField(cacheFieldOut[0] as String).get(null)
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    // 785728368 is also the last argument of the rebuild helper call.
                    args[1] = 785728368
                    args[0] = cached
                    var method: Any? = ReflectionCache.cache.get(-565933225)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            Color.red(0) + 2028,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27
                        ) as Class<*>).getMethod(
                            "", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-565933225, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                // A non-null context advances the counters, and when cursorA + 23 is even the
                // branch reads the application context and then throws NullPointerException; a
                // null context skips this and passes null on.
                val applicationContext: Context?
                if (context != null) {
                    val flow = cursorA + 23
                    cursorB = flow % 128
                    if (flow % 2 == 0) {
                        context.applicationContext
                        throw NullPointerException()
                    }
                    applicationContext = context.applicationContext
                } else {
                    applicationContext = context
                }
                val length1 = PointF.length(0.0f, 0.0f)
                // PointF.length(0, 0) is 0, so the key is 77; indexOf on empty strings is 0, so
                // the length is 16; getDeadChar(0, 0) is 0, so the method key below is 112.
                val counterClassKey = (77 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)).toByte()
                val counterClassLength = TextUtils.indexOf("", "") + 16
                val counterClassOut = arrayOfNulls<Any>(1)
                decodeString(counterClassKey, counterClassLength, charArrayOf(), counterClassOut)
                val counterClass = Class.forName(counterClassOut[0] as String)
                val counterMethodKey = (KeyEvent.getDeadChar(0, 0) + 112).toByte()
                val counterMethodLength = TextUtils.getTrimmedLength("") + 16
                val counterMethodOut = arrayOfNulls<Any>(1)
                decodeString(counterMethodKey, counterMethodLength, charArrayOf(), counterMethodOut)
                val token = counterClass.getMethod(counterMethodOut[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                val built = try {
                    // The order context, token, 0, 785728368 follows the (Context, int, int, int)
                    // signature requested below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 785728368
                    args[2] = 0
                    args[1] = token
                    args[0] = applicationContext
                    val nameBytes = encodedBytes
                    val classSeed = nameBytes[29]
                    val classSize = (-nameBytes[27]).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    // Key 15 makes decodeStringD read the class name from encodedBytes index 49
                    // on; this class and method are resolved by name on each rebuild.
                    decodeStringD(15.toByte(), classSeed, classSize.toShort(), classOut)
                    val checkClass = Class.forName(classOut[0] as String)
                    val methodKey = (nameBytes[27] + 1).toByte()
                    val methodSeed = nameBytes[38]
                    val methodSize = (-nameBytes[51]).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeStringD(methodKey, methodSeed, methodSize.toShort(), methodOut)
                    checkClass.getMethod(
                        methodOut[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // MeasureSpec.getSize(0) is 0 and both shifts are 0, so the result goes to the
                // (33720, 308, 31) class under the shared (0, 0, 50) name.
                val storeClass = ReflectionCache.loadClass(
                    (View.MeasureSpec.getSize(0) + 33720).toChar(),
                    308 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31
                ) as Class<*>
                val storeFieldOut = arrayOfNulls<Any>(1)
                decodeStringB(timeFieldStart.toInt(), timeFieldSize.toShort(), timeFieldSeed, storeFieldOut)
                storeClass.getField(storeFieldOut[0] as String).set(null, built)
                val now = try {
                    Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // resolveOpacity(0, 0) returns 0 and lastIndexOf('0') in an empty string is -1, so
                // the stamp lands in (33720, 308, 31) under the seed-20 name this check read.
                val opacityChar = (33720 - Drawable.resolveOpacity(0, 0)).toChar()
                val length2 = PointF.length(0.0f, 0.0f)
                val timeClass = ReflectionCache.loadClass(
                    opacityChar,
                    (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1) + 308,
                    30 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>
                val timeStart = (fieldBytes[4] - 1).toByte()
                val timeOut = arrayOfNulls<Any>(1)
                decodeStringB(timeStart.toInt(), timeStart.toShort(), fourthStampSeed, timeOut)
                timeClass.getField(timeOut[0] as String).set(null, now)
                val endFlow = cursorB + 89
                cursorA = endFlow % 128
                built
            }
            val fourthCheck = (fourthResult[1] as IntArray)[0]
            val fourthValue = (fourthResult[0] as IntArray)[0]
            // A match dispatches with slot 4 and returns at once; only a mismatch falls through to
            // the detail calls below.
            if (fourthValue == fourthCheck) {
                val flow = cursorA + 119
                cursorB = flow % 128
                val fourthIndex = (fourthResult[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = fourthIndex
                    args[0] = fourthResult
                    var method: Any? = ReflectionCache.cache.get(-565933225)
                    if (method == null) {
                        val sizeChar = View.resolveSize(0, 0).toChar()
                        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            sizeChar,
                            (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1) + 2028,
                            27 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod(
                            "", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-565933225, method)
                    }
                    (method as Method).invoke(null, *args)
                    return
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Each of the two calls receives fourthResult as its single Object[] parameter;
            // wrapping it in arrayOf makes the spread pass the array itself rather than its
            // elements.
            val details = ArrayList<Any?>()
            val firstDetail = try {
                val args = arrayOf<Any?>(fourthResult)
                var method: Any? = ReflectionCache.cache.get(-1655456073)
                if (method == null) {
                    val fadingChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        fadingChar,
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2027,
                        27 - (Process.myTid() shr 22)
                    ) as Class<*>).getMethod("", Array<Any>::class.java)
                    ReflectionCache.cache.put(-1655456073, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            details.add(firstDetail)
            val secondDetail = try {
                val args = arrayOf<Any?>(fourthResult)
                var method: Any? = ReflectionCache.cache.get(680733818)
                if (method == null) {
                    val maskChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        maskChar,
                        2028 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        28 - (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Array<Any>::class.java)
                    ReflectionCache.cache.put(680733818, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            details.add(secondDetail)
            val values = IntArray(fourthValue)
            val lastIndex = fourthValue - 1
            values[lastIndex] = 1
            Toast.makeText(null, values[fourthValue * lastIndex % 2 - 1], 1).show()
            val fourthIndex = (fourthResult[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = fourthIndex
                args[0] = fourthResult
                var method: Any? = ReflectionCache.cache.get(-565933225)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        2028 - (ViewConfiguration.getTapTimeout() shr 16),
                        TextUtils.getOffsetAfter("", 0) + 27
                    ) as Class<*>).getMethod(
                        "", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-565933225, method)
                }
                (method as Method).invoke(null, *args)
                return
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Shared by every ProvisioningReceiver: the byte arrays feed the three byte decoders,
        // offsetE and keyOffsetH feed name arguments, cursorA and cursorB are advanced by
        // onReceive and the rotation counters by decodeString.
        internal companion object {
            private val encodedBytesG: ByteArray = byteArrayOf()
            private val keyOffsetH: Int = 27
            /**
             * decodeString advances these two alternately; their parity picks where the table copy
             * starts and which xor pass runs, so decode output can depend on the order of earlier
             * calls.
             */
            private var rotationSeed: Int = 0
            private var rotationIndex: Int = 1
            private val encodedBytes: ByteArray = byteArrayOf()
            private val offsetE: Int = 120
            private val encodedBytesA: ByteArray = byteArrayOf()
            private val keyIndex: Int = 42
            /**
             * Kept in 0 to 127 by the modulo at each update; only the first check's comparison and
             * the fourth rebuild's context step act on their parity.
             */
            private var cursorA: Int = 0
            private var cursorB: Int = 1
            /**
             * keyChars is the substitution table decodeString maps char by char; keyChar, mapped
             * the same way, gives the table width.
             */
            private var keyChars: CharArray? = charArrayOf()
            private var keyChar: Char = '\uc786'

            // Pair-wise substitution over a character table, followed by an XOR pass.
            private fun decodeString(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
                // A fresh CipherState per call holds the current pair, its index, and the rows and
                // columns read back after the finder call, so calls never share pair state.
                val state = CipherState()
                var table = keyChars
                if (table != null) {
                    val flow = rotationIndex + 41
                    rotationSeed = flow % 128
                    val size: Int
                    val converted: CharArray
                    var index: Int
                    if (flow % 2 != 0) {
                        size = table.size
                        converted = CharArray(size)
                        index = 1
                    } else {
                        size = table.size
                        converted = CharArray(size)
                        index = 0
                    }
                    while (index < size) {
                        val step = rotationSeed + 41
                        rotationIndex = step % 128
                        // Both arms map the char the same way and compute the same mapper triple
                        // (31294, 743, 22); whichever runs first caches the Method.
                        if (step % 2 == 0) {
                            val original = table[index]
                            val mapped = try {
                                val args = arrayOf<Any?>(original.code)
                                var method: Any? = ReflectionCache.cache.get(1507220933)
                                if (method == null) {
                                    val mapperClass = ReflectionCache.loadClass(
                                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 31294).toChar(),
                                        AndroidCharacter.getMirror('0').code + 695,
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 22
                                    ) as Class<*>
                                    // The mapper's method name comes from decodeStringE with
                                    // encodedBytesG[1] as offset, that byte plus one as length,
                                    // and that length or 0x1c as seed.
                                    val nameSeed = encodedBytesG[1]
                                    val nameLength = (nameSeed + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeStringE(nameLength, (nameLength.toInt() or 0x1c).toByte().toInt(), nameSeed.toShort(), nameOut)
                                    method = mapperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.cache.put(1507220933, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            converted[index] = mapped
                        } else {
                            val original = table[index]
                            val mapped = try {
                                val args = arrayOf<Any?>(original.code)
                                var method: Any? = ReflectionCache.cache.get(1507220933)
                                if (method == null) {
                                    val mapperClass = ReflectionCache.loadClass(
                                        (31294 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                        743 - (ViewConfiguration.getScrollBarSize() shr 8),
                                        Color.green(0) + 22
                                    ) as Class<*>
                                    val nameSeed = encodedBytesG[1]
                                    val nameLength = (nameSeed + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeStringE(nameLength, (nameLength.toInt() or 0x1c).toByte().toInt(), nameSeed.toShort(), nameOut)
                                    method = mapperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.cache.put(1507220933, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            converted[index] = mapped
                        }
                        index++
                    }
                    // The mapped copy replaces the table for this call only; keyChars itself is
                    // never rewritten in this class.
                    table = converted
                }
                // keyChar goes through the same mapper, and the code of the resulting char is the
                // width used in every row and column computation below.
                val original = keyChar
                val width = try {
                    val args = arrayOf<Any?>(original.code)
                    var method: Any? = ReflectionCache.cache.get(1507220933)
                    if (method == null) {
                        val pressedChar = ((ViewConfiguration.getPressedStateDuration() shr 16) + 31294).toChar()
                        val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 744
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val mapperClass = ReflectionCache.loadClass(
                            pressedChar, classIndex,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 21
                        ) as Class<*>
                        val nameSeed = encodedBytesG[1]
                        val nameLength = (nameSeed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringE(nameLength, (nameLength.toInt() or 0x1c).toByte().toInt(), nameSeed.toShort(), nameOut)
                        method = mapperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1507220933, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // An odd length leaves the last char without a partner; it is decoded on its own
                // and the pair loop stops one short, e.g. length 5 gives pairs (0, 1) and (2, 3)
                // while decoded[4] comes from chars[4] and key.
                val decoded = CharArray(length)
                val pairLength: Int
                if (length % 2 != 0) {
                    val flow = rotationIndex + 89
                    rotationSeed = flow % 128
                    if (flow % 2 != 0) {
                        pairLength = length + 31
                        decoded[pairLength] = (chars[pairLength].code % key).toChar()
                    } else {
                        pairLength = length - 1
                        decoded[pairLength] = (chars[pairLength].code - key).toChar()
                    }
                } else {
                    pairLength = length
                }
                // Pairs of equal chars bypass the table and each has key subtracted from its code.
                if (pairLength > 1) {
                    state.index = 0
                    while (state.index < pairLength) {
                        state.first = chars[state.index]
                        state.second = chars[state.index + 1]
                        if (state.first == state.second) {
                            decoded[state.index] = (state.first.code - key).toChar()
                            decoded[state.index + 1] = (state.second.code - key).toChar()
                        } else {
                            // For unequal pairs the finder cached under 833518463 receives the
                            // state and width several times; its Int result is compared with
                            // state.secondColumn to pick one of three table lookups.
                            val matchedColumn = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state
                                )
                                var method: Any? = ReflectionCache.cache.get(833518463)
                                if (method == null) {
                                    val finderClass = ReflectionCache.loadClass(
                                        (21936 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                        View.resolveSizeAndState(0, 0, 0) + 1770,
                                        -16777201 - Color.rgb(0, 0, 0)
                                    ) as Class<*>
                                    val nameSeed = encodedBytesG[1]
                                    val nameLength = (nameSeed + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeStringE(nameLength, nameLength.toInt(), nameSeed.toShort(), nameOut)
                                    method = finderClass.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(833518463, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // On a match, a second finder call, cached under 945672895 and named
                            // with keyOffsetH 27 as seed, yields the first position; the second is
                            // secondRow * width + secondColumn.
                            if (matchedColumn == state.secondColumn) {
                                val flow = rotationSeed + 5
                                rotationIndex = flow % 128
                                val firstPosition = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                    )
                                    var method: Any? = ReflectionCache.cache.get(945672895)
                                    if (method == null) {
                                        val finderClass = ReflectionCache.loadClass(
                                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 10961).toChar(),
                                            1855 - KeyEvent.keyCodeFromString(""),
                                            32 - ExpandableListView.getPackedPositionType(0L)
                                        ) as Class<*>
                                        val nameSeed = encodedBytesG[1]
                                        val nameOffset = keyOffsetH.toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeStringE((nameSeed + 1).toByte(), nameOffset.toInt(), nameSeed.toShort(), nameOut)
                                        method = finderClass.getMethod(
                                            nameOut[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.cache.put(945672895, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (t: Throwable) {
                                    throw t.cause ?: t
                                }
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = table!![firstPosition]
                                decoded[state.index + 1] = table!![secondPosition]
                            } else if (state.firstRow == state.secondRow) {
                                val flow = rotationIndex + 113
                                rotationSeed = flow % 128
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstPosition = state.firstRow * width.code + state.firstColumn
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = table!![firstPosition]
                                decoded[state.index + 1] = table!![secondPosition]
                            } else {
                                val firstPosition = state.firstRow * width.code + state.secondColumn
                                val secondPosition = state.secondRow * width.code + state.firstColumn
                                decoded[state.index] = table!![firstPosition]
                                decoded[state.index + 1] = table!![secondPosition]
                            }
                        }
                        state.index += 2
                    }
                }
                // rotationSeed does not change inside this loop, so every step takes the same arm:
                // either every char is xored with 0x359a, or only positions 0, 29, 58 and so on
                // are xored with 0x49f7.
                var position = 0
                while (position < length) {
                    val flow = rotationSeed + 9
                    rotationIndex = flow % 128
                    if (flow % 2 == 0) {
                        decoded[position] = (decoded[position].code xor 0x49f7).toChar()
                        position += 29
                        continue
                    }
                    decoded[position] = (decoded[position].code xor 0x359a).toChar()
                    position++
                }
                // The whole array, including an odd trailing char, becomes the result.
                out[0] = String(decoded)
            }

            /**
             * Produces 9 - 8 * size bytes: the first is 119 - seed and each next one subtracts
             * encodedBytesA at start * 8 + 4, then the following positions, and adds 10; size 0
             * gives nine bytes. It reads no counters, so equal arguments always give the same
             * string.
             */
            private fun decodeStringB(start: Int, size: Short, seed: Byte, out: Array<Any?>) {
                val source = encodedBytesA
                val sizeShift = size * 8
                var value = 119 - seed
                var position = start * 8 + 4
                val decoded = ByteArray(9 - sizeShift)
                val last = 8 - sizeShift
                var index: Int
                if (source == null) {
                    var next = position
                    next++
                    index = 0
                    value = last + -position + 10
                    position = next
                } else {
                    index = 0
                }
                while (true) {
                    decoded[index] = value.toByte()
                    if (index == last) {
                        // The hibyte constructor makes each byte the low half of a char whose high
                        // half is zero.
                        out[0] = java.lang.String(decoded, 0).toString()
                        return
                    }
                    val current = source[position]
                    index++
                    position++
                    value = value + -current + 10
                }
            }

            /**
             * Starts at seed * 6 + 69 and derives each next byte by subtracting encodedBytes[64 -
             * key + n] and 4, producing 17 - size bytes; key 60 reads from index 4 on. It keeps no
             * state.
             */
            private fun decodeStringD(key: Byte, seed: Byte, size: Short, out: Array<Any?>) {
                var position = 63 - key
                val source = encodedBytes
                var value = seed * 6 + 69
                val decoded = ByteArray(17 - size)
                val last = 16 - size
                var index = -1
                if (source == null) {
                    value = value + -last - 4
                }
                while (true) {
                    index++
                    position++
                    decoded[index] = value.toByte()
                    if (index == last) {
                        out[0] = java.lang.String(decoded, 0).toString()
                        return
                    }
                    value = value + -source[position] - 4
                }
            }

            /**
             * Produces length * 2 + 1 bytes, starting at 122 - seed * 2 and adding encodedBytesG
             * at offset + 5, offset + 6 and so on for each next byte; stateless like the other
             * two.
             */
            private fun decodeStringE(length: Byte, seed: Int, offset: Short, out: Array<Any?>) {
                var value = 122 - seed * 2
                val source = encodedBytesG
                val total = length * 2 + 1
                var position = offset + 4
                val decoded = ByteArray(total)
                var index: Int
                if (source == null) {
                    value += position
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    decoded[index] = value.toByte()
                    if (next == total) {
                        out[0] = java.lang.String(decoded, 0).toString()
                        return
                    }
                    position++
                    value = source[position] + value
                    index = next
                }
            }
        }
    }

    /**
     * Separate from the receiver's companion: counter and baseValue serve onStart, cursorA and
     * cursorB serve getLogger.
     */
    companion object {

        private val encodedBytesG: ByteArray = byteArrayOf()
        private val keyOffsetH: Int = 188
        private var counter: Int = 0
        private var baseValue: Int = 1
        private val encodedBytes: ByteArray = byteArrayOf()
        private val offsetE: Int = 199
        private val encodedBytesA: ByteArray = byteArrayOf()
        private val keyIndex: Int = 193
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var decodeKey: Long = -1569800141052555226L

        /**
         * The three ints are ignored; only args reaches handleDestroy, and its null result is
         * returned.
         */
        @JvmStatic
        fun invokeDecoder(args: Array<Any?>, first: Int, second: Int, third: Int): Any? = handleDestroy(args)

        // Dispatch stub: args[0] is the activity being destroyed.
        @JvmStatic
        private fun handleDestroy(args: Array<Any?>): Any? {
            // args[0] must be the activity; onDestroy passes a one-element array holding this.
            val activity = args[0] as ProvisioningSuccessfulActivity
            // Unregistering first means no broadcast reaches the receiver once the base onDestroy
            // has run; it is the same instance onCreate registered.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.receiver)
            getLogger(activity).method("onDestroy").log(arrayOf("destroyed."))
            // Only this path runs the base onDestroy, since the override itself never calls super.
            activity.callSuperOnDestroy()
            return null
        }

        /**
         * 로거 반환
         * @return 로거
         */
        @JvmStatic
        fun getLogger(activity: ProvisioningSuccessfulActivity): Logger {
            // With cursorB at its initial 1 the sum is 64, even, so cursorA becomes 64, cursorB
            // becomes (64 + 113) % 128 = 49 and the logger is returned. cursorB starts odd and
            // each call leaves it odd (an even step plus 113), so the sum stays even.
            val flow = cursorB + 63
            var step = flow % 128
            cursorA = step
            val parity = flow % 2
            val logger = activity.logger
            if (parity != 0) {
                throw NullPointerException()
            }
            step += 113
            cursorB = step % 128
            return logger
        }

        // Builds a string from encodedBytesA, one byte per step, into outputBuffer[0].
        @JvmStatic
        private fun decodeStringB(offset:Int, endIdx:Byte, len:Int, outputBuffer:Array<Any?>) {
            var originByteIdx = 119 - offset
            var dataByteIdx = 11 - endIdx * 8
            val lenByte = len shl 3
            var byteValue = 0
            val input =
                encodedBytesA
            var byte_i: ByteArray
            if(input != null){
                byte_i =
                    ByteArray(lenByte + 1)
            }else{
                originByteIdx += dataByteIdx + 10
                byte_i = ByteArray(lenByte + 1)
            }
            while(true){
                byte_i[byteValue] = originByteIdx.toByte()

                if(byteValue == lenByte)
                    break

                dataByteIdx++
                byteValue++
                originByteIdx += input[dataByteIdx] + 10
            }
            outputBuffer[0] = String(byte_i, Charsets.ISO_8859_1)
        }

        // Builds a string from encodedBytes, one byte per step, into outputBuffer[0].
        @JvmStatic
        private fun decodeStringD(startIdx:Short, endIdx:Short, len:Int, outputBuffer:Array<Any?>) {
            var dataByteIdx = 165 - endIdx
            var originByteIdx = 111 - len
            val input =
                encodedBytes
            val byte_i: ByteArray
            if(input != null){
                byte_i =
                    ByteArray(startIdx + 1)
            }else{
                originByteIdx += dataByteIdx - 5
                dataByteIdx += 1
                byte_i = ByteArray(startIdx + 1)
            }
            var byteValue = 0
            while(true){
                byte_i[byteValue] = originByteIdx.toByte()
                byteValue++
                if(byte_i.size == byteValue)
                    break
                originByteIdx += input[dataByteIdx] - 5
                dataByteIdx++
            }

            outputBuffer[0] = String(byte_i, Charsets.ISO_8859_1)
        }

        // Builds a string from encodedBytesG, one byte per step, into outputBuffer[0].
        @JvmStatic
        private fun decodeStringE(length:Short, offset:Byte, base:Short, outputBuffer:Array<Any?>) {
            var dataByteIdx = offset * 2;dataByteIdx += 4
            val lenByte = length * 3
            val input =
                encodedBytesG
            var originByteIdx = 109 - base * 6
            val byte_i = ByteArray(lenByte + 1)
            var byteValue = -1

            if(input == null) {
                originByteIdx += lenByte
                dataByteIdx += 1
            }

            while(true) {
                byteValue += 1
                byte_i[byteValue] = originByteIdx.toByte()
                if(byteValue == lenByte) {
                    outputBuffer[0] = String(byte_i, Charsets.ISO_8859_1)
                    break
                }

                originByteIdx += input[dataByteIdx]
                dataByteIdx += 1
            }
        }

    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent through it inside this process, and only
     * between this registration and the unregistration in handleDestroy.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
            android.content.IntentFilter("com.lansabex.emm.emmagent.intent.action.WORK_PROFILE_SPLASH_ACTIVITY_EXECUTED"))
    }

    override fun onDestroy() {
        // Goes through invokeDecoder, which unregisters and runs the base onDestroy; the
        // application is fetched via ActivityThread.currentApplication to read a string resource,
        // and substring(0, 3) throws for a string under three chars, before anything is
        // unregistered.
        invokeDecoder(arrayOf<Any?>(this), 1606211475, -1606211475,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131886545).substring(0, 3)
                .length + 334408039)
    }

    override fun onStart() {
        // baseValue is 1 and never written in this class, so sum is 86, counter becomes 86 and
        // parity is 0; super.onStart runs, the throw is not taken, and the second sum, 6, only
        // sets counter to 6.
        val unusedRemainder = 2 % 2
        val sum = baseValue + 85
        counter = sum % 128
        val parity = sum % 2
        super.onStart()
        if (parity != 0) {
            throw NullPointerException()
        }
        val nextSum = baseValue + 5
        counter = nextSum % 128
        val nextParity = nextSum % 2
    }

    // Runs the base Activity.onDestroy().
    private fun callSuperOnDestroy() {
        // A companion function cannot call super on the activity, so this private member exposes
        // the base implementation to handleDestroy.
        super.onDestroy()
    }

}
