/*
 * Carries one content item's id, package name, category and type, which are set through the
 * constructor. Its file path and size are set later through setters.
 */
package com.lansabex.emm.emmagent.core.data.content;

import AGENT.content.ContentCategory;
import AGENT.content.ContentType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "Content")
public class ContentEntity extends AbstractEntity {
    @FieldType("Id")
    private String id;
    @FieldType("Type")
    private ContentType type;
    @FieldType("Category")
    private ContentCategory category;
    @FieldType("FilePath")
    private String filePath;
    @FieldType("ContentSize")
    private long contentSize;
    @FieldType("PackageName")
    private String packageName;

    /**
     * Leaves every field unset: id, type, category, package name and file path stay null, and
     * contentSize stays 0.
     */
    public ContentEntity() {
    }

    public ContentEntity(String id, String packageName, ContentCategory category, ContentType type) {
        this.id = id;
        this.packageName = packageName;
        this.category = category;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public ContentType getType() {return type;}

    public ContentCategory getCategory() {
        return category;
    }

    /**
     * The size is only stored here; no getter for it is declared on this entity.
     */
    public void setContentSize(long size) {this.contentSize = size;}

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPackageName() {
        return packageName;
    }
}
