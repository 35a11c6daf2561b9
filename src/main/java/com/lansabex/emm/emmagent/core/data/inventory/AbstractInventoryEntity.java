/*
 * Supplies inventory metadata (code, category, areas, backup flag and whether to update at init)
 * from the InventoryEntityType annotation on the concrete subclass. When the annotation can't be
 * read, each value falls back to KeyBuilder.lookup, keyed by the class name and an attribute name.
 * The annotation is fetched by reflection and cached in a transient field, and every accessor
 * repeats the same pattern: try the annotation first, then the lookup.
 */
package com.lansabex.emm.emmagent.core.data.inventory;

import AGENT.inventory.InventoryCategory;
import AGENT.service.AreaType;
import AGENT.util.DefaultValueLoader;
import AGENT.util.KeyBuilder;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldIgnore;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract super class of {@link InventoryEntity}.
 *
 */
public abstract class AbstractInventoryEntity extends AbstractEntity implements InventoryEntity {

    /**
     * Transient and marked FieldIgnore, so the cached annotation is kept apart from the entity's
     * data. It stays null when the subclass carries no annotation.
     */
    @FieldIgnore
    private transient InventoryEntityType inventoryEntityAnnotation;

    protected AbstractInventoryEntity() {
        // Fills the cache at construction. If the subclass has no annotation, the field stays
        // null, and each later accessor call retries the reflection.
        this.getInventoryEntityAnnotation();
    }

    /**
     * Returns annotation for entity.
     *
     * @return {@link InventoryEntityType}
     */
    private InventoryEntityType getInventoryEntityAnnotation() {
        if (this.inventoryEntityAnnotation == null) {
            this.inventoryEntityAnnotation = this.getClass().getAnnotation(InventoryEntityType.class);
        }

        return this.inventoryEntityAnnotation;
    }

    @Override
    public String getCode() {
        try {
            // When getAnnotation returned null, calling code() throws NullPointerException. That
            // exception is caught, so the value comes from the lookup instead, and the same holds
            // for every accessor below.
            return getInventoryEntityAnnotation().code();
        } catch (Throwable throwable) {
            return KeyBuilder.lookup(this.getClass().getName(), "code");
        }
    }

    @Override
    public InventoryCategory getCategory() {
        try {
            return getInventoryEntityAnnotation().category();
        } catch (Throwable throwable) {
            return DefaultValueLoader.valueOf(InventoryCategory.class,
                    KeyBuilder.lookup(this.getClass().getName(), "category"));
        }
    }

    public boolean hasBackupFile2() {
        try {
            return getInventoryEntityAnnotation().hasBackupFile();
        } catch (Throwable throwable) {
            // Boolean.parseBoolean yields false for null or for any text other than "true"
            // ignoring case, so a missing lookup entry reads as false.
            return Boolean.parseBoolean(KeyBuilder.lookup(this.getClass().getName(), "hasBackupFile"));
        }
    }

    @Override
    public AreaType[] getArea() {
        AreaType[] result;
        try {
            result = getInventoryEntityAnnotation().area();
        } catch (Throwable throwable) {
            // The looked-up value is a space-separated list: two names separated by one space give
            // a two-element array, each converted by DefaultValueLoader.valueOf in order.
            String[] fragments = KeyBuilder.lookup(
                    this.getClass().getName(), "area").split(" ");

            List<AreaType> areaList = new ArrayList<>();
            for (String fragment : fragments) {
                areaList.add(DefaultValueLoader.valueOf(
                        AreaType.class, fragment));
            }

            result = areaList.toArray(new AreaType[0]);
        }

        return result;
    }

    @Override
    public boolean updateAtInit() {
        boolean result;
        try {
            result = getInventoryEntityAnnotation().updateAtInit();
        } catch (Throwable throwable) {
            // Same fallback rule as hasBackupFile2: a missing or non-"true" lookup value means no
            // update at init.
            result = Boolean.parseBoolean(KeyBuilder.lookup(this.getClass().getName(), "updateAtInit"));
        }

        return result;
    }
}
