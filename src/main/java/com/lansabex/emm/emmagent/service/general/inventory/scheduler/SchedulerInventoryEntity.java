/*
 * Keeps the list of scheduler entries recorded as executed, as a device-only inventory record. The
 * list is created with the object and exposed only through its getter, with no setter, so callers
 * read and change that same instance rather than replacing it.
 */
package com.lansabex.emm.emmagent.service.general.inventory.scheduler;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.profile.general.SchedulerEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;

@InventoryEntityType(area = AreaType.ALL, category = InventoryCategory.DEVICE_ONLY, code = "Scheduler")
public class SchedulerInventoryEntity extends AbstractInventoryEntity {
    /**
     * Starts as an empty DeltaList rather than null, so a fresh record can be read without a null
     * check.
     */
    @FieldType("ExecutedSchedulerList")
    private DeltaList<SchedulerEntity> executedSchedulerList = new DeltaList<>();

    public DeltaList<SchedulerEntity> getExecutedSchedulerList() {
        return executedSchedulerList;
    }
}
