/*
 * Groups five nullable text settings under entity code NetworkUsage: warning thresholds for call
 * and data usage, switches for collecting each, and a start day for the warning threshold. Each
 * value stays a raw string with no parsing or range check here, so readers convert it themselves.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * Network Usage Profile
 * @constructor nothing
 */
@EntityType(code = "NetworkUsage")
class NetworkUsageEntity() : AbstractEntity() {
    /**
     * CallUsageWarningThreshold.
     */
    @get:JvmName("callUsageWarningThreshold")
    @FieldType("CallUsageWarningThreshold")
    var callUsageWarningThreshold: String? = null
        /**
         * Kept as text, so a caller comparing it numerically must parse it first and handle null.
         */
        private set

    /**
     * DataUsageWarningThreshold.
     */
    @get:JvmName("dataUsageWarningThreshold")
    @FieldType("DataUsageWarningThreshold")
    var dataUsageWarningThreshold: String? = null
        /**
         * Same read-only pattern as the call threshold, and null when no value is set.
         */
        private set

    /**
     * EnableCollectCallUsage.
     */
    @get:JvmName("enableCollectCallUsage")
    @FieldType("EnableCollectCallUsage")
    var enableCollectCallUsage: String? = null
        /**
         * Stored as a string, not a Boolean, so the reader decides what text counts as on.
         */
        private set

    /**
     * EnableCollectDataUsage.
     */
    @get:JvmName("enableCollectDataUsage")
    @FieldType("EnableCollectDataUsage")
    var enableCollectDataUsage: String? = null
        /**
         * Mirrors the call usage switch, here for data usage.
         */
        private set

    /**
     * WarningThresholdStartDay.
     */
    @get:JvmName("warningThresholdStartDay")
    @FieldType("WarningThresholdStartDay")
    var warningThresholdStartDay: String? = null
        /**
         * No day range is enforced here; any string, or null, is held as is.
         */
        private set
}
