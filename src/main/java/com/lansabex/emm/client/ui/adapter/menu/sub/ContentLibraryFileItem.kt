package com.lansabex.emm.client.ui.adapter.menu.sub

import com.google.gson.Gson as JsonConverter

import kotlin.math.roundToLong

class ContentLibraryFileItem {

    companion object {
        private const val G_BYTE = 1073741824L
        private const val M_BYTE = 1048576L
        private const val K_BYTE = 1024L
    }

    var fileName: String = ""
    var fileSize: String? = null
        set(value) {
            // Stores the formatted text, not the raw number. Null or empty becomes "", and
            // non-numeric input throws NumberFormatException.
            field = if (!value.isNullOrEmpty()) {
                getFileSize(value.toDouble())
            } else {
                ""
            }
        }
    var fileModifiedRawDate: Long? = null
    var fileModifiedDate: String? = null
    var absolutePath: String = ""

    /**
     * Thresholds are strict, so exactly 1024 gives "1024.0 Bytes". Larger units round to two
     * decimals: 1234567 gives "1.18 MB".
     */
    private fun getFileSize(size: Double): String {
        return when {
            size > G_BYTE -> {
                "${((size / G_BYTE) * 100).roundToLong().div(100.0)} GB"
            }

            size > M_BYTE -> {
                "${((size / M_BYTE) * 100).roundToLong().div(100.0)} MB"
            }

            size > K_BYTE -> {
                "${((size / K_BYTE) * 100).roundToLong().div(100.0)} KB"
            }

            else -> {
                "$size ${if (size <= 1) "Byte" else "Bytes"}"
            }
        }
    }

    /** The file's path, under the name the content library's view model reads. */
    fun path(): String = absolutePath

    /**
     * Sets a field by its call number (modulo 100): 11 path, 16 date text, 17 date,
     * 18 name, 19 size; 14 (is a directory) and 15 (is a folder entry) are shown nowhere.
     */
    fun dispatch(code: Int, value: Any?) {
        when (code % 100) {
            11 -> absolutePath = value as String
            16 -> fileModifiedDate = value as String?
            17 -> fileModifiedRawDate = value as Long
            18 -> fileName = value as String
            19 -> fileSize = value as String?
        }
    }

    override fun toString(): String {
        return JsonConverter().toJson(this)
    }
}
