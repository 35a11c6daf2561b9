/*
 * Holds one content item's metadata as an entity with code "Content", and each field is tagged by
 * FieldType with the name it is stored under. Id, package name, category and type are fixed by the
 * four-argument constructor and can only be read. Size and file path can only be written, through
 * their setters.
 */
package com.lansabex.emm.emmagent.core.content;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "Content")
public class ContentEntity extends AbstractEntity {

	@FieldType("Id")
	private String id;
	@FieldType("Category")
	private ContentCategory category;
	@FieldType("PackageName")
	private String packageName;
	@FieldType("Type")
	private ContentType type;
	@FieldType("ContentSize")
	private long contentSize;
	@FieldType("FilePath")
	private String filePath;

	/**
	 * Leaves every field at its default, null references and size 0, until it is set.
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

	public ContentCategory getCategory() {
		return category;
	}

	public String getPackageName() {
		return packageName;
	}

	public ContentType getType() {
		return type;
	}

	public void setContentSize(long contentSize) {
		this.contentSize = contentSize;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

}
