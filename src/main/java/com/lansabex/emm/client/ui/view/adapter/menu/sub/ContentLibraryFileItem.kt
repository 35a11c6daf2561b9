/*
 * Carries one library file's display fields. Assigning fileSize turns a raw byte-count string into
 * a rounded size with a unit, and toString returns the item as JSON.
 */
package com.lansabex.emm.client.ui.view.adapter.menu.sub

import AGENT.gson.Gson

import kotlin.math.roundToLong

class ContentLibraryFileItem {
    companion object {
        private const val K_BYTE = 1024L
        private const val M_BYTE = K_BYTE * 1024L
        private const val G_BYTE = M_BYTE * 1024L
    }

    var fileName = ""
    var fileSize: String? = null
    get() = field
        /* Display file size */
    set(value) {
        if (value.isNullOrEmpty()) {
            field = ""
        } else {
            val bytes = value.toDouble()
            field = getFileSize(bytes)
        }
    }
    var fileModifiedDate: String? = null
    var fileModifiedRawDate: Long? = null
    var absolutePath = ""

    /**
     * Each threshold is strict, and sizes are rounded to two decimals. For example, 1536 gives
     * 1536/1024*100 = 150, shown as "1.5 KB". Exactly 1024 stays in bytes and is shown as "1024.0
     * Bytes".
     */
    private fun getFileSize(bytes: Double) : String {
        return if (bytes > G_BYTE) {
            val size = (bytes / G_BYTE * 100).roundToLong() / 100.0
            "$size GB"
        } else if (bytes > M_BYTE) {
            val size = (bytes / M_BYTE * 100).roundToLong() / 100.0
            "$size MB"
        } else if (bytes > K_BYTE) {
            val size = (bytes / K_BYTE * 100).roundToLong() / 100.0
            "$size KB"
        } else {
            "$bytes ${if(bytes <= 1) "Byte" else "Bytes"}"
        }
    }

    override fun toString(): String {
        // Gson serializes the item's fields, so the byte-count string shows its already formatted
        // value.
        val gson = Gson()
        return gson.toJson(this)
    }
}
