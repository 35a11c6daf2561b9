package com.lansabex.emm.emmagent.component.provisioning

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.view.View
import core.EmmBaseActivity
import core.analyzeAndroidAppBroadcast
import java.lang.reflect.InvocationTargetException

class PolicyComplianceActivity : EmmBaseActivity(), View.OnClickListener {

    private val logger = analyzeAndroidAppBroadcast.create("PolicyCompliance")
    private val intentFilter = IntentFilter()
    private val receiver: BroadcastReceiver

    override fun onStart() {
        val zero = 2 % 2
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
    private fun showStatusMessage(msg: String) {
        dispatch(
            arrayOf<Any?>(this, msg), -456292099, 456292099,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131886545).substring(0, 3)
                .length - 1865065479
        )
    }

    companion object {
        private val tertiaryDeltas: ByteArray? = byteArrayOf()
        private val secondaryDeltas: ByteArray?
        private val primaryDeltas: ByteArray?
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
        fun getLogger(activity: PolicyComplianceActivity): analyzeAndroidAppBroadcast {
            return dispatch(
                arrayOf<Any?>(activity), -1017061415, 1017061416,
                System.currentTimeMillis().toInt()
            ) as analyzeAndroidAppBroadcast
        }

        // Decodes a string from primaryDeltas into out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @JvmStatic
        private fun decodePrimary(offsetSeed: Byte, startValue: Int, lengthSeed: Byte, out: Array<Any?>) {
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
        private fun decodeTertiary(offsetSeed: Short, startSeed: Short, lengthSeed: Int, out: Array<Any?>) {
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
    }
}
