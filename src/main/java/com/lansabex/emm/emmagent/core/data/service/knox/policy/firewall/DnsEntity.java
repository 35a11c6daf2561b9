/*
 * Describes one DNS entry for the Knox firewall policy: a package name with primary and secondary
 * DNS server strings, each bound to a @FieldType key, under entity code "Dns".
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.firewall;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "Dns")
public class DnsEntity extends AbstractEntity {

    @FieldType("PackageName")
    private String packageName;

    @FieldType("PrimaryDnsServer")
    private String primaryDnsServer;

    @FieldType("SecondaryDnsServer")
    private String secondaryDnsServer;

    /**
     * Only getters are declared, so the fields are never assigned by code in this class.
     */
    public String getPackageName() {
        return packageName;
    }

    public String getPrimaryDnsServer() {
        return primaryDnsServer;
    }

    public String getSecondaryDnsServer() {
        return secondaryDnsServer;
    }
}
