package com.lansabex.emm.emmagent.core.profile.knox.configuration;

import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ModificationMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * What a Knox configuration entity is, as ConfigurationEntityType tells it for the general ones.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KnoxConfigurationEntityType {
    boolean advancedLicense() default false;
    String code();
    int installPriority();
    Class<? extends KnoxConfigurationInventoryEntity<? extends KnoxConfigurationEntity>> inventoryCls();
    ModificationMode modificationMode() default ModificationMode.REMOVE_AND_ADD;
    boolean waitForCreationEvent() default false;
    boolean waitForModificationEvent() default false;
    boolean waitForRemovalEvent() default false;
}
