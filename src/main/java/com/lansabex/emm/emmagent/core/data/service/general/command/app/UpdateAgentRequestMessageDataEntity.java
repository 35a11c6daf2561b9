/*
 * Request body for UpdateAgentCommandEntity, holding a list of package names under the PackageName
 * field.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

import java.util.List;

@EntityType(code = "UpdateAgentRequestMessageData")
public class UpdateAgentRequestMessageDataEntity extends AbstractEntity {
    
    @FieldType("PackageName")
    private List<String> packageNameList;
    
    /**
     * Stores the given list reference as is, with no copy and no check, so null or an empty list
     * is accepted.
     */
    public void setPackageNameList(List<String> packageNameList) {
        this.packageNameList = packageNameList;
    }
}
