/*
 * Runtime-retained type annotation read by AbstractInventoryEntity. Code, area and category must
 * be given, while updateAtInit and hasBackupFile default to false; area accepts several AreaType
 * values.
 */
package com.lansabex.emm.emmagent.core.inventory;

import com.lansabex.emm.emmagent.core.controller.AreaType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE })
public @interface InventoryEntityType {

	public String code();

	public AreaType[] area();

	public InventoryCategory category();

	public boolean updateAtInit() default false;

	public boolean hasBackupFile() default false;
}
