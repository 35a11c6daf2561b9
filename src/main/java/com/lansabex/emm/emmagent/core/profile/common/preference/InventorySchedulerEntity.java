/*
 * Carries a single interval value as a String under the key "Interval"; the class only offers a
 * getter, and with no setter or initializer the value starts as null.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "InventoryScheduler")
public class InventorySchedulerEntity extends AbstractEntity {

    @FieldType("Interval")
    private String interval;

    public String getInterval() {
        return interval;
    }
}
