/*
 * Joins the annotation-driven metadata of AbstractInventoryEntity with the
 * ConfigurationInventoryEntity contract for a configuration type T, so a subclass gets its code,
 * area and category from InventoryEntityType.
 */
package com.lansabex.emm.emmagent.core.inventory;

import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;

public abstract class AbstractConfigurationInventoryEntity<T extends ConfigurationEntity> extends
		AbstractInventoryEntity implements ConfigurationInventoryEntity<T> {

	protected AbstractConfigurationInventoryEntity() {
	}

	@Override
	public T getEntity() {
		return null;
	}

	@Override
	public void setEntity(T entity) {

	}

	@Override
	public DeltaList<T> getDeltaList() {
		return null;
	}


}
