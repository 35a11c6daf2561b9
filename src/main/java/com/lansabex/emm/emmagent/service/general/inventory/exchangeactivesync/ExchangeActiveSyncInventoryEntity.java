/*
 * Holds the EAS gatekeeping compliance value and a DeltaList of EasCause entries explaining
 * non-compliance, registered by its annotation in DEVICE_INFORMATION for the PRIMARY area.
 */
package com.lansabex.emm.emmagent.service.general.inventory.exchangeactivesync;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.function.eas.EasCause;

@InventoryEntityType(code = "ExchangeActiveSync", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class ExchangeActiveSyncInventoryEntity extends AbstractInventoryEntity {

    @FieldType("EasGatekeepingCompliance")
    private EasGatekeepingCompliance easGatekeepingCompliance;

    /**
     * The FieldType key is EasGatekeepingNonComplianceCause, not the Java field name. The list
     * starts empty and has no setter, so causes are changed through the instance
     * getEasGatekeepingNonCompliance returns, which is this field itself.
     */
    @FieldType("EasGatekeepingNonComplianceCause")
    private DeltaList<EasCause> easGatekeepingNonCompliance = new DeltaList<>();

    public EasGatekeepingCompliance getEasGatekeepingCompliance() {
        return easGatekeepingCompliance;
    }

    public DeltaList<EasCause> getEasGatekeepingNonCompliance() {
        return easGatekeepingNonCompliance;
    }

    public void setEasGatekeepingCompliance(EasGatekeepingCompliance easGatekeepingCompliance) {
        this.easGatekeepingCompliance = easGatekeepingCompliance;
    }
}
