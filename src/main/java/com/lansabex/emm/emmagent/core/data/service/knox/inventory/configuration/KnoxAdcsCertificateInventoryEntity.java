/*
 * Inventory entry "KnoxAdcsCertificateConfiguration" in the managed area and the device-only
 * category. It is marked @TestViewOnly and holds AdcsCertificateEntity values keyed by string.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration;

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

@TestViewOnly
@InventoryEntityType(
		code = "KnoxAdcsCertificateConfiguration",
		area = AreaType.MANAGED,
		category = InventoryCategory.DEVICE_ONLY
)
public class KnoxAdcsCertificateInventoryEntity extends AbstractInventoryEntity {

	/**
	 * Starts as an empty HashMap and is never reassigned. The getter returns this same live map,
	 * so callers add and remove entries on it directly and it is never null. It is tagged
	 * DoNotSendToServerViewRule.
	 */
	@FieldType("AdcsCertificateMap")
	@DoNotSendToServerViewRule
	private Map<String, AdcsCertificateEntity> adcsCertificateMap = new HashMap<>();


	public Map<String, AdcsCertificateEntity> getAdcsCertificateMap() {
		return adcsCertificateMap;
	}

}
