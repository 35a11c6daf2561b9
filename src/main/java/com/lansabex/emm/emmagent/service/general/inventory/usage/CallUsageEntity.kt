/*
 * Holds call counts for one date and subscriber, incoming and outgoing, plus the subscriber's
 * identifiers. Equality and hashing cover only date, phone number, subscriber id and the two
 * counts, while ordering compares the date text alone.
 */
package com.lansabex.emm.emmagent.service.general.inventory.usage

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "CallUsage")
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

  /**
   * Both counts default to 0 rather than null, so a fresh entry reads as no calls in either
   * direction.
   */
  @FieldType("Incoming")
  var incoming: Long = 0

  @FieldType("Outgoing")
  var outgoing: Long = 0

  /**
   * Subscriber MCC, MNC and network name are ignored here, so two entries that differ only in
   * those compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This compares exact runtime classes, so a subclass instance never equals a CallUsageEntity.
    if (this::class.java != other?.javaClass) return false

    other as CallUsageEntity

    if (date != other.date) return false
    if (phoneNumber != other.phoneNumber) return false
    if (subscriberId != other.subscriberId) return false
    if (incoming != other.incoming) return false
    if (outgoing != other.outgoing) return false

    return true
  }

  /**
   * This uses the same five fields as equals, so equal entries always hash alike, and a null field
   * adds 0.
   */
  override fun hashCode(): Int {
    var result = date?.hashCode() ?: 0
    result = 31 * result + (phoneNumber?.hashCode() ?: 0)
    result = 31 * result + (subscriberId?.hashCode() ?: 0)
    result = 31 * result + incoming.hashCode()
    result = 31 * result + outgoing.hashCode()
    return result
  }

  /**
   * A null date is treated as empty text and so sorts before any set date. Two entries with the
   * same date text return 0 here even when equals is false.
   */
  override fun compareTo(other: CallUsageEntity): Int {
    return (this.date ?: "").compareTo(other.date ?: "")
  }
}
