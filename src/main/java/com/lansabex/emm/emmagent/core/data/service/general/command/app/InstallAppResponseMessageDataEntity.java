/*
 * Response body for the InstallApp command, carrying a download URL and a list of app integrity
 * entries, both read through getters.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.profile.appintegrity.AppIntegrityEntity;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "InstallAppResponseMessageData")
public class InstallAppResponseMessageDataEntity extends AbstractEntity {

    /**
     * Carries the DoNotLogViewRule marker. Nothing in this class assigns the URL, so it is null
     * unless filled from outside.
     */
    @FieldType("DownloadUrl")
    @DoNotLogViewRule
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<AppIntegrityEntity> getAppIntegrityList() {
        return appIntegrityList;
    }

    /**
     * Starts as an empty list, so getAppIntegrityList is non-null unless the field is replaced.
     * The getter hands out the live list rather than a copy.
     */
    @FieldType("AppIntegrity")
    private List<AppIntegrityEntity> appIntegrityList = new ArrayList<>();

}
