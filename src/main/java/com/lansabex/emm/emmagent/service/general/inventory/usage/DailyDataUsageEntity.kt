/*
 * Holds one day's data usage for a subscriber and network type, with a list of per-package usage
 * entries. Equality and hashing cover date, phone number, subscriber id, network type and the
 * whole list, while ordering compares the date text alone.
 */
package com.lansabex.emm.emmagent.service.general.inventory.usage

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "DailyDataUsage")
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
   * Defaults to MOBILE, so an entry counts as mobile usage unless this is set.
   */
  @FieldType("NetworkType")
  var networkType: NetworkType = NetworkType.MOBILE

  /**
   * Starts as an empty list but may be set to null, and a null list is not equal to an empty one.
   */
  @FieldType("Usage")
  var usageList: MutableList<PackageDataUsageEntity>? = ArrayList()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (this::class.java != other?.javaClass) return false

    other as DailyDataUsageEntity

    if (date != other.date) return false
    if (phoneNumber != other.phoneNumber) return false
    if (subscriberId != other.subscriberId) return false
    if (networkType != other.networkType) return false
    // List equality compares elements in order through PackageDataUsageEntity's own equals, so the
    // same entries in a different order make the two objects unequal.
    if (usageList != other.usageList) return false

    return true
  }

  override fun hashCode(): Int {
    var result = date?.hashCode() ?: 0
    result = 31 * result + (phoneNumber?.hashCode() ?: 0)
    result = 31 * result + (subscriberId?.hashCode() ?: 0)
    result = 31 * result + (networkType.hashCode())
    // The list's hash follows its current contents, so adding to the list changes this entity's
    // hashCode.
    result = 31 * result + (usageList?.hashCode() ?: 0)
    return result
  }

  /**
   * As in CallUsageEntity, a null date sorts first, and a 0 result does not mean equals holds.
   */
  override fun compareTo(other: DailyDataUsageEntity): Int {
    return (this.date ?: "").compareTo(other.date ?: "")
  }
}
