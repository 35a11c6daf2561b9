package com.lansabex.emm.emmagent.service.knox.policy.firewall;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * An entity of Dns internal class of Firewall.
 */
@EntityType(code = "Dns")
public class DnsEntity extends AbstractEntity {

    /**
     * This class has getters only; nothing in it writes these fields.
     */
    @FieldType("PackageName")
    private String packageName;

    @FieldType("PrimaryDnsServer")
    private String primaryDnsServer;

    /**
     * The secondary server is independent of the primary; either may be null.
     */
    @FieldType("SecondaryDnsServer")
    private String secondaryDnsServer;

    /**
     * Gets packageName from the entity.
     *
     * @return packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Gets primaryDnsServer from the entity.
     *
     * @return primaryDnsServer
     */
    public String getPrimaryDnsServer() {
        return primaryDnsServer;
    }

    /**
     * Gets secondaryDnsServer from the entity.
     *
     * @return secondaryDnsServer
     */
    public String getSecondaryDnsServer() {
        return secondaryDnsServer;
    }
}
