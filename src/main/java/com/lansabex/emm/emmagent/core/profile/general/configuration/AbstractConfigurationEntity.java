/*
 * Base class for configuration entities that reads each one's install metadata from the
 * @ConfigurationEntityType annotation on its runtime class. The annotation is looked up once and
 * cached. Each metadata getter catches any Throwable from that read and then asks
 * AnnotationFallbackLookup for the same attribute by class name and attribute name, converting the
 * returned string to the type it needs. The remaining fields hold per-instance data and install
 * state, and isInstalled derives its answer from the state.
 */
package com.lansabex.emm.emmagent.core.profile.general.configuration;

import AGENT.ccmode.DownloadProgressbarSetting;
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractConfigurationEntity extends AbstractEntity implements ConfigurationEntity {

    /**
     * Cache of the annotation, null until the first read and still null when the runtime class
     * carries none.
     */
    @FieldIgnore
    private ConfigurationEntityType configurationEntityAnnotation;

    @FieldType("Description")
    @DoNotCompareViewRule
    private String description;

    @FieldType("Id")
    @DeltaPrimaryKey
    private String id;

    @FieldType("Name")
    @DoNotCompareViewRule
    protected String name;

    @FieldType("OngoingInstallNotification")
    @DoNotCompareViewRule
    private DownloadProgressbarSetting ongoingInstallNotification;

    @FieldType("ShowInstallNotification")
    @DoNotCompareViewRule
    private DownloadProgressbarSetting showInstallNotification;

    @FieldType("Removable")
    @DoNotCompareViewRule
    private RemovableMode removable;

    @FieldType("State")
    @DoNotCompareViewRule
    private ConfigurationState state;

    @FieldType("ChangedFieldNameList")
    @DoNotSendToServerViewRule
    private List<String> changedFieldNameList;

    /**
     * Reads the annotation once up front so later getters use the cached value. A new entity
     * starts removable, not installed and with an empty changed-field list.
     */
    protected AbstractConfigurationEntity() {
        getConfigurationEntityAnnotation();

        this.removable = RemovableMode.ALLOW;
        this.state = ConfigurationState.NOT_INSTALLED;

        this.changedFieldNameList = new ArrayList<String>();
    }

    private ConfigurationEntityType getConfigurationEntityAnnotation() {
        if (configurationEntityAnnotation == null) {
            configurationEntityAnnotation = this.getClass().getAnnotation(ConfigurationEntityType.class);
        }
        return configurationEntityAnnotation;
    }

    public List<String> getChangedFieldNameList() {
        return changedFieldNameList;
    }

    @Override
    public String getCode() {
        try {
            return getConfigurationEntityAnnotation().code();
        } catch (Throwable e) {
            return AnnotationFallbackLookup.lookup(this.getClass().getName(), "code");
        }
    }

    /**
     * On the fallback path the looked-up string is loaded as a class by name. If no such class
     * exists the result is null, so callers must handle a null class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends ConfigurationInventoryEntity<? extends ConfigurationEntity>> getConfigurationInventoryCls() {
        try {
            return getConfigurationEntityAnnotation().inventoryCls();
        } catch (Throwable e) {
            try {
                return (Class<? extends ConfigurationInventoryEntity<? extends ConfigurationEntity>>) Class.forName(AnnotationFallbackLookup.lookup(this.getClass().getName(), "inventoryCls"));
            } catch (ClassNotFoundException e1) {
                return null;
            }
        }
    }
    
    /**
     * On the fallback path EnumResolver turns the looked-up string into a ModificationMode.
     */
    public ModificationMode getConfigurationModificationMode() {
        try {
            return getConfigurationEntityAnnotation().modificationMode();
        } catch (Throwable e) {
            return EnumResolver.resolve(ModificationMode.class,
                    AnnotationFallbackLookup.lookup(this.getClass().getName(), "modificationMode"));
        }
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    @Override
    public abstract InstallCase getInstallCase();

    /**
     * The fallback value goes through Integer.parseInt, so a missing or non-numeric string throws
     * NumberFormatException out of this method instead of giving a default.
     */
    @Override
    public int getInstallPriority() {
        try {
            return getConfigurationEntityAnnotation().installPriority();
        } catch (Throwable e) {
            return Integer.parseInt(AnnotationFallbackLookup.lookup(this.getClass().getName(), "installPriority"));
        }
    }

    public String getName() {
        return name;
    }

    public DownloadProgressbarSetting getOngoingInstallNotification() {
        return ongoingInstallNotification;
    }

    public RemovableMode getRemovable() {
        return removable;
    }

    public DownloadProgressbarSetting getShowInstallNotification() {
        return showInstallNotification;
    }

    public ConfigurationState getState() {
        return state;
    }

    /**
     * On the fallback path Boolean.parseBoolean gives true only for "true" in any letter case, so
     * a missing entry reads as false. The three isWaitFor methods below decode their fallbacks the
     * same way.
     */
    @Override
    public boolean isAdvancedLicense() {
        try {
            return getConfigurationEntityAnnotation().advancedLicense();
        } catch (Throwable e) {
            return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(this.getClass().getName(), "advancedLicense"));
        }
    }

    /**
     * Counts INSTALLED, CHANGED and CANNOT_REMOVE as installed, while any other state, including
     * null, gives false. Calling equals on the constant keeps a null state from throwing.
     */
    @Override
    public boolean isInstalled() {
        return ConfigurationState.INSTALLED.equals(state) || ConfigurationState.CHANGED.equals(state)
                || ConfigurationState.CANNOT_REMOVE.equals(state);
    }

    public boolean isWaitForCreationEvent() {
        try {
            return getConfigurationEntityAnnotation().waitForCreationEvent();
        } catch (Throwable e) {
            return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(this.getClass().getName(), "waitForCreationEvent"));
        }
    }

    public boolean isWaitForModificationEvent() {
        try {
            return getConfigurationEntityAnnotation().waitForModificationEvent();
        } catch (Throwable e) {
            return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(this.getClass().getName(), "waitForModificationEvent"));
        }
    }
    
    public boolean isWaitForRemovalEvent() {
        try {
            return getConfigurationEntityAnnotation().waitForRemovalEvent();
        } catch (Throwable e) {
            return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(this.getClass().getName(), "waitForRemovalEvent"));
        }
    }

    public void setChangedFieldNameList(final List<String> changedFieldNameList) {
        this.changedFieldNameList = changedFieldNameList;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOngoingInstallNotification(final DownloadProgressbarSetting ongoingInstallNotification) {
        this.ongoingInstallNotification = ongoingInstallNotification;
    }

    public void setRemovable(final RemovableMode removable) {
        this.removable = removable;
    }

    public void setShowInstallNotification(final DownloadProgressbarSetting showInstallNotification) {
        this.showInstallNotification = showInstallNotification;
    }

    public void setState(final ConfigurationState state) {
        this.state = state;
    }
}
