package com.lansabex.emm.emmagent.core.data.inventory;

import AGENT.util.ConfigurationSource;

import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntity;

/**
 * Inventory entity which contains configuration entity
 *
 * @param <T> T
 */
public interface ConfigurationInventoryEntity<T extends ConfigurationEntity> extends
        InventoryEntity {

    /**
     * Returns the configuration value wrapper.
     *
     * @return the configuration value wrapper
     */
    ConfigurationSource<T> getConfigurationValue();

    /**
     * Sets the configuration entity.
     *
     * @param configurationEntity entity
     */
    void setConfigurationEntity(T configurationEntity);

    /**
     * Returns the configuration entity.
     *
     * @return entity
     */
    T getConfigurationEntity();
}
