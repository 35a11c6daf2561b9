/*
 * Keeps ADCS certificate entities in a string-keyed map, published under inventory code
 * "AdcsCertificateConfiguration" in the DEVICE_ONLY category. The class carries @TestViewOnly and
 * the map carries @DoNotSendToServerViewRule. Callers add or remove certificates through the map
 * reference that the getter hands out.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.adcs;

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
		area = AreaType.PRIMARY,
		category = InventoryCategory.DEVICE_ONLY,
		code = "AdcsCertificateConfiguration")
public class AdcsCertificateInventoryEntity extends AbstractInventoryEntity {
	
	@FieldType("AdcsCertificateMap")
	@DoNotSendToServerViewRule
	private Map<String, AdcsCertificateEntity> adcsCertificateMap;
	
	/**
	 * The map starts empty rather than null. No setter exists, so the same HashMap instance serves
	 * for the whole life of the object.
	 */
	public AdcsCertificateInventoryEntity() {
		adcsCertificateMap = new HashMap<>();
	}
	
	/**
	 * Returns the live HashMap, not a copy. Puts and removes by callers change this record, and a
	 * later put with the same key replaces the earlier entity.
	 */
	public Map<String, AdcsCertificateEntity> getAdcsCertificateMap() {
		return adcsCertificateMap;
	}
}
