/*
 * Inventory contract for a configuration type T that adds a get and set pair for one T and a
 * DeltaList of T.
 */
package com.lansabex.emm.emmagent.core.inventory;

import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;

public interface ConfigurationInventoryEntity<T extends ConfigurationEntity> extends InventoryEntity {

	public T getEntity();

	public void setEntity(T config);

	public abstract DeltaList<T> getDeltaList();

}
