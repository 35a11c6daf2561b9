/*
 * Holds one entry of the firewall policy's DnsList. Each entry has a package name plus primary and
 * secondary DNS server strings, and each property is keyed by the @FieldType name that appears in
 * the JSON example.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.firewall

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * JSON 예시:
 * {"DnsList":[{"PackageName":"com.samsung.android.email.provider","PrimaryDnsServer":"203.0.113.10","SecondaryDnsServer":"8.8.4.4"}]}
 */
@EntityType(code = "Dns")
class DnsEntity : AbstractEntity() {
    /**
     * All three properties have private setters, so code outside this class can read them but not
     * assign them, and each stays null until it is filled.
     */
    @FieldType("PrimaryDnsServer")
    var primaryDnsServer: String? = null
        private set

    @FieldType("SecondaryDnsServer")
    var secondaryDnsServer: String? = null
        private set

    @FieldType("PackageName")
    var packageName: String? = null
        private set
}
