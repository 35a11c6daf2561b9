/*
 * Response body declared by UpdateAgentCommandEntity, giving the agent download URL and a list of
 * app integrity entries. Both are read through getters, and nothing in this class sets them.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.ArrayList;
import java.util.List;

/**
 * UpdateAgent ResponseMessageData
 */
@EntityType(code = "UpdateAgentResponseMessageData")
public class UpdateAgentResponseMessageDataEntity extends AbstractEntity {

    @FieldType(value = "DownloadUrl")
    @DoNotLogViewRule
    private String downloadUrl;

    /**
     * Starts as an empty list, so getAppIntegrityList returns a non-null list unless the field is
     * replaced. The getter hands back this same list, not a copy, so callers' changes show up
     * here.
     */
    @FieldType("AppIntegrity")
    private List<AppIntegrityEntity> appIntegrityList = new ArrayList<>();

    /**
     * Agent App Integrity List 조회
     *
     * @return App Integrity List
     */
    public List<AppIntegrityEntity> getAppIntegrityList() {
        return appIntegrityList;
    }

    /**
     * Agent Download URL 조회
     *
     * @return Agent Download URL
     */
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

}
