/*
 * Keeps network usage inventory for the device: running totals, today's figures, threshold flags
 * and per-day lists of data and call usage entries, with every scalar field marked
 * @DoNotSendToServerViewRule. The two findOrCreate methods give callers one record per key in
 * those lists. Each returns an existing match or builds and appends a new one, so repeated updates
 * accumulate into the same entry.
 */
package com.lansabex.emm.emmagent.service.general.inventory.usage

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType

@InventoryEntityType(
    code = "NetworkUsage",
    area = [AreaType.PRIMARY],
    category = InventoryCategory.NETWORK_USAGE
)
class NetworkUsageInventoryEntity : AbstractInventoryEntity() {
    @FieldType("LastTransferredDate")
    @DoNotSendToServerViewRule
    var lastTransferredDate: String? = null

    @FieldType("LastResetDate")
    @DoNotSendToServerViewRule
    var lastResetDate: String? = null

    @FieldType("TodayMobileDataUsage")
    @DoNotSendToServerViewRule
    var todayMobileDataUsage: Long = 0

    @FieldType("TodayWifiDataUsage")
    @DoNotSendToServerViewRule
    var todayWifiDataUsage: Long = 0

    @FieldType("TotalIncomingCallUsage")
    @DoNotSendToServerViewRule
    var totalIncomingCallUsage: Long = 0

    @FieldType("TotalMobileDataUsage")
    @DoNotSendToServerViewRule
    var totalMobileDataUsage: Long = 0

    @FieldType("TotalIOutgoingCallUsage")
    @DoNotSendToServerViewRule
    var totalOutgoingCallUsage: Long = 0

    @FieldType("TotalWiFiDataUsage")
    @DoNotSendToServerViewRule
    var totalWiFiDataUsage: Long = 0

    @FieldType("DataUsageThresholdExceeded")
    @DoNotSendToServerViewRule
    var dataUsageThresholdExceeded: Boolean? = false

    @FieldType("CallUsageThresholdExceeded")
    @DoNotSendToServerViewRule
    var callUsageThresholdExceeded: Boolean? = false

    @FieldType("DataUsage")
    var dataUsage: MutableList<DailyDataUsageEntity>? = ArrayList()

    @FieldType("CallUsage")
    var callUsage: MutableList<CallUsageEntity>? = ArrayList()

    fun findOrCreateDataUsage(
        date: String,
        networkType: NetworkType,
        subscriberId: String? = null,
        phoneNumber: String? = null,
        subscriberMcc: String? = null,
        subscriberMnc: String? = null,
        subscriberNetworkName: String? = null,
    ): DailyDataUsageEntity {
        // A null subscriberId acts as a wildcard here: it matches any stored subscriber with the
        // same date and network type, so with two SIM entries for one day and type the one added
        // first is returned, while a non-null id must match exactly.
        return dataUsage?.find {
            it.date == date && (subscriberId == null || it.subscriberId == subscriberId) && it.networkType == networkType
        } ?: DailyDataUsageEntity().apply {
            this.date = date
            this.subscriberId = subscriberId
            this.phoneNumber = phoneNumber
            this.subscriberMcc = subscriberMcc
            this.subscriberMnc = subscriberMnc
            this.subscriberNetworkName = subscriberNetworkName
            this.networkType = networkType
        }.also { dataUsage?.add(it) }
    }

    fun findOrCreateCallUsage(
        date: String,
        subscriberId: String?,
        phoneNumber: String?,
        subscriberMcc: String?,
        subscriberMnc: String?,
        subscriberNetworkName: String?,
    ): CallUsageEntity {
        // Matching uses only date and subscriberId with plain equality, so a null id finds only
        // entries stored with a null id; phone number, MCC, MNC and network name are used only
        // when a new entry is created.
        return callUsage?.find {
            it.date == date && it.subscriberId == subscriberId
        } ?: CallUsageEntity().apply {
            this.date = date
            this.subscriberId = subscriberId
            this.subscriberMcc = subscriberMcc
            this.subscriberMnc = subscriberMnc
            this.subscriberNetworkName = subscriberNetworkName
            this.phoneNumber = phoneNumber
        }.also { callUsage?.add(it) }
    }
}
