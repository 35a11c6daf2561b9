/*
 * Keeps AdcsCertificateEntity values in a string-keyed map as the inventory entry
 * "AdcsCertificateConfiguration". It is filed under DEVICE_ONLY rather than DEVICE_INFORMATION,
 * and the class is marked TestViewOnly.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.TestViewOnly;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@Getter
@TestViewOnly
@InventoryEntityType(code = "AdcsCertificateConfiguration", category = InventoryCategory.DEVICE_ONLY, area = AreaType.PRIMARY)
public class AdcsCertificateInventoryEntity extends AbstractInventoryEntity {
    /**
     * Lombok gives only a getter, so callers fill this map in place. It starts as an empty HashMap
     * and nothing in this class replaces it.
     */
    @FieldType("AdcsCertificateMap")
    @DoNotSendToServerViewRule
    private Map<String, AdcsCertificateEntity> adcsCertificateMap = new HashMap<>();
}
