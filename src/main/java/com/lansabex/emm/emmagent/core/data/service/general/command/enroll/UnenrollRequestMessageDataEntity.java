/*
 * Carries the per-app uninstall reports sent with an Unenrollment request, as a single list field.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.service.general.function.enroll.UnenrollUninstallAppReportEntity;

import java.util.List;

@EntityType(code = "UnenrollRequestMessageData")
public class UnenrollRequestMessageDataEntity extends AbstractEntity
{
    @FieldType("UnenrollUninstallAppReport")
    private List<UnenrollUninstallAppReportEntity> unenrollUninstallAppReportEntityList;

    /**
     * Stores the caller's list reference directly, without copying, so later changes to that list
     * show through this entity; null is accepted.
     */
    public void setUnenrollUninstallAppReportEntityList(List<UnenrollUninstallAppReportEntity> argUnenrollUninstallAppReportEntityList)
    {
        unenrollUninstallAppReportEntityList = argUnenrollUninstallAppReportEntityList;
    }
}
