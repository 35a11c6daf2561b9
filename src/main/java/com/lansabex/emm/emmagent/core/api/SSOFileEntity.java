/*
 * Describes a file used for single sign-on as two strings, its data and name, under the keys
 * "FileData" and "FileName". The class declares no accessors.
 */
package com.lansabex.emm.emmagent.core.api;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * SSO에서 사용되는 파일
 */
@EntityType(code = "EMMSSOFile")
public class SSOFileEntity extends AbstractEntity {

    @FieldType("FileData")
    private String fileData;

    @FieldType("FileName")
    private String fileName;
}
