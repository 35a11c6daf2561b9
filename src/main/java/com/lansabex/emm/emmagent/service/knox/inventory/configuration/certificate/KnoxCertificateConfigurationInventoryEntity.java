/*
 * Keeps the managed-area inventory of Knox certificate configuration entities in one DeltaList;
 * the class adds no behaviour beyond the annotation values and that list.
 */
package com.lansabex.emm.emmagent.service.knox.inventory.configuration.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.knox.configuration.certificate.KnoxCertificateConfigurationEntity;

@InventoryEntityType(code = "KnoxCertificateConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.MANAGED)
public class KnoxCertificateConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxCertificateConfigurationEntity> {
	/**
	 * Final and built at construction, so the same non-null list lives as long as the entity.
	 */
	@FieldType("KnoxCertificateConfiguration")
	private final DeltaList<KnoxCertificateConfigurationEntity> list = new DeltaList<>();

	/**
	 * Hands out that very list, so additions and removals by callers change this inventory
	 * directly.
	 */
	@Override
	public DeltaList<KnoxCertificateConfigurationEntity> getDeltaList() {
		return this.list;
	}
}
