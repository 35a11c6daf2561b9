/*
 * Holds one call-usage record: incoming and outgoing counts for a phone number and subscriber on a
 * date. Records sort by date and compare by value, but ordering and equality use different fields,
 * so compareTo returning 0 does not mean equals is true.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.networkusage

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(
    code = "CallUsage"
)
class CallUsageEntity : AbstractEntity(), Comparable<CallUsageEntity> {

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

    @FieldType("Incoming")
    var incoming: Long = 0

    @FieldType("Outgoing")
    var outgoing: Long = 0

    /**
     * A null date compares as the empty string, so it sorts before any non-empty date, and two
     * null dates compare as 0.
     */
    override fun compareTo(other: CallUsageEntity): Int {
        return this.date.orEmpty().compareTo(other.date.orEmpty())
    }

    /**
     * Subscriber MCC, MNC and network name are left out, so two records that differ only in those
     * fields are equal. hashCode uses the same five fields as equals, and a null String? hashes to
     * 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallUsageEntity

        if (date != other.date) return false
        if (phoneNumber != other.phoneNumber) return false
        if (subscriberId != other.subscriberId) return false
        if (incoming != other.incoming) return false
        return outgoing == other.outgoing
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + subscriberId.hashCode()
        result = 31 * result + incoming.hashCode()
        result = 31 * result + outgoing.hashCode()
        return result
    }

}
