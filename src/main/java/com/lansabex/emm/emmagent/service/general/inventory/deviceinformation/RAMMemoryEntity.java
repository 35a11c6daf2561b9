/*
 * Holds total and available RAM as strings. DeviceInformationInventoryEntity creates an instance
 * up front and callers fill it through the setters.
 */
package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "RAMMemory")
public class RAMMemoryEntity extends AbstractEntity
{
    /**
     * Both values are strings, so no unit or range is checked here, and available memory is not
     * compared with total memory.
     */
    @FieldType("AvailableMemory")
    private String availableMemory;

    @FieldType("TotalMemory")
    private String totalMemory;

    public void setAvailableMemory(String availableMemory)
    {
        this.availableMemory = availableMemory;
    }

    public void setTotalMemory(String totalMemory)
    {
        this.totalMemory = totalMemory;
    }
}
