/*
 * Request body for the InstallKnoxApp command, holding a single install type under key
 * "InstallType". The class offers a setter but no getter, so within this class the value can be
 * written and not read back.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.app;

import AGENT.install.InstallType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * InstallKnoxApp 를 위한 Request Message Data Entity 객체.<br>
 */
@EntityType(code = "InstallKnoxAppRequestMessageDataEntity")
public class InstallKnoxAppRequestMessageDataEntity extends AbstractEntity {

    /*****************************************************
     * Fields
     *****************************************************/

    /** Install Type. */
    @FieldType(value = "InstallType")
    private InstallType installType;


    /*****************************************************
     * Setters
     *****************************************************/

    public void setInstallType(InstallType installType) {
        // Stores the enum as given, null included; there is no default, so the field stays null
        // until this is called.
        this.installType = installType;
    }

}
