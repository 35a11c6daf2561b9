/*
 * Holds the EAS gatekeeping inventory for the primary area under device information, code
 * ExchangeActiveSync. It pairs a single compliance value with a list of non-compliance causes.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.exchangeactivesync;

import AGENT.area.AreaType;
import AGENT.inventory.InventoryCategory;
import AGENT.cause.EasCause;
import AGENT.collection.ItemList;
import AGENT.eas.EasGatekeepingCompliance;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "ExchangeActiveSync")
public class ExchangeActiveSyncInventoryEntity extends AbstractInventoryEntity {

    @FieldType("EasGatekeepingCompliance")
    private EasGatekeepingCompliance easGatekeepingCompliance;

    /**
     * The cause list has no setter, so callers read and change causes through the list object
     * returned by the getter.
     */
    @FieldType("EasGatekeepingNonComplianceCause")
    private ItemList<EasCause> easGatekeepingNonCompliance;

    /**
     * Creating the list here means the getter never returns null and callers can add causes at
     * once. The compliance value stays null until set.
     */
    public ExchangeActiveSyncInventoryEntity() {
        super();
        easGatekeepingNonCompliance = new ItemList<>();
    }

    public EasGatekeepingCompliance getEasGatekeepingCompliance() {
        return this.easGatekeepingCompliance;
    }

    public ItemList<EasCause> getEasGatekeepingNonCompliance() {
        return this.easGatekeepingNonCompliance;
    }

    public void setEasGatekeepingCompliance(EasGatekeepingCompliance easGatekeepingCompliance) {
        this.easGatekeepingCompliance = easGatekeepingCompliance;
    }
}
