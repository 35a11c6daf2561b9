package com.lansabex.emm.emmagent.core.data.inventory;

import AGENT.util.ConfigurationSource;

import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntity;

/**
 * Abstract super class of {@link ConfigurationInventoryEntity}.
 *
 * @param <T> T
 */
public abstract class AbstractConfigurationInventoryEntity<T extends ConfigurationEntity> extends
        AbstractInventoryEntity implements ConfigurationInventoryEntity<T> {

    protected AbstractConfigurationInventoryEntity() {
        // There is nothing to do here.
    }

    @Override
    public ConfigurationSource<T> getConfigurationValue() {
        return null;
    }

    @Override
    public void setConfigurationEntity(T configurationEntity) {
        // There is nothing to do here.
    }

    @Override
    public T getConfigurationEntity() {
        return null;
    }
}
