/*
 * Carries one DNS entry that pairs a package name with a primary and a secondary DNS server
 * string. All three start null and have private setters, so outside code can only read them.
 */
package com.lansabex.emm.emmagent.service.general.policy.firewall

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "Dns")
class DnsEntity : AbstractEntity() {

    @FieldType("PackageName")
    var packageName: String? = null
        private set

    @FieldType("PrimaryDnsServer")
    var primaryDnsServer: String? = null
        private set

    @FieldType("SecondaryDnsServer")
    var secondaryDnsServer: String? = null
        private set

}
