/*
 * Marks a configuration entity class with its code, install priority, inventory class and optional
 * flags. It is kept at runtime and allowed only on types, so AbstractConfigurationEntity can read
 * it through getClass().getAnnotation, and subclasses do not inherit it.
 */
package com.lansabex.emm.emmagent.core.profile.general.configuration;

import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigurationEntityType {

    boolean advancedLicense() default false;

    String code();

    int installPriority();

    Class<? extends ConfigurationInventoryEntity<? extends ConfigurationEntity>> inventoryCls();

    ModificationMode modificationMode() default ModificationMode.REMOVE_AND_ADD;

    boolean waitForCreationEvent() default false;

    boolean waitForModificationEvent() default false;

    boolean waitForRemovalEvent() default false;
}
