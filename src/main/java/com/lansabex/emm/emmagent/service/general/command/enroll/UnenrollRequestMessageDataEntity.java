/*
 * Holds the unenrollment request body: a list of UnenrollUninstallAppReportEntity records under
 * the FieldType name "UnenrollUninstallAppReport". It is filled through a single setter.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.service.general.function.enroll.UnenrollUninstallAppReportEntity;

import java.util.List;

@EntityType(code = "UnenrollRequestMessageData")
public class UnenrollRequestMessageDataEntity extends AbstractEntity {
    @FieldType("UnenrollUninstallAppReport")
    private List<UnenrollUninstallAppReportEntity> unenrollUninstallAppReportEntityList;

    /**
     * The list reference is stored as passed, without copying. Later changes to the caller's list
     * show through, and null or empty lists are kept unchanged.
     */
    public void setUnenrollUninstallAppReportEntityList(List<UnenrollUninstallAppReportEntity> unenrollUninstallAppReportEntityList) {
        this.unenrollUninstallAppReportEntityList = unenrollUninstallAppReportEntityList;
    }
}
