/*
 * Carries a device's email configuration records for inventory as one DeltaList, tagged with the
 * code EmailConfiguration for the PRIMARY area and the DEVICE_INFORMATION category. The list is
 * the only state. The per-entity getter and setter required by ConfigurationInventoryEntity store
 * nothing.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.email;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.configuration.email.EmailConfigurationEntity;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "EmailConfiguration")
public class EmailConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<EmailConfigurationEntity> {
	@FieldType("EmailConfiguration")
	private final DeltaList<EmailConfigurationEntity> list = new DeltaList<>();
	@Override
    public DeltaList<EmailConfigurationEntity> getDeltaList() {
        return list;
    }
    @Override
    public EmailConfigurationEntity getEntity()                           { return null; }
    
    @Override
    public void setEntity(EmailConfigurationEntity entity)                {}
}
