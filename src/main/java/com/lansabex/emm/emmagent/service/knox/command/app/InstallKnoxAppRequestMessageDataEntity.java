/*
 * Carries the install type sent with an InstallKnoxApp request, which names this class as its
 * request body; the field has a setter but no getter here.
 */
package com.lansabex.emm.emmagent.service.knox.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.service.general.command.app.AppInstallType;

@EntityType(code = "InstallKnoxAppRequestMessageDataEntity")
public class InstallKnoxAppRequestMessageDataEntity extends AbstractEntity {
    @FieldType("InstallType")
    private AppInstallType installType;

    public void setInstallType(AppInstallType installType) {
        this.installType = installType;
    }
}
