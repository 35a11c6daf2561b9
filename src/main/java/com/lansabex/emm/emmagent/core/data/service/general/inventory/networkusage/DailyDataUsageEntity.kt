/*
 * Holds one day's data usage for a phone number, subscriber and network type, with per-package
 * usage in usageList. Instances sort by the date string only, while equals and hashCode also cover
 * phone number, subscriber id, network type and the usage list.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.networkusage

import AGENT.network.NetworkType
import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(
    code = "DailyDataUsage"
)
class DailyDataUsageEntity : AbstractEntity(), Comparable<DailyDataUsageEntity> {

    @FieldType("Date")
    var date: String? = null

    @FieldType("PhoneNumber")
    var phoneNumber: String? = null

    @FieldType("SubscriberId")
    var subscriberId: String? = null

    @FieldType("SubscriberMcc")
    var subscriberMcc: String? = null

    @FieldType("SubscriberMnc")
    var subscriberMnc: String? = null

    @FieldType("SubscriberNetworkName")
    var subscriberNetworkName: String? = null

    /**
     * Defaults to MOBILE, so a record built without setting this field counts as mobile usage.
     */
    @FieldType("NetworkType")
    var networkType: NetworkType = NetworkType.MOBILE

    @FieldType("Usage")
    var usageList: List<PackageDataUsageEntity>? = mutableListOf()

    /**
     * Null dates compare as empty strings and sort first. Equal dates return 0 even when other
     * fields differ.
     */
    override fun compareTo(other: DailyDataUsageEntity): Int {
        return this.date.orEmpty().compareTo(other.date.orEmpty())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DailyDataUsageEntity

        if (date != other.date) return false
        if (phoneNumber != other.phoneNumber) return false
        if (subscriberId != other.subscriberId) return false
        if (networkType != other.networkType) return false
        // Compares the lists with List equality, element by element in order, so the same packages
        // in a different order make the records unequal.
        if (usageList != other.usageList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + subscriberId.hashCode()
        result = 31 * result + networkType.hashCode()
        result = 31 * result + usageList.hashCode()
        return result
    }
}
