/*
 * Base for Knox configuration entities. It holds the per-item fields (id, name, description,
 * container id, state, removal and auto-update modes, changed field names) and reads per-class
 * metadata from the KnoxConfigurationEntityType annotation on the subclass. Every metadata getter
 * first reads the cached annotation. If that throws, the getter falls back to
 * AnnotationFallbackLookup by subclass name and attribute name, then converts the returned string
 * to the needed type. Subclasses supply getInstallCase, and isInstalled is derived from state
 * alone.
 */
package com.lansabex.emm.emmagent.core.profile.knox.configuration;

import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationState;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ModificationMode;
import com.lansabex.emm.emmagent.core.profile.general.configuration.RemovableMode;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.support.validate.ValidateNotEmpty;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractKnoxConfigurationEntity extends AbstractEntity implements KnoxConfigurationEntity {

    @FieldType("Description")
    private String description;
    @FieldType("Id")
    @DeltaPrimaryKey
    @ValidateNotEmpty
    private String id;
    @FieldIgnore
    private KnoxConfigurationEntityType knoxConfigurationEntityAnnotation;
    @FieldType("KnoxContainerId")
    @DoNotCompareViewRule
    private String knoxContainerId;
    @FieldType("Name")
    @ValidateNotEmpty
    private String name;
    @FieldType("State")
    @DoNotCompareViewRule
    private ConfigurationState state;
    /**
     * The defaults ALLOW here and NON_SILENT for autoUpdatable keep these modes non-null for
     * entities built without them, while state has no default and starts null.
     */
    @FieldType("Removable")
    @DoNotCompareViewRule
    private RemovableMode removable = RemovableMode.ALLOW;
    @FieldType("AutoUpdatable")
    @DoNotCompareViewRule
    private InstallCase autoUpdatable = InstallCase.NON_SILENT;
    @FieldType("ChangedFieldNameList")
    @DoNotSendToServerViewRule
    private List<String> changedFieldNameList = new ArrayList<>();

    protected AbstractKnoxConfigurationEntity() {
    }

    /**
     * When the subclass has no annotation, getAnnotation returns null and nothing is cached, so
     * each call repeats the lookup and the caller's dereference then throws into its fallback.
     */
    private KnoxConfigurationEntityType getKnoxConfigurationEntityAnnotation() {
        if (knoxConfigurationEntityAnnotation == null) {
            knoxConfigurationEntityAnnotation = getClass().getAnnotation(KnoxConfigurationEntityType.class);
        }
        return knoxConfigurationEntityAnnotation;
    }

    public ModificationMode getConfigurationModificationMode() {
        try {
            return getKnoxConfigurationEntityAnnotation().modificationMode();
        } catch (Throwable e) {
            // Any Throwable from the annotation path, not only a missing annotation, leads here,
            // where EnumResolver turns the fallback string into a ModificationMode.
            return EnumResolver.resolve(ModificationMode.class, AnnotationFallbackLookup.lookup(getClass().getName(), "modificationMode"));
        }
    }

    public List<String> getChangedFieldNameList() {
        return changedFieldNameList;
    }

    @Override
    public String getCode() {
        try {
            return getKnoxConfigurationEntityAnnotation().code();
        } catch (Throwable e) {
            return AnnotationFallbackLookup.lookup(getClass().getName(), "code");
        }
    }

    @Override
    public Class<? extends KnoxConfigurationInventoryEntity<? extends KnoxConfigurationEntity>> getConfigurationInventoryCls() {
        try {
            return getKnoxConfigurationEntityAnnotation().inventoryCls();
        } catch (Throwable e) {
            try {
                // The fallback gives a class name, which is loaded by name; the cast is unchecked
                // because generics are erased, so the class is not verified against
                // KnoxConfigurationInventoryEntity here.
                @SuppressWarnings("unchecked") Class<? extends KnoxConfigurationInventoryEntity<? extends KnoxConfigurationEntity>> cls = (Class<? extends KnoxConfigurationInventoryEntity<? extends KnoxConfigurationEntity>>) Class.forName(AnnotationFallbackLookup.lookup(getClass().getName(), "inventoryCls"));
                return cls;
            } catch (ClassNotFoundException e1) {
                // An unknown class name yields null rather than an exception, so callers must
                // handle a null inventory class.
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
     * Unlike the other metadata, the install case is not read from the annotation; each concrete
     * subclass returns its own.
     */
    @Override
    public abstract InstallCase getInstallCase();

    @Override
    public int getInstallPriority() {
        try {
            return getKnoxConfigurationEntityAnnotation().installPriority();
        } catch (Throwable e) {
            // A null or non-numeric fallback makes Integer.parseInt throw NumberFormatException,
            // which escapes this method.
            return Integer.parseInt(AnnotationFallbackLookup.lookup(getClass().getName(), "installPriority"));
        }
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public String getName() {
        return name;
    }

    public InstallCase getAutoUpdatable() {
        return autoUpdatable;
    }

    public RemovableMode getRemovable() {
        return removable;
    }

    public ConfigurationState getState() {
        return state;
    }

    @Override
    public boolean isAdvancedLicense() {
        try {
            return getKnoxConfigurationEntityAnnotation().advancedLicense();
        } catch (Throwable e) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; null or any
            // other text gives false. The same rule applies to the three wait-event flags below,
            // so a failed lookup reads as false.
            return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "advancedLicense"));
        }
    }

    @Override
    public boolean isInstalled() {
        // Counts as installed only for INSTALLED, CHANGED or CANNOT_REMOVE. Because equals is
        // called on the constant, a null state simply gives false, as does any other state.
        return ConfigurationState.INSTALLED.equals(state)
                || ConfigurationState.CHANGED.equals(state)
                || ConfigurationState.CANNOT_REMOVE.equals(state);
    }

    public boolean isWaitForCreationEvent() {
        try {
            return getKnoxConfigurationEntityAnnotation().waitForCreationEvent();
        } catch (Throwable e) {
            return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "waitForCreationEvent"));
        }
    }

    public boolean isWaitForModificationEvent() {
        try {
            return getKnoxConfigurationEntityAnnotation().waitForModificationEvent();
        } catch (Throwable e) {
            return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "waitForModificationEvent"));
        }
    }

    public boolean isWaitForRemovalEvent() {
        try {
            return getKnoxConfigurationEntityAnnotation().waitForRemovalEvent();
        } catch (Throwable e) {
            return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "waitForRemovalEvent"));
        }
    }

    public void setAutoUpdatable(InstallCase autoUpdatable) {
        this.autoUpdatable = autoUpdatable;
    }

    public void setChangedFieldNameList(List<String> changedFieldNameList) {
        this.changedFieldNameList = changedFieldNameList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemovable(RemovableMode removable) {
        this.removable = removable;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(ConfigurationState state) {
        this.state = state;
    }
}
