/*
 * Base for configuration entities that the agent installs and tracks. Class-level metadata, such
 * as code, inventory class, install priority, license and wait-for-event flags and modification
 * mode, is read from the subclass's ConfigurationEntityType annotation, which is cached on first
 * use. When reading it throws, for example a NullPointerException because the annotation is
 * absent, each getter falls back to the value KeyBuilder.getValue gives for the class name and a
 * property key. Per-instance state covers id, name, description, removable mode, install state and
 * a list of changed field names, with defaults set in an instance initializer.
 */
package com.lansabex.emm.emmagent.core.data.profile.config;

import AGENT.configuration.InstallCase;
import AGENT.configuration.InstallState;
import AGENT.configuration.ModificationMode;
import AGENT.configuration.RemovableMode;
import AGENT.defaults.DefaultValueLoader;
import AGENT.defaults.KeyBuilder;
import AGENT.option.CollectInstalledAppsOption;
import AGENT.reflection.ClassLoaderUtil;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractConfigurationEntity extends AbstractEntity implements ConfigurationEntity {

    /**
     * FieldIgnore keeps this cache out of the serialized fields; getConfigurationEntityAnnotation
     * fills it lazily.
     */
    @FieldIgnore
    private ConfigurationEntityType configurationEntityAnnotation;
    /**
     * The only field here marked DeltaPrimaryKey; it has no default and stays null until setId is
     * called.
     */
    @FieldType("Id")
    @DeltaPrimaryKey
    private String id;
    /**
     * Protected, so subclasses can assign name directly without going through setName.
     */
    @FieldType("Name")
    @DoNotCompareViewRule
    protected String name;
    @FieldType("Description")
    @DoNotCompareViewRule
    private String description;
    @FieldType("Removable")
    @DoNotCompareViewRule
    private RemovableMode agentRemovable;
    @FieldType("State")
    @DoNotCompareViewRule
    private InstallState agentState;
    /**
     * Starts as an empty list from the initializer. getChangedFieldNameList returns this live
     * list, so a caller that adds to it changes this entity's state.
     */
    @FieldType("ChangedFieldNameList")
    @DoNotSendToServerViewRule
    private List<String> changedFieldNameList;

    @FieldType("OngoingInstallNotification")
    @DoNotCompareViewRule
    private CollectInstalledAppsOption ongoingInstallNotification;

    @FieldType("ShowInstallNotification")
    @DoNotCompareViewRule
    private CollectInstalledAppsOption showInstallNotification;

    /**
     * On the fallback path the KeyBuilder string for key modificationMode is handed to
     * DefaultValueLoader together with the ModificationMode class.
     */
    public ModificationMode getConfigurationModificationMode() {
        try {
            return getConfigurationEntityAnnotation().modificationMode();
        } catch (Throwable t) {
            return DefaultValueLoader.load(ModificationMode.class, KeyBuilder.getValue(getClass().getName(),
                    "modificationMode"));
        }
    }

    public CollectInstalledAppsOption getOngoingInstallNotification() {
        return ongoingInstallNotification;
    }

    public RemovableMode getRemovable() {
        return agentRemovable;
    }

    public CollectInstalledAppsOption getShowInstallNotification() {
        return showInstallNotification;
    }

    public InstallState getState() {
        return agentState;
    }

    public void setOngoingInstallNotification(CollectInstalledAppsOption ongoingInstallNotification) {
        this.ongoingInstallNotification = ongoingInstallNotification;
    }

    public void setRemovable(RemovableMode agentRemovable) {
        this.agentRemovable = agentRemovable;
    }

    public void setShowInstallNotification(CollectInstalledAppsOption showInstallNotification) {
        this.showInstallNotification = showInstallNotification;
    }

    public void setState(InstallState agentState) {
        this.agentState = agentState;
    }

    {
        // Runs before every constructor body, so a new entity starts removable (ALLOW),
        // NOT_INSTALLED and with an empty change list until a setter changes these values.
        agentRemovable = RemovableMode.ALLOW;
        agentState = InstallState.NOT_INSTALLED;
        changedFieldNameList = new ArrayList<String>();
    }

    /**
     * Looks up the annotation once so it is cached early. The result stays null if the subclass
     * carries no ConfigurationEntityType.
     */
    protected AbstractConfigurationEntity() {
        getConfigurationEntityAnnotation();
    }

    /**
     * Queries getAnnotation only while the cache is null. A class without the annotation therefore
     * repeats the lookup on every call and keeps getting null.
     */
    private ConfigurationEntityType getConfigurationEntityAnnotation() {
        if (this.configurationEntityAnnotation == null)
            configurationEntityAnnotation = this.getClass().getAnnotation(ConfigurationEntityType.class);
        return configurationEntityAnnotation;
    }

    public List<String> getChangedFieldNameList() {
        return changedFieldNameList;
    }

    @Override
    public String getCode() {
        try {
            // If the annotation is missing, the null dereference is caught and the code comes from
            // KeyBuilder under key code instead.
            return getConfigurationEntityAnnotation().code();
        } catch (Throwable t) {
            return KeyBuilder.getValue(getClass().getName(), "code");
        }
    }

    @Override
    public Class<? extends ConfigurationInventoryEntity<? extends ConfigurationEntity>>
    getConfigurationInventoryCls() {
        try {
            // The fallback loads the class named by the inventoryCls value through an unchecked
            // cast, and yields null if no such class can be found.
            return getConfigurationEntityAnnotation().inventoryCls();
        } catch (Throwable t) {
            try {
                return (Class<? extends ConfigurationInventoryEntity<? extends ConfigurationEntity>>) ClassLoaderUtil.loadClass(
                        KeyBuilder.getValue(getClass().getName(), "inventoryCls"));
            } catch (ClassNotFoundException nfe) {
                return null;
            }
        }
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * Each concrete configuration must supply its own install case; unlike the other metadata, it
     * has no annotation or KeyBuilder fallback.
     */
    @Override
    public abstract InstallCase getInstallCase();

    @Override
    public int getInstallPriority() {
        try {
            return getConfigurationEntityAnnotation().installPriority();
        } catch (Throwable t) {
            // parseInt runs inside the catch block, so a null or non-numeric fallback value throws
            // NumberFormatException out of this method.
            return Integer.parseInt(KeyBuilder.getValue(getClass().getName(), "installPriority"));
        }
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isAdvancedLicense() {
        try {
            return getConfigurationEntityAnnotation().advancedLicense();
        } catch (Throwable t) {
            // Boolean.parseBoolean returns true only for "true" in any letter case, so a null or
            // unrecognised fallback value reads as false. The three wait-for-event getters below
            // behave the same way, each with its own key.
            return Boolean.parseBoolean(KeyBuilder.getValue(getClass().getName(),
                    "advancedLicense"));
        }
    }

    @Override
    public boolean isInstalled() {
        // INSTALLED, CHANGED and CANNOT_REMOVE count as installed, while NOT_INSTALLED, any other
        // state and null do not. Calling equals on the constant keeps a null state from throwing.
        return InstallState.INSTALLED.equals(agentState) || InstallState.CHANGED.equals(agentState) ||
                InstallState.CANNOT_REMOVE.equals(agentState);
    }

    public boolean isWaitForCreationEvent() {
        try {
            return getConfigurationEntityAnnotation().waitForCreationEvent();
        } catch (Throwable t) {
            return Boolean.parseBoolean(KeyBuilder.getValue(getClass().getName(),
                    "waitForCreationEvent"));
        }
    }

    public boolean isWaitForModificationEvent() {
        try {
            return getConfigurationEntityAnnotation().waitForModificationEvent();
        } catch (Throwable t) {
            return Boolean.parseBoolean(KeyBuilder.getValue(getClass().getName(),
                    "waitForModificationEvent"));
        }
    }

    public boolean isWaitForRemovalEvent() {
        try {
            return getConfigurationEntityAnnotation().waitForRemovalEvent();
        } catch (Throwable t) {
            return Boolean.parseBoolean(KeyBuilder.getValue(getClass().getName(),
                    "waitForRemovalEvent"));
        }
    }

    /**
     * Replaces the list reference itself; passing null makes getChangedFieldNameList return null.
     */
    public void setChangedFieldNameList(List<String> changedFieldNameList) {
        this.changedFieldNameList = changedFieldNameList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
