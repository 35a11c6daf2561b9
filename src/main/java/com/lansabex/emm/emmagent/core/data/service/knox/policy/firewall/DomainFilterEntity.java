/*
 * Describes one domain filter rule for the Knox firewall policy: a domain string and the package
 * it applies to, each bound to a @FieldType key, under entity code "DomainFilter"; the class only
 * exposes getters.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.firewall;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "DomainFilter")
public class DomainFilterEntity extends AbstractEntity {

    @FieldType("Domain")
    private String domain;

    @FieldType("PackageName")
    private String packageName;

    public String getDomain() {
        return domain;
    }

    public String getPackageName() {
        return packageName;
    }
}
