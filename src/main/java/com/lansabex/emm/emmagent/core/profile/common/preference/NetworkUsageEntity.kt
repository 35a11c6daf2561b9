/*
 * Preference entity under code NetworkUsage holding five optional settings for collecting call and
 * data usage and for usage warning thresholds. All of them are kept as raw nullable strings with
 * private setters. Any numeric or boolean meaning is left to the code that reads them.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "NetworkUsage")
class NetworkUsageEntity : AbstractEntity() {

    /**
     * Not parsed here: unlike DirectBootEntity, this class has no typed getter for it.
     */
    @field:FieldType("CallUsageWarningThreshold")
    var callUsageWarningThreshold: String? = null
        private set

    @field:FieldType("DataUsageWarningThreshold")
    var dataUsageWarningThreshold: String? = null
        private set

    @field:FieldType("EnableCollectCallUsage")
    var enableCollectCallUsage: String? = null
        private set

    @field:FieldType("EnableCollectDataUsage")
    var enableCollectDataUsage: String? = null
        private set

    @field:FieldType("WarningThresholdStartDay")
    var warningThresholdStartDay: String? = null
        private set
}
