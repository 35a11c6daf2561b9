/*
 * Holds a device's network usage inventory: today and total counters, threshold flags, and per-day
 * lists of data and call usage. The two getOrCreate methods look up an entry in the matching list
 * by key and append a new one when none matches, so callers can add usage onto the returned object
 * in place. Every scalar field has DoNotSendToServerViewRule, while the two lists do not. Matching
 * differs between the lists: a null subscriber is a wildcard for data usage but an exact key for
 * call usage.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.networkusage

import AGENT.network.NetworkType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType

@InventoryEntityType(
    area = AreaType.PRIMARY,
    category = InventoryCategory.NETWORK_USAGE,
    code = "NetworkUsage"
)
class NetworkUsageInventoryEntity : AbstractInventoryEntity() {

    @FieldType(value = "LastTransferredDate")
    @DoNotSendToServerViewRule
    var lastTransferredDate: String? = null

    @FieldType(value = "LastResetDate")
    @DoNotSendToServerViewRule
    var lastResetDate: String? = null

    @FieldType(value = "TodayMobileDataUsage")
    @DoNotSendToServerViewRule
    var todayMobileDataUsage: Long = 0

    @FieldType(value = "TodayWifiDataUsage")
    @DoNotSendToServerViewRule
    var todayWifiDataUsage: Long = 0

    @FieldType(value = "TotalMobileDataUsage")
    @DoNotSendToServerViewRule
    var totalMobileDataUsage: Long = 0

    /**
     * The serialized key spells "WiFi" with a capital F, while the today counter's key spells
     * "Wifi", so key lookups must match each casing exactly.
     */
    @FieldType(value = "TotalWiFiDataUsage")
    @DoNotSendToServerViewRule
    var totalWiFiDataUsage: Long = 0

    @FieldType(value = "TotalIncomingCallUsage")
    @DoNotSendToServerViewRule
    var totalIncomingCallUsage: Long = 0

    /**
     * The serialized key is "TotalIOutgoingCallUsage", not the property name, so anything reading
     * this field by key must use that spelling.
     */
    @FieldType(value = "TotalIOutgoingCallUsage")
    @DoNotSendToServerViewRule
    var totalOutgoingCallUsage: Long = 0

    /**
     * Nullable although it defaults to false, so readers must handle null as well as true and
     * false.
     */
    @FieldType(value = "DataUsageThresholdExceeded")
    @DoNotSendToServerViewRule
    var dataUsageThresholdExceeded: Boolean? = false

    @FieldType(value = "CallUsageThresholdExceeded")
    @DoNotSendToServerViewRule
    var callUsageThresholdExceeded: Boolean? = false

    /**
     * If this list is set to null, getOrCreateDailyDataUsage still returns a fresh entry but
     * cannot store it.
     */
    @FieldType(value = "DataUsage")
    var dataUsage: MutableList<DailyDataUsageEntity>? = mutableListOf()

    @FieldType(value = "CallUsage")
    var callUsage: MutableList<CallUsageEntity>? = mutableListOf()

    /**
     * Returns the first entry matching the date, network type and (if given) subscriber,
     * creating and adding a new one when none matches.
     */
    fun getOrCreateDailyDataUsage(
        date: String,
        networkType: NetworkType,
        subscriberId: String? = null,
        phoneNumber: String? = null,
        subscriberMcc: String? = null,
        subscriberMnc: String? = null,
        subscriberNetworkName: String? = null
    ): DailyDataUsageEntity {
        // A null subscriberId skips the subscriber check. For example, an existing entry for date
        // D, subscriber "A" and the same network type matches a call with date D and no
        // subscriber. When several entries match, list order decides which one is returned.
        var dataUsageEntity: DailyDataUsageEntity? = dataUsage?.firstOrNull {
            it.date == date &&
                (subscriberId == null || it.subscriberId == subscriberId) &&
                it.networkType == networkType
        }

        if (dataUsageEntity == null) {
            // Only date, network type and subscriber take part in matching, so the phone number
            // and carrier fields are set only on creation and never updated on a match.
            dataUsageEntity = DailyDataUsageEntity().also {
                it.date = date
                it.subscriberId = subscriberId
                it.subscriberMcc = subscriberMcc
                it.subscriberMnc = subscriberMnc
                it.subscriberNetworkName = subscriberNetworkName
                it.phoneNumber = phoneNumber
                it.networkType = networkType
            }
            // The safe call skips the add when dataUsage is null, so repeated calls would each
            // create a separate unstored entry.
            dataUsage?.add(dataUsageEntity)
        }

        return dataUsageEntity
    }

    /**
     * Returns the first entry matching the date and subscriber,
     * creating and adding a new one when none matches.
     */
    fun getOrCreateCallUsage(
        date: String,
        subscriberId: String?,
        phoneNumber: String?,
        subscriberMcc: String?,
        subscriberMnc: String?,
        subscriberNetworkName: String?
    ): CallUsageEntity {
        var callUsageEntity: CallUsageEntity? = callUsage?.firstOrNull {
            // Unlike data usage, the subscriberId is compared exactly, so a null id only matches
            // entries whose subscriberId is also null.
            it.date == date && it.subscriberId == subscriberId
        }

        if (callUsageEntity == null) {
            callUsageEntity = CallUsageEntity().also {
                it.date = date
                it.subscriberId = subscriberId
                it.subscriberMcc = subscriberMcc
                it.subscriberMnc = subscriberMnc
                it.subscriberNetworkName = subscriberNetworkName
                it.phoneNumber = phoneNumber
            }
            // When callUsage is null the new entry is returned but not kept, as with the data
            // usage list.
            callUsage?.add(callUsageEntity)
        }
        return callUsageEntity
    }
}
