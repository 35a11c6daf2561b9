/*
 * Request body declared by UpdateAgentCommandEntity, holding the list of package names sent with
 * an agent update request.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

import java.util.List;

/**
 * UpdateAgent RequestMessageData
 */
@EntityType(code = "UpdateAgentRequestMessageData")
public class UpdateAgentRequestMessageDataEntity extends AbstractEntity {

    /**
     * A list field stored under the singular "PackageName" key; it stays null until
     * setPackageNameList is called, and the setter keeps the given list itself.
     */
    @FieldType(value = "PackageName")
    private List<String> packageNameList;

    /**
     * PackageName 설정
     *
     * @param packageNameList
     */
    public void setPackageNameList(List<String> packageNameList) {
        this.packageNameList = packageNameList;
    }

}
