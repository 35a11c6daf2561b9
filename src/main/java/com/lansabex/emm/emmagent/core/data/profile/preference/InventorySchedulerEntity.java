/*
 * Carries the inventory schedule interval as raw text under the "InventoryScheduler" code,
 * unparsed; having no initializer or setter, it is null until filled from outside.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "InventoryScheduler")
public class InventorySchedulerEntity extends AbstractEntity {

    @FieldType("Interval")
    private String interval;

    public String getInterval() {
        return interval;
    }
}
