/*
 * Inventory contract whose only addition is a DeltaList of T, with T bounded by
 * KnoxConfigurationEntity.
 */
package com.lansabex.emm.emmagent.core.inventory;

import com.lansabex.emm.emmagent.core.profile.knox.configuration.KnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;

public interface KnoxConfigurationInventoryEntity<T extends KnoxConfigurationEntity> extends InventoryEntity {

    public abstract DeltaList<T> getDeltaList();

}
