/*
 * Records data usage for one UID: an optional special-UID marker, the packages that share the UID,
 * and sent and received counters.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.networkusage

import AGENT.network.SpecialUid
import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "PackageDataUsage")
class PackageDataUsageEntity : AbstractEntity() {

    @FieldType(value = "Uid")
    var uid: Int = 0

    @FieldType(value = "SpecialUid")
    var specialUid: SpecialUid? = null

    /**
     * Lists every package name mapped to the uid above.
     */
    @FieldType(value = "Packages")
    var packageList: MutableList<String>? = mutableListOf()

    @FieldType(value = "Sent")
    var sent: Long = 0

    @FieldType(value = "Received")
    var received: Long = 0
}
