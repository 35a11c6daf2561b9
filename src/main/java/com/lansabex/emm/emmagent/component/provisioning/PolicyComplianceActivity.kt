/*
 * Shows the device agent's policy-compliance screen: a pending view until the agent reports
 * compliance, then a completed view whose confirm button returns RESULT_OK to the caller. onCreate
 * reads APIParam from the launching intent, installs a lifecycle-bound StageScope whose repeating
 * block calls updateViews, inflates the binding and, when not yet compliant, registers
 * EventReceiver through the selector-driven dispatch in the companion. EventReceiver reacts to
 * INITIALIZED by creating the view model and starting checkCompliance, and to ENROLLED or
 * PROFILE_STATE_CHANGED by refreshing that view model, so INITIALIZED has to arrive before the
 * other two. The companion's counters and the ReflectionCache entries are static and shared by
 * every instance, and helpers that touch viewBinding or params need onCreate to have run first.
 */
package com.lansabex.emm.emmagent.component.provisioning

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

import common.APIParam
import common.AgentStatus
import common.AnimatedView
import common.CipherState
import common.Dispatch
import common.IntegrityVerifier
import common.JobLauncher
import common.LifecycleRepeat
import common.ReflectionCache
import common.ReflectionCache as ReflectionTable
import common.RootJob
import common.ScopeRunner
import common.ScreenRouter
import common.StageScope
import common.StageScopeImpl
import common.StageTracker
import common.UnenrollRoute
import common.WhitelistResetRepository
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory as AgentLogger
import n.EmmBaseActivity
import shared.BroadcastHub
import support.PolicyComplianceBinding
import support.PolicyComplianceViewModel

/**
 * Acts as the click listener for its own pending and completed views. The companion holds the
 * static counters, the reflective helpers and the dispatch routing that both the instance methods
 * and EventReceiver call back into.
 */
class PolicyComplianceActivity : EmmBaseActivity(), View.OnClickListener {

    /**
     * Set once in onCreate by inflating the layout. initViews, updateViews and applyCompletedState
     * read it directly and would throw UninitializedPropertyAccessException if reached earlier,
     * which is why getBinding checks isInitialized and returns null instead.
     */
    private lateinit var viewBinding: PolicyComplianceBinding
    /**
     * Assigned only by onAgentInitialized, which EventReceiver calls on the INITIALIZED broadcast.
     * The ENROLLED and PROFILE_STATE_CHANGED branches of onReceive dereference it directly, so
     * those broadcasts need INITIALIZED to have been handled first; getViewModel gives a
     * null-tolerant read.
     */
    private lateinit var viewModel: PolicyComplianceViewModel

    /**
     * One logger per screen instance. loggerOf hands it to the companion and to EventReceiver,
     * which derive per-method loggers from it with method or forMethod.
     */
    private val logger: AgentLogger = AgentLogger.create("PolicyCompliance")
    /**
     * Starts empty and only grows. registerActionReceiver adds one action at a time and skips any
     * action the filter already holds, so repeating an action neither duplicates the filter entry
     * nor registers the receiver again.
     */
    private val intentFilter: IntentFilter = IntentFilter()

    /**
     * Keeps a strong reference to this activity, so it has to be unregistered from BroadcastHub in
     * onDestroy to stop broadcasts reaching a destroyed screen.
     */
    private val receiver: BroadcastReceiver = EventReceiver(this)

    /**
     * Required parameter
     */
    private lateinit var params: APIParam

    /**
     * Static members shared by every instance of the screen. The Int counters here are plain
     * mutable fields with no synchronization, and the helpers below update them modulo 128 as they
     * run.
     */
    companion object {
        private val activityTableG = byteArrayOf()
        private val activityLengthG: Int = 112
        private var activityIndexA: Int = 0
        private var activityIndexB: Int = 1
        private val activityTableD = byteArrayOf()
        private val activityLengthD: Int = 123
        private val activityTableA = byteArrayOf()
        private val activityLengthA: Int = 236
        private var activityCounterA: Int = 0
        private var activityCounterB: Int = 1
        private var cipherSeed: Long = 4644056632336868230L

        /** Picks one of the static helpers from the opaque selector values. */
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // i3 is i and i1, written through De Morgan, and i4 is i or i1; both feed the selector
            // below.
            val i3 = (i.inv() or i1.inv()).inv()
            val i4 = i or i1
            // The selector reduces to i5 = i + i1 for any i2. Because i3 is contained in i4, and
            // the i2 terms cancel, the expression expands to i4 + i3, which equals i + i1 in
            // 32-bit arithmetic. The third argument that callers pass, a clock value or a string
            // length, therefore never changes the route.
            val i5 = i * -755 + i1 * -755 + i3 * 1512 + ((i4 or i2).inv() or i3) * -756 + (i4 or i2.inv()) * 756
            // Routing by the sum. A sum of 1 goes to loggerOf (getLogger passes -1017061415 and
            // 1017061416). A sum of 2 goes to applyCompletedState (setFlag passes -1392961067 and
            // 1392961069). Every other sum goes to registerActionReceiver, including the 0 that
            // initViews and showStatusMessage produce.
            return if (i5 != 1) {
                if (i5 != 2) registerActionReceiver(os) else applyCompletedState(os)
            } else {
                loggerOf(os)
            }
        }

        /**
         * decodeCounter and decodeToggle steer the branch choice in decodeChars, while flowCounter
         * and flowToggle steer the wrapper helpers. Each of them is only ever assigned a value
         * taken modulo 128.
         */
        private var decodeCounter = 0
        private var decodeToggle = 0
        private var flowCounter = 0
        private var flowToggle = 0
        private var decodeKey = 0L

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Forwards to the instance's applyReflectiveSetup, whose body is empty, so the only
         * lasting effect is advancing flowToggle by fixed steps modulo 128.
         */
        fun callApplyReflectiveSetup(activity: PolicyComplianceActivity) {
            val before = flowCounter + 69
            flowToggle = before % 128
            activity.applyReflectiveSetup()
            val after = flowCounter + 99
            flowToggle = after % 128
        }

        // Dispatch stub: args[0] is the activity.
        @JvmStatic
        private fun loggerOf(args: Array<Any?>): Any? {
            // Unpacks args[0] as the activity; an element of another type fails the cast with
            // ClassCastException. The value returned is the activity's own logger field, so
            // getLogger results share state with the instance logger.
            val activity = args[0] as PolicyComplianceActivity
            val flow = flowCounter + 89
            val toggle = flow % 128
            flowToggle = toggle
            val logger = activity.logger
            val next = toggle + 7
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return logger
        }

        @JvmStatic
        fun getBinding(activity: PolicyComplianceActivity): PolicyComplianceBinding? {
            // Reads flowCounter once into start, so both later counter updates derive from the
            // same snapshot.
            val start = flowCounter
            val flow = start + 25
            flowToggle = flow % 128
            // The isInitialized check goes through a property reference, which is allowed because
            // the companion sits in the same class as the private lateinit. Before onCreate
            // inflates the layout, the result is null rather than an exception.
            val binding = if (activity::viewBinding.isInitialized) activity.viewBinding else null
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
            val next = start + 81
            flowToggle = next % 128
            return binding
        }

        @JvmStatic
        fun paramsOf(activity: PolicyComplianceActivity): APIParam? {
            val flow = flowToggle + 59
            flowCounter = flow % 128
            // Null until onCreate has copied a non-null launching intent into params.
            val params = if (activity::params.isInitialized) activity.params else null
            if (flow % 2 != 0) {
                throw NullPointerException()
            }
            return params
        }

        // Dispatch stub: args[0] is the activity, args[1] tells whether to stop the animation view.
        @JvmStatic
        private fun applyCompletedState(args: Array<Any?>): Any? {
            // Expects args[1] to be a Boolean. A missing element or one of another type fails with
            // ArrayIndexOutOfBoundsException or ClassCastException before any view changes.
            val activity = args[0] as PolicyComplianceActivity
            val hideAnimation = args[1] as Boolean
            val flow = flowToggle + 83
            flowCounter = flow % 128
            activity.onTouchEvent()
            if (flow % 2 != 0) {
                val trap = 73 / 0
            }
            // Sets the title, message and detail texts, in that order, from fixed string resources
            // looked up through the application context. viewBinding has to be inflated already.
            activity.viewBinding.titleText.setText(
                activity.applicationContext.resources.getString(2131886853)
            )
            activity.viewBinding.messageText.setText(
                activity.applicationContext.resources.getString(2131886852)
            )
            if (!activity::viewBinding.isInitialized) {
                val missing = flowCounter + 23
                flowToggle = missing % 128
            }
            activity.viewBinding.detailText.setText(
                activity.applicationContext.resources.getString(2131886851)
            )
            // GONE removes the animation view from layout as well as hiding it, and clearAnimation
            // cancels any view animation attached to it. When hideAnimation is false, the view
            // keeps its current state.
            if (hideAnimation) {
                val animationView: AnimatedView = activity.viewBinding.animationView
                animationView.visibility = View.GONE
                animationView.clearAnimation()
                val after = flowToggle + 17
                flowCounter = after % 128
            }
            return null
        }

        @JvmStatic
        fun callStartActionModeForChild(activity: PolicyComplianceActivity) {
            val before = flowToggle + 73
            flowCounter = before % 128
            activity.startActionModeForChild()
            val after = flowCounter + 87
            flowToggle = after % 128
        }

