/*
 * Inventory entry "KnoxCertificateConfiguration" in the managed area and device-information
 * category, holding two lists. One is the certificate configurations returned through
 * KnoxConfigurationInventoryEntity. The other is a separate list of certificate key pairs with its
 * own getter and setter.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration;

import AGENT.collection.ItemList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.certificate.CertKeyPairEntity;
import com.lansabex.emm.emmagent.core.data.service.knox.configuration.certificate.KnoxCertificateConfigurationEntity;

@InventoryEntityType(
		code = "KnoxCertificateConfiguration",
		area = AreaType.MANAGED,
		category = InventoryCategory.DEVICE_INFORMATION
)
public class KnoxCertificateConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxCertificateConfigurationEntity> {

	/**
	 * Unlike the configuration list, this starts null and the setter replaces it wholesale.
	 * Readers must handle null until setCertKeyPairList has run. It is tagged
	 * DoNotSendToClientViewRule.
	 */
	@FieldType("KnoxCertKeyPairList")
	@DoNotSendToClientViewRule
	private ItemList<CertKeyPairEntity> certKeyPairList;

	/**
	 * Final and created empty, so getKnoxConfigurationValue always returns this same list, which
	 * callers fill in place.
	 */
	@FieldType("KnoxCertificateConfiguration")
	private final ItemList<KnoxCertificateConfigurationEntity> list = new ItemList<>();

	public ItemList<CertKeyPairEntity> getCertKeyPairList() {
		return certKeyPairList;
	}

	public void setCertKeyPairList(ItemList<CertKeyPairEntity> certKeyPairList) {
		this.certKeyPairList = certKeyPairList;
	}

	@Override
	public ItemList<KnoxCertificateConfigurationEntity> getKnoxConfigurationValue() {
		return list;
	}
}
