package com.lansabex.emm.emmagent.component.provisioning

import android.app.Activity
import android.content.Context

class ProvisioningSuccessfulActivity : Activity() {
    companion object {

        @JvmStatic
        private val encodedBytesG : ByteArray = ByteArray(0)

        // Assigned by the class's static setup.
        @JvmStatic
        private lateinit var encodedBytes : ByteArray

        // Assigned by the class's static setup.
        @JvmStatic
        private lateinit var encodedBytesA : ByteArray

        private var counter = 0
        private var baseValue = 0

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

    override fun onDestroy() {
        invokeDecoder(arrayOf<Any>(this), 1606211475, -1606211475,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131886545).substring(0, 3)
                .length + 334408039)
    }

    override fun onStart() {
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
        super.onDestroy()
    }

}
