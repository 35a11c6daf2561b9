/*
 * Carries one domain filter entry, a domain string plus a package name; both start null and have
 * private setters, so outside code can only read them.
 */
package com.lansabex.emm.emmagent.service.general.policy.firewall

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "DomainFilter")
class DomainFilterEntity : AbstractEntity() {

    @FieldType("Domain")
    var domain: String? = null
        private set

    @FieldType("PackageName")
    var packageName: String? = null
        private set

}
