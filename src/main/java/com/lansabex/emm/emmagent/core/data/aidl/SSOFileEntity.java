package com.lansabex.emm.emmagent.core.data.aidl;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * Wire code is "EMMSSOFile", not the class name; carries file name and contents as strings.
 */
@EntityType(code = "EMMSSOFile")
public class SSOFileEntity extends AbstractEntity {
    @FieldType("FileData")
    private String fileData;
    @FieldType("FileName")
    private String fileName;
}
