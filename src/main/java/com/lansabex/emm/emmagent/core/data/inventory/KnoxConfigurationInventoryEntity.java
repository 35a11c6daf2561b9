package com.lansabex.emm.emmagent.core.data.inventory;

import AGENT.util.ConfigurationSource;

import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.KnoxConfigurationEntity;

/**
 * Inventory entity which contains Knox configuration entity
 *
 * @param <T> T
 */
public interface KnoxConfigurationInventoryEntity<T extends KnoxConfigurationEntity> extends
        InventoryEntity {
    /**
     * Returns the configuration value wrapper.
     *
     * @return the configuration value wrapper
     */
    ConfigurationSource<T> getKnoxConfigurationValue();
}