        // Decodes an obfuscated char array through reflectively loaded cipher steps; the result goes to out[0].
        @JvmStatic
        private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
            // Turns chars into a String in two passes over one shared CipherState. The first pass
            // maps each char through a reflectively loaded static (Int, Any, Any) method and
            // stores the Long it returns. The second pass narrows each stored Long to a char. Both
            // passes advance only through a second reflective method taking (state, state).
            // Nothing in this method changes state.index, so that call is what moves each loop
            // forward and ends it.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The parity of decodeCounter + 47 picks one of two near-identical bodies. They differ
            // in how the Long is combined with decodeKey (bitwise or versus xor with a fixed
            // constant) and in how the loadClass arguments are built.
            while (state.index < chars.size) {
                val flow = decodeCounter + 47
                decodeToggle = flow % 128
                if (flow % 2 == 0) {
                    val position = state.index
                    val ch = chars[state.index]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code, state, state)
                        // Method lookups are memoised in ReflectionCache.methodCache under a fixed
                        // Int key. Both branches use the same key, so the class load and the name
                        // decoding run at most once, and every later character reuses the cached
                        // Method.
                        var method = ReflectionCache.methodCache.get(1668155217)
                        if (method == null) {
                            // The loadClass arguments come from platform calls on fixed inputs.
                            // For example, convertQuartSecToDecDegrees(0) is 0.0, so the sign
                            // expression yields 0 and the third argument is 32.
                            val classKey = (65441 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            val classOffset = 534 - (Process.myPid() shr 22)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ReflectionCache.loadClass(
                                classKey, classOffset,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 32
                            ) as Class<*>
                            val low: Byte = 0
                            val high = low
                            val names = arrayOfNulls<Any>(1)
                            // With a lengthSeed of 0, decodeMethodName yields a one-character name
                            // without reading its table. That name is built from startSeed, which
                            // is 0 here and 1 for the stepping method, so the two reflective
                            // methods get different names.
                            decodeMethodName(low.toShort(), high.toShort(), high.toInt(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(1668155217, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause makes callers see the
                        // original exception, and failures without a cause, such as a missing
                        // method, propagate unchanged.
                        throw e.cause ?: e
                    }
                    // The index is captured into position before the stepping call. The write
                    // therefore lands on the current character even though the next call moves
                    // state.index.
                    values[position] = value or (decodeKey + -1693819930071913729L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(1369501748)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            // elapsedRealtimeNanos is positive on a running device, so the sign
                            // term minus 1 gives char 0. MeasureSpec.getMode(0) is 0, giving 1740,
                            // and indexOf on the empty string is -1, giving a third argument of
                            // 30.
                            val cls = ReflectionCache.loadClass(
                                ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                                View.MeasureSpec.getMode(0) + 1740,
                                TextUtils.indexOf("", '0') + 31
                            ) as Class<*>
                            val low: Byte = 0
                            val high = (low + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(low.toShort(), high.toShort(), (high - 1).toByte().toInt(), names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1369501748, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val ch = chars[state.index]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code, state, state)
                        var method = ReflectionCache.methodCache.get(1668155217)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            val classKey = (65441 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar()
                            val classOffset = 534 - View.resolveSize(0, 0)
                            val uptime = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(
                                classKey, classOffset,
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 31
                            ) as Class<*>
                            val low: Byte = 0
                            val high = low
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(low.toShort(), high.toShort(), high.toInt(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(1668155217, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same slot as the other branch, but combined by xor: the value is xored with
                    // decodeKey xored with a fixed constant, so the two branches can yield
                    // different Longs for the same char.
                    values[position] = value xor (decodeKey xor -0x1781A8408D69D501L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(1369501748)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                1739 - KeyEvent.getModifierMetaStateMask().toByte(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 31
                            ) as Class<*>
                            val low: Byte = 0
                            val high = (low + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(low.toShort(), high.toShort(), (high - 1).toByte().toInt(), names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1369501748, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Second pass: state.index is reset to 0 and the same stepping call walks the array
            // again, this time copying each stored Long into the output.
            val decoded = CharArray(length)
            state.index = 0
            val start = decodeToggle + 37
            decodeCounter = start % 128
            // The parity of decodeCounter + 39 chooses between the two bodies here as well. Both
            // write the same char before stepping.
            while (state.index < chars.size) {
                val flow = decodeCounter + 39
                decodeToggle = flow % 128
                if (flow % 2 == 0) {
                    // toInt().toChar() keeps only the low 16 bits of each Long, so any higher bits
                    // produced by the first pass are dropped.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(1369501748)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 1740,
                                30 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val low: Byte = 0
                            val high = (low + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(low.toShort(), high.toShort(), (high - 1).toByte().toInt(), names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1369501748, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1369501748)
                    if (method == null) {
                        val classKey = TextUtils.indexOf("", "").toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            classKey,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1739,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 30
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(low.toShort(), high.toShort(), (high - 1).toByte().toInt(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1369501748, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The String spans the whole decoded array, so its length equals chars.size. An empty
            // input gives an empty string without making any reflective call.
            out[0] = String(decoded)
        }

        // Counters that decide which of the branches below is taken
        private var branchState = 0
        /**
         * branchToggle starts at 1 and branchState at 0. Instance methods such as initViews,
         * onPause and onClick also write both, so their values depend on every call made so far.
         */
        private var branchToggle = 1

        /**
         * Registers the receiver for the given action once
         */
        @JvmStatic
        private fun registerActionReceiver(args: Array<Any?>): Any? {
            // Logs the action together with whether the filter already holds it, and registers
            // only on first sight. The receiver is passed with the whole accumulated filter, so
            // after a second distinct action BroadcastHub is handed the same receiver with both
            // actions. The method returns null, so dispatch callers get nothing back.
            val activity = args[0] as PolicyComplianceActivity
            val action = args[1] as String
            branchToggle = (branchState + 101) % 128
            val receiverLogger = activity.logger.method("registerReceiver")
            receiverLogger.log(action, activity.intentFilter.hasAction(action).toString())
            if (!activity.intentFilter.hasAction(action)) {
                branchToggle = (branchState + 119) % 128
                receiverLogger.log("hasn't Action, registerReceiver, $action")
                activity.intentFilter.addAction(action)
                // Registration goes through the application context, the same one onDestroy uses
                // when it unregisters.
                BroadcastHub.from(activity.applicationContext).register(activity.receiver, activity.intentFilter)
                branchState = (branchToggle + 49) % 128
            }
            // branchToggle ends as branchState + 57 modulo 128, whichever of the paths above was
            // taken.
            val next = branchState + 57
            branchToggle = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        private val tertiaryDeltas: ByteArray? = byteArrayOf()
        private val secondaryDeltas: ByteArray? = byteArrayOf()
        private val primaryDeltas: ByteArray? = byteArrayOf()
        private var branchSeed: Int = 0
        private var branchCounter: Int = 0

        @JvmStatic
        fun setFlag(activity: PolicyComplianceActivity, enabled: Boolean) {
            dispatch(
                arrayOf<Any?>(activity, enabled), -1392961067, 1392961069,
                System.currentTimeMillis().toInt()
            )
        }

        @JvmStatic
        fun getLogger(activity: PolicyComplianceActivity): AgentLogger {
            return dispatch(
                arrayOf<Any?>(activity), -1017061415, 1017061416,
                System.currentTimeMillis().toInt()
            ) as AgentLogger
        }

        // Decodes a string from primaryDeltas into out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @JvmStatic
        private fun decodePrimary(offsetSeed: Byte, startValue: Int, lengthSeed: Byte, out: Array<Any?>) {
            // Produces 9 - 8 * lengthSeed bytes. The first byte is 119 - startValue, and each
            // later byte is the previous one minus the next table entry plus 10, reading from
            // index 12 - 8 * offsetSeed onward. With a lengthSeed of 1 the result is a single byte
            // and the table is never read; with 0, nine bytes are produced.
            val lengthFactor = lengthSeed * 8
            var current = 119 - startValue
            val table = primaryDeltas
            var index = 11 - offsetSeed * 8
            val result = ByteArray(9 - lengthFactor)
            val lastIndex = 8 - lengthFactor
            var pos: Int
            if (table == null) {
                pos = 0
                current = index + -lastIndex + 10
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = current.toByte()
                if (pos == lastIndex) {
                    // The two-argument java.lang.String constructor takes a high byte, here 0, so
                    // each byte becomes the char with the same unsigned 8-bit value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                pos++
                index++
                current = current + -table!![index] + 10
            }
        }

        // Decodes a string from secondaryDeltas into out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @JvmStatic
        private fun decodeSecondary(lengthSeed: Byte, startSeed: Short, offset: Int, out: Array<Any?>) {
            // Builds lengthSeed + 1 bytes. The first is 119 - 2 * startSeed, and each later byte
            // is the previous one minus the next table entry minus 2, with the first read at index
            // offset + 4. With a lengthSeed of 0 the block returns after the first byte, and the
            // table is not read.
            var index = offset + 4
            val table = secondaryDeltas
            val length = lengthSeed + 1
            var current = 119 - startSeed * 2
            val result = ByteArray(length)
            run block@{
                var delta: Int
                var pos: Int
                if (table == null) {
                    delta = length
                    pos = 0
                } else {
                    val first = 0
                    pos = first + 1
                    result[first] = current.toByte()
                    if (pos == length) {
                        return@block
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    index++
                    current = current + -delta - 2
                    val at = pos
                    pos = at + 1
                    result[at] = current.toByte()
                    if (pos == length) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            out[0] = java.lang.String(result, 0).toString()
        }

        // Decodes a string from tertiaryDeltas into out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @JvmStatic
        private fun decodeMethodName(offsetSeed: Short, startSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            // The result length is 1 - 3 * lengthSeed. Every caller here passes 0, giving one byte
            // equal to startSeed * 6 + 103, which is returned before the table is touched. The
            // table is read only for a negative lengthSeed, each step subtracting the entry at the
            // next index, starting from offsetSeed * 3 + 4.
            val table = tertiaryDeltas
            val lengthFactor = lengthSeed * 3
            var index = offsetSeed * 3 + 4
            var current = startSeed * 6 + 103
            val result = ByteArray(1 - lengthFactor)
            val lastIndex = 0 - lengthFactor
            var pos = -1
            if (table == null) {
                current = index + -lastIndex
                index++
            }
            while (true) {
                pos++
                result[pos] = current.toByte()
                if (pos == lastIndex) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                current += -table!![index]
                index++
            }
        }

        // called by PolicyComplianceCheckLambda (getViewModel) and EventReceiver (onAgentInitialized, checkCompliance)
        @JvmStatic
        fun getViewModel(activity: PolicyComplianceActivity): PolicyComplianceViewModel? =
            if (activity::viewModel.isInitialized) activity.viewModel else null

        /** The agent is up: the screen's view model, which reads the agent, can be made. */
        @JvmStatic
        fun onAgentInitialized(activity: PolicyComplianceActivity) {
            // ViewModelProvider keyed on the activity returns the instance already held in its
            // ViewModelStore when there is one. A repeated INITIALIZED broadcast therefore reuses
            // the same view model instead of creating a second one.
            activity.viewModel = androidx.lifecycle.ViewModelProvider(activity)[PolicyComplianceViewModel::class.java]
        }

        /** Follows the compliance states in the screen's stage scope (PolicyComplianceCheckLambda). */
        @JvmStatic
        fun checkCompliance(activity: PolicyComplianceActivity) {
            (activity.stageTracker().scopeRef.get() as StageScope).launch {
                // Runs inside the stage scope that observePolicyStage stored in scopeRef during
                // onCreate; if that slot were still empty, the cast before launch would throw. The
                // per-method logger comes through getLogger and is tagged checkCompliance.
                PolicyComplianceCheckLambda(activity, getLogger(activity).forMethod("checkCompliance"))
            }
        }
    }

    /** Handles the agent's enrollment, initialization and profile-state broadcasts. */
    private class EventReceiver(private val activity: PolicyComplianceActivity) : BroadcastReceiver() {

        /**
         * Static state of EventReceiver, shared by every receiver instance. counterA and counterB
         * advance modulo 128 as onReceive runs.
         */
        companion object {
            private val cipherTableG = byteArrayOf()
            private val lengthG: Int = 59
            private var indexA: Int = 0
            private var indexB: Int = 1
            private val cipherTableD = byteArrayOf()
            private val lengthD: Int = 156
            private val cipherTableA = byteArrayOf()
            private val lengthA: Int = 209
            private var counterA: Int = 0
            private var counterB: Int = 1
            private var encodedInts: IntArray = intArrayOf()

            /** Decodes the block-encrypted [ints] and stores the first [i] chars in os[0]. */
            private fun decryptIntsToString(i: Int, ints: IntArray, os: Array<Any?>) {
                val i1 = 2 % 2
                // enabled is the working CipherState for the whole call: its index walks ints, and
                // its left and right fields hold the two 32-bit halves of the current block.
                val enabled = CipherState()
                val cs = CharArray(4)
                // Each pair of Ints yields four chars, so the buffer holds twice as many chars as
                // there are ints. The final String keeps only the first i of them, and an i larger
                // than the buffer throws.
                val cs1 = CharArray(ints.size * 2)
                // Key schedule: every entry of encodedInts is passed through a reflectively
                // resolved Int-to-Int method, cached in ReflectionCache.memberCache under one key,
                // to build the round keys.
                var w1 = encodedInts
                if (w1 != null) {
                    val i2 = indexB + 111
                    indexA = i2 % 128
                    val length: Int
                    val is1: IntArray
                    var i3: Int
                    if (i2 % 2 != 0) {
                        length = w1.size
                        is1 = IntArray(length)
                        i3 = 1
                    } else {
                        length = w1.size
                        is1 = IntArray(length)
                        i3 = 0
                    }
                    // The parity of indexB + 23 chooses between the two loop bodies; both store
                    // the transformed value at the same position of is1.
                    while (i3 < length) {
                        val i4 = indexB + 23
                        indexA = i4 % 128
                        if (i4 % 2 != 0) {
                            val i5 = w1[i3]
                            val intValue = try {
                                val os1 = arrayOf<Any?>(i5)
                                var o1 = ReflectionCache.memberCache.get(-1102891679)
                                if (o1 == null) {
                                    val c = ReflectionCache.loadClass(TextUtils.getTrimmedLength("").toChar(),
                                            1887 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                            33 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    decryptWithTableG(b, b1, (b1 + 2).toByte(), os2)
                                    o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.memberCache.put(-1102891679, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                val cause = e1.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e1
                            }
                            is1[i3] = intValue
                            i3 = 0
                            continue
                        }
                        val i5 = w1[i3]
                        val intValue = try {
                            val os1 = arrayOf<Any?>(i5)
                            var o1 = ReflectionCache.memberCache.get(-1102891679)
                            if (o1 == null) {
                                val c = ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0) + 1888,
                                        ImageFormat.getBitsPerPixel(0) + 34) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                decryptWithTableG(b, b1, (b1 + 2).toByte(), os2)
                                o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.memberCache.put(-1102891679, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        is1[i3] = intValue
                        i3++
                    }
                    w1 = is1
                }
                // The transformed keys are copied into is1, which is sized from the first pass.
                // The cipher loop reads entries 0 to 17 of it, so fewer than 18 keys throws
                // ArrayIndexOutOfBoundsException.
                val length = w1.size
                val is1 = IntArray(length)
                var w2 = encodedInts
                if (w2 != null) {
                    val length1 = w2.size
                    val is2 = IntArray(length1)
                    // Second transform of the same encodedInts, using the same cached method key;
                    // its result, not the first pass, is what gets copied into is1.
                    for (i2 in 0 until length1) {
                        val i3 = indexB + 73
                        indexA = i3 % 128
                        val i4 = i3 % 2
                        val i5 = w2[i2]
                        val intValue = try {
                            val os1 = arrayOf<Any?>(i5)
                            var o1 = ReflectionCache.memberCache.get(-1102891679)
                            if (o1 == null) {
                                val c = ReflectionCache.loadClass(Color.alpha(0).toChar(),
                                        (android.os.Process.myTid() shr 22) + 1887,
                                        33 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                decryptWithTableG(b, b1, (b1 + 2).toByte(), os2)
                                o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.memberCache.put(-1102891679, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        is2[i2] = intValue
                    }
                    w2 = is2
                }
                System.arraycopy(w2, 0, is1, 0, length)
                enabled.index = 0
                val i2 = indexB + 119
                indexA = i2 % 128
                val i3 = i2 % 2
                // ints is consumed two Ints per block, each split into two 16-bit chars that are
                // rejoined into the left and right halves. An odd count reads past the end on the
                // last block.
                while (enabled.index < ints.size) {
                    val i4 = indexB + 45
                    indexA = i4 % 128
                    val i5 = i4 % 2
                    cs[0] = (ints[enabled.index] shr 16).toChar()
                    cs[1] = ints[enabled.index].toChar()
                    cs[2] = (ints[enabled.index + 1] shr 16).toChar()
                    cs[3] = ints[enabled.index + 1].toChar()
                    enabled.left = (cs[0].code shl 16) + cs[1].code
                    enabled.right = (cs[2].code shl 16) + cs[3].code
                    // CipherState.reverseKeys is applied to is1 once before the sixteen rounds and
                    // once after the block, so it brackets every block.
                    CipherState.reverseKeys(is1)
                    // Sixteen rounds. left is xored with round key i6 and fed to roundFunction;
                    // the reflective method combines that output with the state; then the halves
                    // move, with the old right becoming left and the method's result becoming the
                    // new right.
                    for (i6 in 0 until 16) {
                        enabled.left = enabled.left xor is1[i6]
                        val n1 = CipherState.roundFunction(enabled.left)
                        val intValue = try {
                            val os1 = arrayOfNulls<Any>(4)
                            os1[3] = enabled
                            os1[2] = enabled
                            os1[1] = n1
                            os1[0] = enabled
                            var o1 = ReflectionCache.memberCache.get(1769301382)
                            if (o1 == null) {
                                val c = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val c1 = ReflectionCache.loadClass(c,
                                        712 - (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1),
                                        32 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                decryptWithTableG(b, b1, (b1 + 3).toByte(), os2)
                                o1 = c1.getMethod(os2[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java)
                                ReflectionCache.memberCache.put(1769301382, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        enabled.left = enabled.right
                        enabled.right = intValue
                    }
                    // After the rounds, the last swap is undone, and keys 16 and 17 are xored into
                    // right and left. The resulting block is split back into four 16-bit chars.
                    val c = enabled.left
                    enabled.left = enabled.right
                    enabled.right = c
                    enabled.right = enabled.right xor is1[16]
                    enabled.left = enabled.left xor is1[17]
                    val c1 = enabled.left
                    val w3 = enabled.right
                    cs[0] = (enabled.left ushr 16).toChar()
                    cs[1] = enabled.left.toChar()
                    cs[2] = (enabled.right ushr 16).toChar()
                    cs[3] = enabled.right.toChar()
                    CipherState.reverseKeys(is1)
                    // The four chars are written starting at twice the current input index, so the
                    // pair of Ints at index k fills output positions 2k to 2k + 3.
                    cs1[enabled.index * 2] = cs[0]
                    cs1[enabled.index * 2 + 1] = cs[1]
                    cs1[enabled.index * 2 + 2] = cs[2]
                    cs1[enabled.index * 2 + 3] = cs[3]
                    // This reflective call receives the state twice. It is the only step in the
                    // loop that can change enabled.index, so it decides when the loop ends.
                    try {
                        val os1 = arrayOf<Any?>(enabled, enabled)
                        var o1 = ReflectionCache.memberCache.get(166923974)
                        if (o1 == null) {
                            val c2 = ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    android.os.Process.getGidForName("") + 1025,
                                    21 - (android.os.Process.myPid() shr 22)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decryptWithTableG(b, b1, b1, os2)
                            o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.memberCache.put(166923974, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                }
                os[0] = String(cs1, 0, i)
            }

            /** Decodes a string from [cipherTableA] into os[0]. */
            private fun decryptWithTableA(s: Short, i: Int, s1: Short, os: Array<Any?>) {
                // Produces 9 - 8 * s1 bytes starting from s + 69; each later byte is the previous
                // one minus the next table entry plus 10, with the first read at index 12 - 8 * i.
                // In onReceive, the calls with s1 = 1 return a single byte, s + 69, without
                // reading the table. The call with (0, 1, 0) returns nine bytes, reading from
                // index 4 onward.
                var i1 = 12 - i * 8
                val bs = cipherTableA
                val i2 = s1 * 8
                var i3 = s + 69
                val bs1 = ByteArray(9 - i2)
                val i4 = 8 - i2
                run block@{
                    var i5: Int
                    var i6: Int
                    if (bs == null) {
                        i5 = i4
                        i6 = 0
                    } else {
                        i6 = 0
                        bs1[i6] = i3.toByte()
                        if (i6 == i4) {
                            return@block
                        }
                        i6++
                        i5 = bs[i1].toInt()
                    }
                    while (true) {
                        i3 = i3 + -i5 + 10
                        i1++
                        bs1[i6] = i3.toByte()
                        if (i6 == i4) {
                            break
                        }
                        i6++
                        i5 = bs[i1].toInt()
                    }
                }
                // ISO_8859_1 maps each byte to the char with the same unsigned value, so no byte
                // is lost or replaced.
                os[0] = String(bs1, Charsets.ISO_8859_1)
            }

            /** Decodes a string from [cipherTableD] into os[0]. */
            private fun decryptWithTableD(b: Byte, s: Short, i: Int, os: Array<Any?>) {
                // Builds b + 9 bytes starting from s * 42 + 69; each later byte adds the next
                // table entry plus 2, with the first read at index 78 - i. In onReceive the
                // arguments are themselves read from cipherTableD, so both the output length and
                // its start depend on that table.
                val bs = cipherTableD
                var i1 = s * 42 + 69
                var i2 = 77 - i
                val bs1 = ByteArray(b + 9)
                val i3 = b + 8
                var i4: Int
                if (bs == null) {
                    i1 = i3 + i2 + 2
                    i4 = 0
                } else {
                    i4 = 0
                }
                while (true) {
                    bs1[i4] = i1.toByte()
                    val i5 = i4 + 1
                    if (i4 == i3) {
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    i2++
                    i1 = i1 + bs[i2] + 2
                    i4 = i5
                }
            }

            /** Decodes a string from [cipherTableG] into os[0]. */
            private fun decryptWithTableG(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
                // Builds 2 * b + 1 bytes. Every caller here passes b = 0, so the result is the
                // single byte b2 + 102 and the table is not read; the three call sites pass b2
                // values of 2, 3 and 0 and so get distinct one-character names. With a larger b,
                // each step would subtract the next entry, starting at index 4 - 4 * b1.
                var i = 4 - b1 * 4
                val bs = cipherTableG
                var i1 = b2 + 102
                val i2 = b * 2
                val bs1 = ByteArray(i2 + 1)
                var i3 = -1
                if (bs == null) {
                    i1 = i2 + -i++
                }
                while (true) {
                    i3++
                    bs1[i3] = i1.toByte()
                    if (i3 == i2) {
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    val b3 = bs[i]
                    i++
                    i1 += -b3
                }
            }
        }

        /**
         * Before looking at the action, runs four stages in a fixed order, each following one
         * pattern. It reads a stored long and a stored result array from static fields of
         * reflectively loaded classes. The stored result is reused while the long plus a fixed
         * offset is at least the value returned by the method named by s and s1; otherwise it is
         * recomputed and stored with a fresh long. Each stage then compares the first Ints of
         * result[0] and result[1]. Only after all four stages does it log the action and react to
         * it.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val i = 2 % 2
            val i1 = 22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val ints = intArrayOf()
            val os = arrayOfNulls<Any>(1)
            // s and s1 name a class and a no-argument static method. They are decoded once per
            // broadcast and then called at every freshness check below, which casts the result to
            // Long.
            decryptIntsToString(i1, ints, os)
            val s = os[0] as String
            val i2 = 14 - TextUtils.lastIndexOf("", '0', 0, 0)
            val ints1 = intArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decryptIntsToString(i2, ints1, os1)
            val s1 = os1[0] as String
            val c = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val i3 = 364 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val c1 = ReflectionCache.loadClass(c, i3,
                    41 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>
            val b: Byte = 0
            val b1 = (b + 1).toByte()
            val b2 = (b1 - 1).toByte()
            val os2 = arrayOfNulls<Any>(1)
            decryptWithTableA(b.toShort(), b1.toInt(), b2.toShort(), os2)
            // The stored long comes from a static field whose name decryptWithTableA builds from
            // the (0, 1, 0) arguments.
            val l = c1.getField(os2[0] as String).getLong(null)
            val os3: Array<Any?>
            // -1 marks that no long has been stored yet and forces the recompute branch; any other
            // value, plus the offset, is compared with the current s/s1 value.
            if (l != -1L && l + 1904L >= (Class.forName(s).getDeclaredMethod(s1).invoke(null) as Long)) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val c2 = ReflectionCache.loadClass(((if (globalActionKeyTimeout < 0L)
                        -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 364, 40 - View.MeasureSpec.getMode(0)) as Class<*>
                val os4 = arrayOfNulls<Any>(1)
                decryptWithTableA(50.toShort(), b.toInt(), b1.toShort(), os4)
                val o1 = c2.getField(os4[0] as String).get(null)
                os3 = try {
                    // The reuse branch passes the stored result object, 2069647243 and 0 to a
                    // cached (Object[], Int, Int) method. The recompute branch hands 2069647243 to
                    // its producer as well.
                    val os5 = arrayOfNulls<Any>(3)
                    os5[2] = 0
                    os5[1] = 2069647243
                    os5[0] = o1
                    var o2 = ReflectionCache.memberCache.get(-1884585864)
                    if (o2 == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        o2 = (ReflectionCache.loadClass((1
                                - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                2056 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                TextUtils.lastIndexOf("", '0') + 31) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-1884585864, o2)
                    }
                    (o2 as Method).invoke(null, *os5) as Array<Any?>
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
            } else {
                val i4 = KeyEvent.getModifierMetaStateMask().toByte() + 17
                val ints2 = intArrayOf()
                val os4 = arrayOfNulls<Any>(1)
                decryptIntsToString(i4, ints2, os4)
                val c2 = Class.forName(os4[0] as String)
                val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
                val i5 = 17 - (if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1)
                val ints3 = intArrayOf()
                val os5 = arrayOfNulls<Any>(1)
                decryptIntsToString(i5, ints3, os5)
                // The recompute branch derives an Int from this receiver through a method whose
                // class and name come from decryptIntsToString. It then passes that Int, 0 and
                // 2069647243 to a three-Int method resolved from cipherTableA names.
                val intValue = c2.getMethod(os5[0] as String, Any::class.java).invoke(null, this) as Int
                os3 = try {
                    val os6 = arrayOfNulls<Any>(3)
                    os6[2] = 2069647243
                    os6[1] = 0
                    os6[0] = intValue
                    var o1 = ReflectionCache.memberCache.get(-1581800613)
                    if (o1 == null) {
                        val c3 = Drawable.resolveOpacity(0, 0).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val c4 = ReflectionCache.loadClass(c3,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 363,
                                40 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                        val os7 = arrayOfNulls<Any>(1)
                        decryptWithTableA(30.toShort(), b.toInt(), b1.toShort(), os7)
                        o1 = c4.getMethod(os7[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-1581800613, o1)
                    }
                    (o1 as Method).invoke(null, *os6) as Array<Any?>
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                val c3 = KeyEvent.keyCodeFromString("").toChar()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val c4 = ReflectionCache.loadClass(c3,
                        365 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        40 - TextUtils.getTrimmedLength("")) as Class<*>
                val os6 = arrayOfNulls<Any>(1)
                decryptWithTableA(50.toShort(), b.toInt(), b1.toShort(), os6)
                // The fresh result is stored first, then the freshly read s/s1 value goes into the
                // long field. That pair is what the reuse test reads on the next broadcast.
                c4.getField(os6[0] as String).set(null, os3)
                val longValue: Long = try {
                    Class.forName(s).getDeclaredMethod(s1).invoke(null) as Long
                } catch (e1: Exception) {
                    // Any failure of the s/s1 call here is replaced by a bare RuntimeException,
                    // which carries no cause.
                    throw RuntimeException()
                }
                val l1: Long = longValue
                val c5 = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val i6 = ExpandableListView.getPackedPositionGroup(0L) + 364
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val c6 = ReflectionCache.loadClass(c5, i6,
                        40 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
                val os7 = arrayOfNulls<Any>(1)
                decryptWithTableA(b.toShort(), b1.toInt(), b2.toShort(), os7)
                c6.getField(os7[0] as String).set(null, l1)
            }
            // os3 holds IntArrays at 0 and 1 and Strings at 2 to 8. The Strings are read only when
            // the two first Ints differ.
            val i4 = (os3[1] as IntArray)[0]
            if ((os3[0] as IntArray)[0] != i4) {
                val list: MutableList<Any?> = ArrayList()
                list.add(os3[2] as String)
                list.add(os3[3] as String)
                list.add(os3[4] as String)
                list.add(os3[5] as String)
                list.add(os3[6] as String)
                list.add(os3[7] as String)
                list.add(os3[8] as String)
            }
            val c2 = ReflectionCache.loadClass((-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    472 - Color.alpha(0), View.getDefaultSize(0, 0) + 30) as Class<*>
            val b3: Byte = 41
            val os4 = arrayOfNulls<Any>(1)
            decryptWithTableA(b3.toShort(), b.toInt(), b1.toShort(), os4)
            val l1 = c2.getField(os4[0] as String).getLong(null)
            val os5: Array<Any?>
            if (l1 != -1L && l1 + 4611686018427387768L
                    >= (Class.forName(s).getDeclaredMethod(s1).invoke(null) as Long)) {
                val c3 = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val i5 = View.MeasureSpec.getMode(0) + 472
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val c4 = ReflectionCache.loadClass(c3, i5,
                        31 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>
                val os6 = arrayOfNulls<Any>(1)
                decryptWithTableA(50.toShort(), b.toInt(), b1.toShort(), os6)
                // Stage two follows the same pattern with its own fields, cache key and the Int
                // 1602802325.
                val o1 = c4.getField(os6[0] as String).get(null)
                os5 = try {
                    val os7 = arrayOfNulls<Any>(3)
                    os7[2] = 0
                    os7[1] = 1602802325
                    os7[0] = o1
                    var o2 = ReflectionCache.memberCache.get(-1805381496)
                    if (o2 == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        o2 = (ReflectionCache.loadClass(((if (length > 0.0f) 1
                                else if (length == 0.0f) 0 else -1) + 40073).toChar(), 2085 - TextUtils.getCapsMode("", 0, 0),
                                KeyEvent.getModifierMetaStateMask().toByte() + 35) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-1805381496, o2)
                    }
                    (o2 as Method).invoke(null, *os7) as Array<Any?>
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
            } else {
                val length = PointF.length(0.0f, 0.0f)
                val i5 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16
                val ints2 = intArrayOf()
                val os6 = arrayOfNulls<Any>(1)
                decryptIntsToString(i5, ints2, os6)
                val c3 = Class.forName(os6[0] as String)
                val i6 = MotionEvent.axisFromString("") + 17
                val ints3 = intArrayOf()
                val os7 = arrayOfNulls<Any>(1)
                decryptIntsToString(i6, ints3, os7)
                // As in stage one, an Int is derived from this receiver, here paired with an
                // instance built through a cached one-Int constructor.
                val intValue = c3.getMethod(os7[0] as String, Any::class.java).invoke(null, this) as Int
                val o1: Any? = try {
                    val os8 = arrayOf<Any?>(1181205330)
                    var o2 = ReflectionCache.memberCache.get(314156401)
                    if (o2 == null) {
                        o2 = (ReflectionCache.loadClass((59838 - TextUtils.getTrimmedLength("")).toChar(),
                                433 - Color.argb(0, 0, 0, 0),
                                39 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>)
                                .getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(314156401, o2)
                    }
                    (o2 as Constructor<*>).newInstance(*os8)
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // IntegrityVerifier.shared.verify receives the receiver-derived Int, the
                // constructed instance and 1602802325, the same Int that the reuse branch passes.
                os5 = IntegrityVerifier.shared.verify(intValue, o1, 1602802325)
                val maxVolume = AudioTrack.getMaxVolume()
                val c4 = ReflectionCache.loadClass((1
                        - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        472 - (ViewConfiguration.getTapTimeout() shr 16), 29 - TextUtils.indexOf("", '0')) as Class<*>
                val os8 = arrayOfNulls<Any>(1)
                decryptWithTableA(50.toShort(), b.toInt(), b1.toShort(), os8)
                c4.getField(os8[0] as String).set(null, os5)
                val longValue: Long = try {
                    Class.forName(s).getDeclaredMethod(s1).invoke(null) as Long
                } catch (e1: Exception) {
                    throw RuntimeException()
                }
                val l2: Long = longValue
                val c5 = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 472,
                        30 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                val os9 = arrayOfNulls<Any>(1)
                decryptWithTableA(b3.toShort(), b.toInt(), b1.toShort(), os9)
                c5.getField(os9[0] as String).set(null, l2)
            }
            val i5 = (os5[1] as IntArray)[0]
            val i6 = (os5[0] as IntArray)[0]
            // When the first Ints are equal, the result goes straight to the follow-up call.
            // Otherwise a (Long, Long) method on a class named from cipherTableD is called first,
            // and then the same follow-up call is made.
            if (i6 == i5) {
                val i7 = (os5[3] as IntArray)[0]
                try {
                    val os6 = arrayOfNulls<Any>(3)
                    os6[2] = 0
                    os6[1] = i7
                    os6[0] = os5
                    var o1 = ReflectionCache.memberCache.get(-1805381496)
                    if (o1 == null) {
                        val c3 = ((ViewConfiguration.getTouchSlop() shr 8) + 40073).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        o1 = (ReflectionCache.loadClass(c3,
                                2086 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                TextUtils.lastIndexOf("", '0', 0) + 35) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-1805381496, o1)
                    }
                    (o1 as Method).invoke(null, *os6)
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
            } else {
                ArrayList<Any?>().add(os5[2] as String)
                // The Int is widened before the xor, so i5 xor i6 fills the low 32 bits and the
                // sign extension is flipped by the constant's high bits. For example, i5 = 3 and
                // i6 = 5 give 6 in the low half.
                val l2 = (i5 xor i6).toLong() xor 0x6aaeea4100000000L
                try {
                    val os6 = arrayOfNulls<Any>(2)
                    os6[1] = 1789848131L
                    os6[0] = l2
                    val bs = cipherTableD
                    val b4 = bs[31]
                    val b5 = bs[14]
                    val os7 = arrayOfNulls<Any>(1)
                    decryptWithTableD(b4, b5.toShort(), 74, os7)
                    val c3 = Class.forName(os7[0] as String)
                    val b6 = (bs[14] - 1).toByte()
                    val b7 = b6
                    val os8 = arrayOfNulls<Any>(1)
                    decryptWithTableD(b6, b7.toShort(), (b7.toInt() or 0x3a).toByte().toInt(), os8)
                    c3.getMethod(os8[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, *os6)
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // The follow-up call takes the whole result array and the first Int of its element
                // 3.
                val i7 = (os5[3] as IntArray)[0]
                try {
                    val os6 = arrayOfNulls<Any>(3)
                    os6[2] = 0
                    os6[1] = i7
                    os6[0] = os5
                    var o1 = ReflectionCache.memberCache.get(-1805381496)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass((ExpandableListView.getPackedPositionChild(0L) + 40074).toChar(),
                                Drawable.resolveOpacity(0, 0) + 2085,
                                34 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-1805381496, o1)
                    }
                    (o1 as Method).invoke(null, *os6)
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                val i8 = counterA + 49
                counterB = i8 % 128
                val i9 = i8 % 2
            }
            (PolicyComplianceActivity.dispatch(arrayOf<Any?>(activity), -1017061415, 1017061416,
                    System.currentTimeMillis().toInt()) as AgentLogger).forMethod("eventReceiver")
                    .log("onReceive: " + intent.action)
            val c3 = (33720 - TextUtils.indexOf("", "")).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val c4 = ReflectionCache.loadClass(c3,
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 307,
                    View.MeasureSpec.getSize(0) + 31) as Class<*>
            val b4: Byte = 30
            val os6 = arrayOfNulls<Any>(1)
            decryptWithTableA(b4.toShort(), b.toInt(), b1.toShort(), os6)
            // Stage three reads its long from a field named with the (30, 0, 1) arguments, and
            // uses the Int 760285313.
            val l2 = c4.getField(os6[0] as String).getLong(null)
            val os7: Array<Any?>
            if (l2 != -1L && l2 + 4611686018427387779L
                    >= (Class.forName(s).getDeclaredMethod(s1).invoke(null) as Long)) {
                val i7 = counterB + 53
                counterA = i7 % 128
                val i8 = i7 % 2
                val c5 = (33720 - KeyEvent.getDeadChar(0, 0)).toChar()
                val i9 = 308 - TextUtils.indexOf("", "")
                val uptimeMillis = SystemClock.uptimeMillis()
                val c6 = ReflectionCache.loadClass(c5, i9,
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 30) as Class<*>
                val os8 = arrayOfNulls<Any>(1)
                decryptWithTableA(b.toShort(), b1.toInt(), b2.toShort(), os8)
                val o1 = c6.getField(os8[0] as String).get(null)
                os7 = try {
                    val os9 = arrayOfNulls<Any>(3)
                    os9[2] = 0
                    os9[1] = 760285313
                    os9[0] = o1
                    var o2 = ReflectionCache.memberCache.get(-565933225)
                    if (o2 == null) {
                        o2 = (ReflectionCache.loadClass((-1 - TextUtils.indexOf("", '0')).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 2029,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 27) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-565933225, o2)
                    }
                    (o2 as Method).invoke(null, *os9) as Array<Any?>
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
            } else {
                // The application context, rather than the receiver's own context, is handed to
                // the four-argument method below.
                val context1 = if (context != null) context.applicationContext else context
                val i7 = (ViewConfiguration.getScrollBarSize() shr 8) + 16
                val ints2 = intArrayOf()
                val os8 = arrayOfNulls<Any>(1)
                decryptIntsToString(i7, ints2, os8)
                val c5 = Class.forName(os8[0] as String)
                val i8 = 16 - View.resolveSize(0, 0)
                val ints3 = intArrayOf()
                val os9 = arrayOfNulls<Any>(1)
                decryptIntsToString(i8, ints3, os9)
                val intValue = c5.getMethod(os9[0] as String, Any::class.java).invoke(null, this) as Int
                os7 = try {
                    val os10 = arrayOfNulls<Any>(4)
                    os10[3] = 760285313
                    os10[2] = 0
                    os10[1] = intValue
                    os10[0] = context1
                    val bs = cipherTableD
                    val b5 = bs[16]
                    val b6 = bs[14]
                    val b7 = (bs[5] - 1).toByte()
                    val os11 = arrayOfNulls<Any>(1)
                    decryptWithTableD(b5, b6.toShort(), b7.toInt(), os11)
                    val c6 = Class.forName(os11[0] as String)
                    val b8 = (bs[14] - 1).toByte()
                    val b9 = b8
                    val os12 = arrayOfNulls<Any>(1)
                    decryptWithTableD(b8, b9.toShort(), (b9.toInt() or 0x3a).toByte().toInt(), os12)
                    c6.getMethod(os12[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(null, *os10) as Array<Any?>
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
                // The recomputed result and then the new long are written to static fields,
                // mirroring stages one and two.
                val c6 = ReflectionCache.loadClass(((ViewConfiguration.getLongPressTimeout() shr 16) + 33720).toChar(),
                        308 - View.resolveSize(0, 0),
                        31 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                val os10 = arrayOfNulls<Any>(1)
                decryptWithTableA(b.toShort(), b1.toInt(), b2.toShort(), os10)
                c6.getField(os10[0] as String).set(null, os7)
                val longValue: Long = try {
                    Class.forName(s).getDeclaredMethod(s1).invoke(null) as Long
                } catch (e2: Exception) {
                    throw RuntimeException()
                }
                val l3: Long = longValue
                val c7 = ReflectionCache.loadClass((33720
                        - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        308 - TextUtils.getOffsetBefore("", 0),
                        30 - android.os.Process.getGidForName("")) as Class<*>
                val os11 = arrayOfNulls<Any>(1)
                decryptWithTableA(b4.toShort(), b.toInt(), b1.toShort(), os11)
                c7.getField(os11[0] as String).set(null, l3)
            }
            val i7 = (os7[1] as IntArray)[0]
            val i8 = (os7[0] as IntArray)[0]
            val os8: Array<Any?>
            // Stage three keeps its follow-up result in os8. Its element 4 later drives the
            // PROFILE_STATE_CHANGED comparison in the action switch.
            if (i8 == i7) {
                val i9 = (os7[4] as IntArray)[0]
                os8 = try {
                    val os9 = arrayOfNulls<Any>(3)
                    os9[2] = 0
                    os9[1] = i9
                    os9[0] = os7
                    var o1 = ReflectionCache.memberCache.get(-565933225)
                    if (o1 == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        o1 = (ReflectionCache.loadClass(((if (elapsedRealtime < 0L)
                                -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 2029,
                                26 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-565933225, o1)
                    }
                    (o1 as Method).invoke(null, *os9) as Array<Any?>
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
            } else {
                // On a mismatch, two cached one-argument methods each receive the result array,
                // and their returns are collected before the follow-up call.
                val list: MutableList<Any?> = ArrayList()
                val o1: Any? = try {
                    val os9 = arrayOf<Any?>(os7)
                    var o2 = ReflectionCache.memberCache.get(-1655456073)
                    if (o2 == null) {
                        val c5 = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        o2 = (ReflectionCache.loadClass(c5,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2027,
                                27 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>)
                                .getMethod("", Array<Any>::class.java)
                        ReflectionCache.memberCache.put(-1655456073, o2)
                    }
                    (o2 as Method).invoke(null, *os9)
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
                list.add(o1)
                val o2: Any? = try {
                    val os9 = arrayOf<Any?>(os7)
                    var o3 = ReflectionCache.memberCache.get(680733818)
                    if (o3 == null) {
                        val c5 = (android.os.Process.myPid() shr 22).toChar()
                        val i9 = Color.alpha(0) + 2028
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        o3 = (ReflectionCache.loadClass(c5, i9,
                                28 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>)
                                .getMethod("", Array<Any>::class.java)
                        ReflectionCache.memberCache.put(680733818, o3)
                    }
                    (o3 as Method).invoke(null, *os9)
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
                list.add(o2)
                val ints2 = IntArray(i8)
                val i9 = i8 - 1
                ints2[i9] = 1
                Toast.makeText(null, ints2[i8 * i9 % 2 - 1], 1).show()
                val i10 = (os7[4] as IntArray)[0]
                os8 = try {
                    val os9 = arrayOfNulls<Any>(3)
                    os9[2] = 0
                    os9[1] = i10
                    os9[0] = os7
                    var o3 = ReflectionCache.memberCache.get(-565933225)
                    if (o3 == null) {
                        o3 = (ReflectionCache.loadClass((-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2028,
                                27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-565933225, o3)
                    }
                    (o3 as Method).invoke(null, *os9) as Array<Any?>
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
            }
            val c5 = ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0).toChar(),
                    280 - TextUtils.indexOf("", '0', 0, 0), View.MeasureSpec.getMode(0) + 27) as Class<*>
            val os9 = arrayOfNulls<Any>(1)
            decryptWithTableA(b.toShort(), b1.toInt(), b2.toShort(), os9)
            // Stage four reads its long from the field named with the (0, 1, 0) arguments, the
            // same arguments stage one used, and uses the Int 628575914.
            val l3 = c5.getField(os9[0] as String).getLong(null)
            val os10: Array<Any?>
            if (l3 != -1L && l3 + 4611686018427387875L
                    >= (Class.forName(s).getDeclaredMethod(s1).invoke(null) as Long)) {
                val i9 = counterB + 13
                counterA = i9 % 128
                val i10 = i9 % 2
                val c6 = TextUtils.indexOf("", "", 0, 0).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val c7 = ReflectionCache.loadClass(c6,
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 282,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27) as Class<*>
                val os11 = arrayOfNulls<Any>(1)
                decryptWithTableA(50.toShort(), b.toInt(), b1.toShort(), os11)
                val o1 = c7.getField(os11[0] as String).get(null)
                os10 = try {
                    val os12 = arrayOfNulls<Any>(3)
                    os12[2] = 0
                    os12[1] = 628575914
                    os12[0] = o1
                    var o2 = ReflectionCache.memberCache.get(-1394669704)
                    if (o2 == null) {
                        o2 = (ReflectionCache.loadClass(((android.os.Process.myPid() shr 22) + 53144).toChar(),
                                2016 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                11 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-1394669704, o2)
                    }
                    (o2 as Method).invoke(null, *os12) as Array<Any?>
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
            } else {
                // The application context is taken only when context is non-null; that choice
                // later decides whether the new result is stored.
                val applicationContext: Context?
                if (context != null) {
                    val i9 = counterB + 3
                    counterA = i9 % 128
                    val i10 = i9 % 2
                    applicationContext = context.applicationContext
                    val i11 = counterB + 59
                    counterA = i11 % 128
                    val i12 = i11 % 2
                } else {
                    applicationContext = context
                }
                val i9 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 16
                val ints2 = intArrayOf()
                val os11 = arrayOfNulls<Any>(1)
                decryptIntsToString(i9, ints2, os11)
                val c6 = Class.forName(os11[0] as String)
                val i10 = 16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val ints3 = intArrayOf()
                val os12 = arrayOfNulls<Any>(1)
                decryptIntsToString(i10, ints3, os12)
                val intValue = c6.getMethod(os12[0] as String, Any::class.java).invoke(null, this) as Int
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val i11 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 64
                val ints4 = intArrayOf()
                // ss holds two Strings, each from decryptIntsToString, passed together as the
                // String[] argument of the five-argument method.
                val ss = arrayOfNulls<String>(2)
                val os13 = arrayOfNulls<Any>(1)
                decryptIntsToString(i11, ints4, os13)
                ss[0] = os13[0] as String
                val i12 = 64 - TextUtils.indexOf("", "", 0, 0)
                val ints5 = intArrayOf()
                val os14 = arrayOfNulls<Any>(1)
                decryptIntsToString(i12, ints5, os14)
                ss[1] = os14[0] as String
                os10 = try {
                    val os15 = arrayOfNulls<Any>(5)
                    os15[4] = 628575914
                    os15[3] = 0
                    os15[2] = intValue
                    os15[1] = ss
                    os15[0] = applicationContext
                    val bs = cipherTableD
                    val b5 = (bs[31] - 1).toByte()
                    val b6 = bs[14]
                    val b7 = bs[62]
                    val os16 = arrayOfNulls<Any>(1)
                    decryptWithTableD(b5, b6.toShort(), b7.toInt(), os16)
                    val c7 = Class.forName(os16[0] as String)
                    val b8 = bs[14]
                    val b9 = (b8 - 1).toByte()
                    val os17 = arrayOfNulls<Any>(1)
                    decryptWithTableD(b8, b9.toShort(), b9.toInt(), os17)
                    c7.getMethod(os17[0] as String, Context::class.java, Array<String>::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *os15) as Array<Any?>
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
                val i13 = (os10[1] as IntArray)[0]
                val i14 = (os10[0] as IntArray)[0]
                // The result and its long are stored only when an application context was
                // available. Otherwise os10 is used for this broadcast but not kept.
                if (applicationContext != null) {
                    val i15 = counterB + 71
                    counterA = i15 % 128
                    val i16 = i15 % 2
                    val c7 = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val c8 = ReflectionCache.loadClass(c7,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 280,
                            TextUtils.indexOf("", '0', 0) + 28) as Class<*>
                    val os15 = arrayOfNulls<Any>(1)
                    decryptWithTableA(50.toShort(), b.toInt(), b1.toShort(), os15)
                    c8.getField(os15[0] as String).set(null, os10)
                    val longValue: Long = try {
                        Class.forName(s).getDeclaredMethod(s1).invoke(null) as Long
                    } catch (e2: Exception) {
                        throw RuntimeException()
                    }
                    val l4: Long = longValue
                    val c9 = ReflectionCache.loadClass(View.MeasureSpec.getSize(0).toChar(),
                            281 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ImageFormat.getBitsPerPixel(0) + 28) as Class<*>
                    val os16 = arrayOfNulls<Any>(1)
                    decryptWithTableA(b.toShort(), b1.toInt(), b2.toShort(), os16)
                    c9.getField(os16[0] as String).set(null, l4)
                }
            }
            val i9 = (os10[1] as IntArray)[0]
            val i10 = (os10[0] as IntArray)[0]
            val os11: Array<Any?>
            // Both outcomes end in the same cached follow-up call, fed with element 2 of os10.
            if (i10 == i9) {
                val i11 = (os10[2] as IntArray)[0]
                os11 = try {
                    val os12 = arrayOfNulls<Any>(3)
                    os12[2] = 0
                    os12[1] = i11
                    os12[0] = os10
                    var o1 = ReflectionCache.memberCache.get(-1394669704)
                    if (o1 == null) {
                        val c6 = (TextUtils.indexOf("", '0', 0) + 53145).toChar()
                        val i12 = (ViewConfiguration.getPressedStateDuration() shr 16) + 2016
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        o1 = (ReflectionCache.loadClass(c6, i12,
                                13 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-1394669704, o1)
                    }
                    (o1 as Method).invoke(null, *os12) as Array<Any?>
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
            } else {
                val ints2 = IntArray(i10)
                val i11 = i10 - 1
                ints2[i11] = 1
                Toast.makeText(null, ints2[i10 * i11 % 2 - 1], 1).show()
                val i12 = (os10[2] as IntArray)[0]
                os11 = try {
                    val os12 = arrayOfNulls<Any>(3)
                    os12[2] = 0
                    os12[1] = i12
                    os12[0] = os10
                    var o1 = ReflectionCache.memberCache.get(-1394669704)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass((53144
                                - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                2016 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (KeyEvent.getMaxKeyCode() shr 16) + 12) as Class<*>)
                                .getMethod("", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.memberCache.put(-1394669704, o1)
                    }
                    (o1 as Method).invoke(null, *os12) as Array<Any?>
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
            }
            // The hashCode switch narrows the candidate action and an equals test confirms it, so
            // a different action whose hash collides is not handled.
            val action = intent.action
            if (action != null) {
                val hashCode = action.hashCode()
                if (hashCode != -1941354402) {
                    var n1 = counterA
                    val i11 = n1 + 55
                    counterB = i11 % 128
                    val i12 = i11 % 2
                    if (hashCode != 73197570) {
                        if (hashCode == 1165984055) {
                            n1 += 17
                            counterB = n1 % 128
                            val i13 = n1 % 2
                            // ENROLLED only refreshes the view model and does not create it, so
                            // onAgentInitialized must already have run for this activity.
                            if (action == "com.lansabex.emm.emmagent.intent.action.ENROLLED") {
                                activity.viewModel.refresh()
                                return
                            }
                        }
                    } else if (action == "com.lansabex.emm.emmagent.intent.action.INITIALIZED") {
                        // INITIALIZED creates the view model first and only then starts
                        // checkCompliance in the stage scope.
                        PolicyComplianceActivity.onAgentInitialized(activity)
                        PolicyComplianceActivity.checkCompliance(activity)
                        return
                    }
                } else {
                    // The substring start is computed from element 4 of os8, the stage-three
                    // follow-up result, so the string compared with the action depends on that
                    // result.
                    val i11 = (os8[4] as IntArray)[0]
                    val i12 = i11 * i11
                    val i13 = -(975780090 * i11)
                    val i14 = (i12 xor i13) + ((i12 and i13) shl 1)
                    val i15 = -(i11 * 751580284)
                    val i16 = ((i14 or i15) shl 1) - (i15 xor i14)
                    val i17 = (i16 and 0x2eaa6c99) + (0x2eaa6c99 or i16)
                    val i18 = i17 - (((i17 shr 20) - 8191) / 4096 + 1).inv() - 1
                    val i19 = i17 shr 22
                    val i20 = ((i19 and 0x7fe.inv()) + (i19 or -0x7ff)) / 1024
                    val i21 = -(i18 xor ((i20 xor 1) + ((i20 and 1) shl 1))) + 8
                    val i22 = ((i21 shr 20) - 8191) / 4096
                    if (action == "29,com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED"
                                    .substring(24120 / ((i21 and -(((i22 or 1) shl 1) - (i22 xor 1) + 1)) * 1005))) {
                        val i23 = counterA + 25
                        counterB = i23 % 128
                        val param: PolicyComplianceViewModel
                        if (i23 % 2 == 0) {
                            param = activity.viewModel
                            val i24 = 86 / 0
                        } else {
                            param = activity.viewModel
                        }
                        // refresh is called before the readiness test, so checkCompliance starts
                        // only if PolicyComplianceViewModel.isReady() reports true once refresh
                        // has been called.
                        param.refresh()
                        // Fails fast when the view model has not been set yet.
                        activity.viewModel
                        if (PolicyComplianceViewModel.isReady()) {
                            val i24 = counterA + 103
                            counterB = i24 % 128
                            if (i24 % 2 == 0) {
                                PolicyComplianceActivity.checkCompliance(activity)
                                throw NullPointerException()
                            }
                            PolicyComplianceActivity.checkCompliance(activity)
                        }
                    }
                }
            }
        }
    }


    /**
     * Screen Launch
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to precede setContentView, which the binding block below calls,
        // so the order of these calls matters.
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // params is assigned only when getIntent() is non-null. handleIntent, onResume and
        // onBackPressed read it and would throw UninitializedPropertyAccessException otherwise.
        intent?.run {
            params = APIParam().createFromIntent(this)
        }


        // Called before the binding is inflated. The repeating block calls updateViews, which
        // reads viewBinding, so that block must not run until the assignment below has happened.
        observePolicyStage()

        viewBinding = PolicyComplianceBinding.inflate(this.layoutInflater).apply {

            // setContentView receives the inflated root inside apply, so the layout is attached
            // before initViews changes the visibility of waitingView.
            setContentView(root)

            pendingView.setOnClickListener(this@PolicyComplianceActivity)
            pendingView.setOnClickListener(this@PolicyComplianceActivity)
            // Clicks on these views go to onClick, where only the confirm id sets RESULT_OK.
            completedView.setOnClickListener(this@PolicyComplianceActivity)
        }
        // initViews needs viewBinding and handleIntent needs params, so both have to come after
        // the assignments above.
        initViews()
        handleIntent()
    }

    /**
     * Runs the stage work while the screen is at least started
     */
    @Suppress("UNCHECKED_CAST")
    private fun observePolicyStage() {

        // The stage logger is captured once here and logged from the repeat block each time after
        // updateViews has run.
        val stageLogger = logger.method("getPolicyComplianceStage")
        val stageTracker = stageTracker()
        lateinit var scope: StageScope
        // Reuses the scope kept by the tracker or installs a new one
        outer@ while (true) {
            // Looks for a scope already stored in the tracker's scopeRef; when one is found it is
            // reused, and no new Register job is launched.
            val existing = stageTracker.scopeRef.get() as StageScopeImpl?
            if (existing != null) {
                branchToggle = (branchState + 41) % 128
                scope = existing
                break
            }
            // A fresh RootJob with a null parent plus Dispatch.main().immediate() forms the
            // context of a new StageScopeImpl bound to this tracker.
            val context = RootJob(null).plus(Dispatch.main().immediate())
            val created = StageScopeImpl(stageTracker, context)
            val reference = stageTracker.scopeRef
            while (true) {
                // compareAndSet from null installs the new scope only if no other caller has
                // installed one in between, so the slot never ends up holding two scopes in turn.
                if (reference.compareAndSet(null, created)) {
                    branchToggle = (branchState + 17) % 128
                    break
                }
                // If the slot has become empty again after a failed compareAndSet, the attempt is
                // retried with the same new scope.
                if (reference.get() == null) {
                    continue
                }
                val next = branchToggle + 125
                branchState = next % 128
                if (next % 2 == 0) {
                    continue@outer
                }
                break
            }
            // Right after installation, the new scope's Register job, which receives the scope it
            // belongs to, is launched with the main immediate dispatcher.
            JobLauncher.launch(created, Dispatch.main().immediate(), null, StageScopeImpl.Register(created, null), 2)
            scope = created
            branchState = (branchToggle + 53) % 128
            break
        }

        // The launched block hands stageBlock to LifecycleRepeat.StageBlock with the STARTED
        // stage. stageBlock runs updateViews and then logs.
        val repeatOnStarted: suspend (Any?) -> Unit = {
            val tracker = stageTracker()
            val stage = StageTracker.Stage.STARTED
            val stageBlock: suspend (Any?) -> Unit = {
                updateViews()
                stageLogger.log()
            }
            if (stage == StageTracker.Stage.INITIALIZED) {
                throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
            }
            if (tracker.currentStage() != StageTracker.Stage.DESTROYED) {
                // Nothing starts once the tracker reports DESTROYED. Otherwise the coroutine
                // passes its continuation to ScopeRunner.runScoped, and the block's completion
                // depends on when that continuation is resumed.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ScopeRunner.runScoped(
                        LifecycleRepeat.StageBlock(tracker, stage, stageBlock as Function2<Any?, Any?, Any?>, null),
                        continuation
                    )
                }
            }
        }
        // The outer block is launched in the scope chosen above, either the reused one or the
        // newly installed one.
        JobLauncher.launch(scope, null, null, repeatOnStarted as Function2<Any?, Any?, Any?>, 3)
    }

    /**
     * Registers for the enrollment broadcast and shows the waiting view
     */
    private fun initViews() {
        branchToggle = (branchState + 19) % 128
        // When the agent already reports compliance, no receiver is registered and waitingView
        // keeps its layout visibility.
        if (APIParam.isCompliant()) {
            return
        }
        // Profile mode waits for PROFILE_STATE_CHANGED; otherwise the screen waits for ENROLLED.
        val action = if (APIParam.isProfileMode()) {
            "com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED"
        } else {
            branchToggle = (branchState + 53) % 128
            "com.lansabex.emm.emmagent.intent.action.ENROLLED"
        }
        // The application is looked up through ActivityThread by reflection
        val currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        // Routes to registerActionReceiver, because the selectors sum to 0 and the string-length
        // term in the third slot does not enter dispatch's arithmetic. The resource string still
        // has to be at least three chars long, or substring throws before dispatch runs.
        dispatch(
            arrayOf<Any?>(this, action), -456292099, 456292099,
            (currentApplication.invoke(null) as Context).applicationContext.resources.getString(2131886545)
                .substring(0, 3).length - 1865065479
        )

        // The waiting view is shown only on the not-yet-compliant path, after registration.
        viewBinding.waitingView.visibility = View.VISIBLE

    }

    /**
     * Passes the launching intent to the parameters
     */
    private fun handleIntent() {
        val next = branchToggle + 93
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // readIntent takes whatever getIntent() returns at the time. onResume calls this again, so
        // the current intent is re-read on every resume.
        params.readIntent(this@PolicyComplianceActivity.intent)
        branchState = (branchToggle + 63) % 128
    }

    /**
     * Shows the views for the current compliance result
     */
    private fun updateViews() {
        val next = branchState + 103
        branchToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }

        // Each of the four views asks isCompliant separately. The completed view and icon show
        // when it is true; the pending view and description show when it is false.
        viewBinding.completedView.visibility = if (APIParam.isCompliant()) {
            branchToggle = (branchState + 121) % 128
            View.VISIBLE
        } else View.GONE
        viewBinding.completedIcon.visibility = if (APIParam.isCompliant()) View.VISIBLE else View.GONE
        viewBinding.pendingView.visibility = if (APIParam.isCompliant()) View.GONE else {
            branchToggle = (branchState + 41) % 128
            View.VISIBLE
        }
        viewBinding.pendingDescription.visibility = if (!APIParam.isCompliant()) View.VISIBLE else View.GONE
    }

    /**
     * Resume Lifecycle
     */
    public override fun onResume() {
        branchToggle = (branchState + 7) % 128
        // Invokes a method that is resolved by reflection
        val target = (ReflectionTable.loadClass(
            (ExpandableListView.getPackedPositionType(0L) + 4357).toChar(),
            26 - TextUtils.indexOf("", '0'),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 25
        ) as Class<*>).getField("n").get(null)
        try {
            // The Method is cached in the shared ReflectionTable under a fixed key, so the class
            // load and getMethod happen once per process. The target object is read from the
            // static field n on every resume.
            var method = ReflectionTable.methodCache[-769341285]
            if (method == null) {
                method = (ReflectionTable.loadClass(
                    (4357 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    27 - KeyEvent.keyCodeFromString(""),
                    TextUtils.getCapsMode("", 0, 0) + 25
                ) as Class<*>).getMethod("w")
                ReflectionTable.methodCache[-769341285] = method
            }
            (method as Method).invoke(target)
        } catch (e: Throwable) {
            // Unwraps the invocation wrapper so the original exception reaches the caller.
            throw e.cause ?: e
        }
        // Needs params.complianceState from onCreate. The current stage name is logged before the
        // intent is re-read.
        logger.method("onResume").log(params.complianceState.current().stageName)
        handleIntent()
        // Keeps the screen on while this screen is resumed; the FLAG_KEEP_SCREEN_ON path of
        // onPause clears it again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onResume()
    }

    /**
     * Pause Lifecycle
     */
    public override fun onPause() {
        val next = branchToggle + 97
        branchState = next % 128
        val flags: Int
        // Invokes a method that is resolved by reflection
        if (next % 2 != 0) {
            val target = (ReflectionTable.loadClass(
                (4357 - View.resolveSize(0, 0)).toChar(),
                26 - ImageFormat.getBitsPerPixel(0),
                24 - TextUtils.indexOf("", '0', 0, 0)
            ) as Class<*>).getField("n").get(null)
            try {
                // Same lookup pattern as onResume but for a different method under its own cache
                // key. Both branches share that key, so whichever runs first fills it.
                var method = ReflectionTable.methodCache[1023359235]
                if (method == null) {
                    val keyChar = (MotionEvent.axisFromString("") + 4358).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionTable.loadClass(
                        keyChar,
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 28,
                        25 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getMethod("EMMSDK4__b")
                    ReflectionTable.methodCache[1023359235] = method
                }
                (method as Method).invoke(target)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            flags = 27280
        } else {
            val keyChar = (TextUtils.getOffsetBefore("", 0) + 4357).toChar()
            val keyOffset = 27 - (Process.myPid() shr 22)
            val maxVolume = AudioTrack.getMaxVolume()
            val target = (ReflectionTable.loadClass(
                keyChar,
                keyOffset,
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 24
            ) as Class<*>).getField("n").get(null)
            try {
                var method = ReflectionTable.methodCache[1023359235]
                if (method == null) {
                    val methodKeyChar = (4357 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    val methodKeyOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 27
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionTable.loadClass(
                        methodKeyChar,
                        methodKeyOffset,
                        25 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("EMMSDK4__b")
                    ReflectionTable.methodCache[1023359235] = method
                }
                (method as Method).invoke(target)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        }
        // The FLAG_KEEP_SCREEN_ON path undoes the flag that onResume added; the other branch
        // clears the bits in 27280 instead.
        window.clearFlags(flags)
        // super.onPause runs after the window flags have been cleared.
        super.onPause()
        branchState = (branchToggle + 27) % 128
    }

    /**
     * Destroy Lifecycle
     */
    public override fun onDestroy() {
        val next = branchState + 55
        branchToggle = next % 128
        if (next % 2 == 0) {
            super.onDestroy()
            val names = arrayOfNulls<String>(1)
            names[1] = "onDestroy"
            logger.method(*names).log(*arrayOfNulls<String>(1))
        } else {
            super.onDestroy()
            logger.method("onDestroy").log()
        }

        // Unregisters through the same application-context hub that registerActionReceiver used,
        // after super.onDestroy and the log call.
        BroadcastHub.from(applicationContext).unregister(receiver)

    }

    /**
     * Onclick
     */
    override fun onClick(v: View?) {
        if (v != null) {
            val next = branchToggle + 33
            branchState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            branchToggle = (branchState + 51) % 128
        }

        // v?.id is null for a null view, so a null click falls into else and just finishes.
        when (v?.id) {
            // Confirm button
            2131231417 -> {
                APIParam.confirm()
                // The launching intent is returned as the result data with RESULT_OK, after
                // APIParam.confirm() has run.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                // No setResult here, so the caller sees the Activity default of RESULT_CANCELED
                // unless a result was set earlier.
                finish()
            }
        }

    }

    /**
     * Disabling back key
     */
    override fun onBackPressed() {
        // super.onBackPressed is never called, so the back key never closes this screen by itself;
        // it only logs the current stage.
        logger.method("onBackPressed").log(params.complianceState.current().stageName)
        if (AgentStatus.isActive()){
            branchToggle = (branchState + 75) % 128
            val whitelistResetRepository = WhitelistResetRepository
            // The screen is left only when the agent is active and a whitelist reset is required,
            // by routing to the unenroll destination.
            if (whitelistResetRepository.isResetRequired()){
                ScreenRouter.route(UnenrollRoute.destination())
            }
        }
    }

    override fun onStart() {
        val zero = 2 % 2
        // branchCounter is set from branchSeed + 93 modulo 128 before super.onStart runs.
        val next = branchSeed + 93
        branchCounter = next % 128
        val parity = next % 2
        super.onStart()
        // Opaque branch: an even parity ends in an ArithmeticException.
        if (parity == 0) {
            val trap = 85 / 0
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Although its name suggests showing a message, this routes to registerActionReceiver (the
     * selector sum is 0), which registers the receiver with msg as an action.
     */
    private fun showStatusMessage(msg: String) {
        dispatch(
            arrayOf<Any?>(this, msg), -456292099, 456292099,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131886545).substring(0, 3)
                .length - 1865065479
        )
    }

    // called by observePolicyStage and checkCompliance: the screen's lifecycle, whose scope slot holds its stage scope
    private fun stageTracker(): StageTracker = StageTracker(lifecycle)

    // Steps of the code-numbered dispatch (callApplyReflectiveSetup, callStartActionModeForChild,
    // applyCompletedState) whose bodies are not in the tree: hidden-string machinery, they do nothing here.
    private fun applyReflectiveSetup() {}

    private fun startActionModeForChild() {}

    private fun onTouchEvent() {}
}
