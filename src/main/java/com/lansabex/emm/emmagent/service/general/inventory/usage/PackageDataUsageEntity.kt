/*
 * Describes data usage for one app uid: received and sent counts, the uid, an optional
 * SpecialUidType and the package names sharing that uid, with both counts and the uid starting at
 * zero.
 */
package com.lansabex.emm.emmagent.service.general.inventory.usage

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(
    code = "PackageDataUsage",
)
class PackageDataUsageEntity : AbstractEntity() {
    @FieldType("Received")
    var received: Long = 0

    @FieldType("Sent")
    var sent: Long = 0

    @FieldType("SpecialUid")
    var specialUid: SpecialUidType? = null

    @FieldType("Uid")
    var uid: Int = 0

    @FieldType("Packages")
    var packageList: List<String>? = ArrayList()
}
