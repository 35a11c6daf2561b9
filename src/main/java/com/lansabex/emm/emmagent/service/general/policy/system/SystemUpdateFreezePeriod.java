/*
 * Holds one system update freeze period as four strings, the start and end day and month, each
 * keyed by a FieldType name under EntityType code "SystemUpdateFreezePeriod". The class exposes
 * getters only, so no method here sets the fields.
 */
package com.lansabex.emm.emmagent.service.general.policy.system;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "SystemUpdateFreezePeriod")
public class SystemUpdateFreezePeriod extends AbstractEntity {
    /**
     * Days and months stay as text; nothing here parses them or checks their ranges.
     */
    @FieldType("FreezeEndDay")
    private String freezeEndDay;
    @FieldType("FreezeEndMonth")
    private String freezeEndMonth;
    @FieldType("FreezeStartDay")
    private String freezeStartDay;
    @FieldType("FreezeStartMonth")
    private String freezeStartMonth;

    public String getFreezeEndDay() {
        return this.freezeEndDay;
    }

    public String getFreezeEndMonth() {
        return this.freezeEndMonth;
    }

    public String getFreezeStartDay() {
        return this.freezeStartDay;
    }

    public String getFreezeStartMonth() {
        return this.freezeStartMonth;
    }
}
