/*
 * Contract for configuration entities, exposing the metadata and install status that
 * AbstractConfigurationEntity derives from its annotation and its state.
 */
package com.lansabex.emm.emmagent.core.data.profile.config;

import AGENT.configuration.InstallCase;
import AGENT.entity.Entity;

import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;

public interface ConfigurationEntity extends Entity {
    Class<? extends ConfigurationInventoryEntity<? extends ConfigurationEntity>> getConfigurationInventoryCls();

    InstallCase getInstallCase();

    int getInstallPriority();

    boolean isAdvancedLicense();

    boolean isInstalled();
}
