/*
 * Inventory entity with the code KnoxAdcsCertificateConfiguration, placed in the MANAGED area
 * under DEVICE_INFORMATION and marked TestViewOnly. Its single field maps String keys to
 * AdcsCertificateEntity values and is marked DoNotSendToServerViewRule.
 */
package com.lansabex.emm.emmagent.service.knox.inventory.configuration.adcs;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.base.TestViewOnly;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

import java.util.HashMap;
import java.util.Map;

@TestViewOnly
@InventoryEntityType(
    area = AreaType.MANAGED,
    category = InventoryCategory.DEVICE_INFORMATION,
    code = "KnoxAdcsCertificateConfiguration"
)
public class KnoxAdcsCertificateInventoryEntity extends AbstractInventoryEntity {

    /**
     * Starts as an empty HashMap rather than null. Each key holds one entity, so putting a second
     * entity under an existing key replaces the first.
     */
    @FieldType("AdcsCertificateMap")
    @DoNotSendToServerViewRule
    private Map<String, AdcsCertificateEntity> adcsCertificateMap = new HashMap<String, AdcsCertificateEntity>();

    /**
     * Returns the live map, not a copy, so a put through this getter changes the entity's own
     * contents. For example, after one put, a second call to this getter sees a map of size 1.
     */
    public Map<String, AdcsCertificateEntity> getAdcsCertificateMap() {
        return adcsCertificateMap;
    }
    
}
