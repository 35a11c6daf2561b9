/*
 * Declares the install metadata a configuration entity exposes: its inventory class, install case,
 * install priority, whether it needs the advanced license and whether it is installed now.
 */
package com.lansabex.emm.emmagent.core.profile.general.configuration;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;

public interface ConfigurationEntity extends ActionEntity {

    public Class<? extends ConfigurationInventoryEntity<? extends ConfigurationEntity>> getConfigurationInventoryCls();

    public InstallCase getInstallCase();

    public int getInstallPriority();
    
    public boolean isAdvancedLicense();

    public boolean isInstalled();

}
