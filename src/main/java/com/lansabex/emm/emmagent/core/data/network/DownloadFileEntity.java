/*
 * Carries the name and source size of a file to download, and maps each field to a serialized key
 * through FieldType.
 */
package com.lansabex.emm.emmagent.core.data.network;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "DownloadFile")
public class DownloadFileEntity extends AbstractEntity {
    @FieldType("FileName")
    private String fileName;

    @FieldType("SrcFileSize")
    private long srcFileSize;

    public String getFileName() {
        return fileName;
    }

    public long getSrcFileSize() {
        return srcFileSize;
    }

    public DownloadFileEntity() {

    }

    /**
     * Sets both fields at once. The no-argument constructor leaves fileName null and srcFileSize
     * at zero.
     */
    public DownloadFileEntity(String fileName, long srcFileSize) {
        this.fileName = fileName;
        this.srcFileSize = srcFileSize;
    }
}
