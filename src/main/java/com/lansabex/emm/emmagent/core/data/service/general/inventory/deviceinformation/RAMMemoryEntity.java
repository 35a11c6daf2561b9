/*
 * Holds available and total RAM as strings set by the two setters, with no units or parsing
 * applied. DeviceInformationInventoryEntity owns one instance from its construction.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "RAMMemory")
public class RAMMemoryEntity extends AbstractEntity {
    @FieldType("AvailableMemory")
    private String availableMemory;

    @FieldType("TotalMemory")
    private String totalMemory;

    public void setAvailableMemory(String availableMemory) {
        this.availableMemory = availableMemory;
    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }
}
