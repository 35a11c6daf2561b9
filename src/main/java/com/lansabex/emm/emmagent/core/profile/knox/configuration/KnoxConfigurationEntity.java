package com.lansabex.emm.emmagent.core.profile.knox.configuration;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;

import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity;

public interface KnoxConfigurationEntity extends ActionEntity {

    /**
     * The inventory entity class paired with this configuration. It may be null when it cannot be
     * resolved.
     */
    Class<? extends KnoxConfigurationInventoryEntity<? extends KnoxConfigurationEntity>> getConfigurationInventoryCls();

    /**
     * An install case of knox configuration entity.
     *
     * @return An install case of configuration entity.
     */
    InstallCase getInstallCase();

    /**
     * An install priority of knox configuration entity.
     *
     * @return An install priority of configuration entity.
     */
    int getInstallPriority();

    boolean isAdvancedLicense();

    /**
     * Whether the current install state counts as present on the device.
     */
    boolean isInstalled();
}
