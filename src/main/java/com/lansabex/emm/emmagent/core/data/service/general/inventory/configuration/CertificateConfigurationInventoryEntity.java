/*
 * Reports certificate configurations as the inventory entry "CertificateConfiguration" and also
 * carries a second list of CertKeyPairEntity values. The certificate list is what
 * getConfigurationValue returns. The key-pair list is separate, has Lombok accessors and is marked
 * DoNotSendToClientViewRule. getConfigurationEntity returns null and setConfigurationEntity
 * ignores its argument.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.configuration.ConfigurationList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.certificate.CertKeyPairEntity;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.certificate.CertificateConfigurationEntity;

import lombok.Getter;
import lombok.Setter;

@InventoryEntityType(code = "CertificateConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class CertificateConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<CertificateConfigurationEntity> {
    @FieldType("CertificateConfiguration")
    private final ConfigurationList<CertificateConfigurationEntity> list = new ConfigurationList<>();

    /**
     * Unlike the certificate list, this one starts as null and is only set through the Lombok
     * setter, so readers must handle null before the first set.
     */
    @Getter
    @Setter
    @FieldType("CertKeyPairList")
    @DoNotSendToClientViewRule
    private ConfigurationList<CertKeyPairEntity> certKeyPairList;

    /**
     * Returns the final certificate list only; the key pairs are reached through
     * getCertKeyPairList instead.
     */
    @Override
    public ConfigurationList<CertificateConfigurationEntity> getConfigurationValue() {
        return this.list;
    }

    @Override
    public void setConfigurationEntity(final CertificateConfigurationEntity entity) {

    }

    @Override
    public CertificateConfigurationEntity getConfigurationEntity() {
        return null;
    }
}
