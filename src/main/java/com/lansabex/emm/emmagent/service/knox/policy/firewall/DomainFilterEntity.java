package com.lansabex.emm.emmagent.service.knox.policy.firewall;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * An entity of domain filter internal class of Firewall.
 */
@EntityType(code = "DomainFilter")
public class DomainFilterEntity extends AbstractEntity {

    /**
     * One domain per entry; the firewall policy holds several of these in lists. This class never
     * writes the fields itself.
     */
    @FieldType("Domain")
    private String domain;

    @FieldType("PackageName")
    private String packageName;

    /**
     * Gets domain from the entity.
     *
     * @return domain
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Gets packageName from the entity.
     *
     * @return packageName
     */
    public String getPackageName() {
        return packageName;
    }
}
