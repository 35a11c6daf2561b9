package com.lansabex.emm.emmagent.component.provisioning

import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import common.APIParam
import common.AnimatedView
import common.AppLogger
import common.CipherState
import common.EmmBaseActivity
import common.PolicyComplianceBinding
import common.ReflectionCache

/**
 * This Activity shows the policy-compliance screen and handles clicks. Its companion object
 * provides static entry points that take the activity as an argument.
 */
class PolicyComplianceActivity : EmmBaseActivity(), View.OnClickListener {
    private lateinit var viewBinding: PolicyComplianceBinding
    private lateinit var params: APIParam
    private val logger = AppLogger.forTag("PolicyCompliance")

    private val intentFilter = IntentFilter()

    companion object {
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
        // Exceptions from applyReflectiveSetup propagate unchanged; the @Throws list exposes them
        // to Java callers as checked exceptions.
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
            // args[0] must be this activity type, otherwise the cast throws ClassCastException.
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
        fun viewBindingOf(activity: PolicyComplianceActivity): PolicyComplianceBinding? {
            val start = flowCounter
            val flow = start + 25
            flowToggle = flow % 128
            // The isInitialized check makes a read before onCreate-time assignment return null
            // instead of throwing UninitializedPropertyAccessException.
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
            // This is the same guard as for viewBinding: an unassigned params yields null rather
            // than an exception.
            val params = if (activity::params.isInitialized) activity.params else null
            if (flow % 2 != 0) {
                throw NullPointerException()
            }
            return params
        }

        // Dispatch stub: args[0] is the activity, args[1] tells whether to stop the animation view.
        @JvmStatic
        private fun applyCompletedState(args: Array<Any?>): Any? {
            // args[1] must be a Boolean; a null or other type fails the cast with an exception.
            val activity = args[0] as PolicyComplianceActivity
            val hideAnimation = args[1] as Boolean
            val flow = flowToggle + 83
            flowCounter = flow % 128
            activity.onTouchEvent()
            if (flow % 2 != 0) {
                val trap = 73 / 0
            }
            // These reads use viewBinding directly, so it must already be assigned. Otherwise the
            // first one throws UninitializedPropertyAccessException before the check below is
            // reached.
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
            // GONE removes the view from layout as well as hiding it. clearAnimation also stops
            // any view animation still attached.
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
            val state = CipherState()
            state.key = key
            val length = chars.size
            // This holds one 64-bit intermediate per input character. The second pass narrows each
            // one to a Char.
            val values = LongArray(length)
            state.index = 0
            // The loop never advances state.index itself, so it ends only if the reflective step
            // on 1369501748 moves the index forward. Both branches run that step after each
            // character.
            while (state.index < chars.size) {
                val flow = decodeCounter + 47
                decodeToggle = flow % 128
                if (flow % 2 == 0) {
                    // The index is captured before the call because state is passed to the invoked
                    // method, which may change it.
                    val position = state.index
                    val ch = chars[state.index]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code, state, state)
                        // Each Method is resolved once and cached under a fixed key. Later
                        // characters and later calls then skip class loading and name decoding.
                        // Both branches use the same key, so whichever runs first fills the cache
                        // for the other.
                        var method = ReflectionCache.methodCache.get(1668155217)
                        if (method == null) {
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
                            // The decoded method name is written to names[0] and then used for
                            // getMethod.
                            decodeMethodName(low.toShort(), high.toShort(), high.toInt(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(1668155217, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception. A throwable with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    values[position] = value or (decodeKey + -1693819930071913729L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(1369501748)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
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

            // The output has the same length as the input. For an empty array neither loop body
            // runs, and out[0] becomes an empty string.
            val decoded = CharArray(length)
            // The cursor is reset because the first pass left it at the end of the array.
            state.index = 0
            val start = decodeToggle + 37
            decodeCounter = start % 128
            while (state.index < chars.size) {
                val flow = decodeCounter + 39
                decodeToggle = flow % 128
                if (flow % 2 == 0) {
                    // toInt().toChar() keeps only the low 16 bits. For example, 0x10041L becomes
                    // the Int 65601 and then the char 0x0041.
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
            // The result goes into out[0] rather than being returned, so callers read it after the
            // call.
            out[0] = String(decoded)
        }
    }
}
