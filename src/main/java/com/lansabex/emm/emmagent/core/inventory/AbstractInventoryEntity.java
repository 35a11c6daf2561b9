/*
 * Supplies an inventory entity's code, areas, category, init-update flag and backup-file flag from
 * the InventoryEntityType annotation on the concrete subclass, caching it in a transient field
 * that FieldIgnore excludes. When a read through the annotation throws, for example a
 * NullPointerException because the class carries no such annotation, each getter asks
 * AnnotationFallbackLookup for the same element by class name and converts the returned string.
 */
package com.lansabex.emm.emmagent.core.inventory;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.EnumResolver;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractInventoryEntity extends AbstractEntity implements InventoryEntity {

	@FieldIgnore
	private transient InventoryEntityType inventoryEntityAnnotation;

	/**
	 * Fills the annotation cache at construction; if no annotation is found the field stays null,
	 * and the lookup is retried on each later call.
	 */
	protected AbstractInventoryEntity() {
		getInventoryEntityAnnotation();
	}

	private InventoryEntityType getInventoryEntityAnnotation() {
		if (inventoryEntityAnnotation == null) {
			inventoryEntityAnnotation = this.getClass().getAnnotation(InventoryEntityType.class);
		}
		return this.inventoryEntityAnnotation;
	}

	@Override
	public String getCode() {
		try {
			return getInventoryEntityAnnotation().code();
		} catch (Throwable e) {
			return AnnotationFallbackLookup.getAnnotationValue(this.getClass().getName(), "code");
		}
	}

	@Override
	public AreaType[] getArea() {
		try {
			return getInventoryEntityAnnotation().area();
		} catch (Throwable e) {
			// The fallback value is split on single spaces and each token is resolved to an
			// AreaType in order, so a value holding two names yields a two-element array.
			String[] areaStringArray = AnnotationFallbackLookup.getAnnotationValue(this.getClass().getName(), "area").split(" ");
			List<AreaType> res = new ArrayList<AreaType>();
			for (String one : areaStringArray) {
				res.add(EnumResolver.resolve(AreaType.class, one));
			}
			return res.toArray(new AreaType[] {});
		}
	}

	@Override
	public InventoryCategory getCategory() {
		try {
			return getInventoryEntityAnnotation().category();
		} catch (Throwable e) {
			return EnumResolver.resolve(InventoryCategory.class, AnnotationFallbackLookup.getAnnotationValue(this.getClass().getName(), "category"));
		}
	}

	@Override
	public boolean updateAtInit() {
		try {
			return getInventoryEntityAnnotation().updateAtInit();
		} catch (Throwable e) {
			// Boolean.parseBoolean gives true only for "true" in any letter case; any other value,
			// including null, gives false.
			return Boolean.parseBoolean(AnnotationFallbackLookup.getAnnotationValue(this.getClass().getName(), "updateAtInit"));
		}
	}

	public boolean hasBackupFile2() {
		try {
			return getInventoryEntityAnnotation().hasBackupFile();
		} catch (Throwable e) {
			return Boolean.parseBoolean(AnnotationFallbackLookup.getAnnotationValue(this.getClass().getName(), "hasBackupFile"));
		}
	}

}
