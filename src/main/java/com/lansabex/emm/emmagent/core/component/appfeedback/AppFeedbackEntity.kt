/*
 * Describes an app feedback record whose entity code is "AppFeedback". Each private field carries
 * a FieldType name that AbstractEntity uses, by reflection, as its key when parsing JSON, writing
 * JSON or building a map. The class adds only setters, so values are read back only through that
 * reflection, and the severity and timestamp fields default to 0.
 */
package com.lansabex.emm.emmagent.core.component.appfeedback

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "AppFeedback")
class AppFeedbackEntity : AbstractEntity() {
    @FieldType(value = "PackageName")
    private var packageName: String? = null
    @FieldType(value = "Severity")
    private var severity: Int = 0
    @FieldType(value = "Key")
    private var key: String? = null
    @FieldType(value = "Message")
    private var message: String? = null
    @FieldType(value = "Data")
    private var data: String? = null
    @FieldType(value = "Timestamp")
    private var timestamp: Long = 0

    fun setPackageName(packageName: String?) {
        this.packageName = packageName
    }

    fun setSeverity(severity: Int) {
        this.severity = severity
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setData(data: String?) {
        this.data = data
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }
}
