/*
 * Request body for the InstallApp command, holding only an install type. The type is written
 * through its setter and has no getter here.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import AGENT.appcommand.InstallType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "InstallAppRequestMessageData")
public class InstallAppRequestMessageDataEntity extends AbstractEntity {

    /**
     * Null until setInstallType is called.
     */
    @FieldType("InstallType")
    private InstallType installType;

    public void setInstallType(InstallType installType) {
        this.installType = installType;
    }
}
