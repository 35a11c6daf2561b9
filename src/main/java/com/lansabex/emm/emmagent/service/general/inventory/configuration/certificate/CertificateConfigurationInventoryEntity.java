/*
 * Exposes certificate configurations as a DeltaList under the "CertificateConfiguration" inventory
 * code, fulfilling ConfigurationInventoryEntity for CertificateConfigurationEntity. Entries are
 * held only in the list from getDeltaList, and the single-entity methods keep nothing.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.configuration.certificate.CertificateConfigurationEntity;

@InventoryEntityType(
		area = AreaType.PRIMARY,
		category = InventoryCategory.DEVICE_INFORMATION,
		code = "CertificateConfiguration")
public class CertificateConfigurationInventoryEntity extends AbstractInventoryEntity
		implements ConfigurationInventoryEntity<CertificateConfigurationEntity> {
	
	/**
	 * The field is final and set once in the constructor, so the list reference never changes
	 * after construction.
	 */
	@FieldType("CertificateConfiguration")
	private final DeltaList<CertificateConfigurationEntity> list;
	
	public CertificateConfigurationInventoryEntity() {
		list = new DeltaList<CertificateConfigurationEntity>();
	}
	
	/**
	 * Returns that same list each time, not a copy, so callers change its contents directly.
	 */
	@Override
	public DeltaList<CertificateConfigurationEntity> getDeltaList() {
		return list;
	}
	
	/**
	 * Always returns null, because no single certificate entity is kept.
	 */
	@Override
	public CertificateConfigurationEntity getEntity() {
		return null;
	}
	
	/**
	 * Discards the given entity, so nothing is stored and the delta list is left unchanged.
	 */
	@Override
	public void setEntity(CertificateConfigurationEntity certificateEntity) {
	
	}
}
