/*
 * Holds the reply to an InstallKnoxApp request, which names this class as its response body: a
 * list of app integrity entries and a download URL, read through getters only.
 */
package com.lansabex.emm.emmagent.service.knox.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "InstallKnoxAppResponseMessageData")
public class InstallKnoxAppResponseMessageDataEntity extends AbstractEntity {
    /**
     * Starts as an empty list, so the getter returns a list rather than null until something
     * replaces it; the getter hands out this same list, so callers can add to it.
     */
    @FieldType("AppIntegrity")
    private List<AppIntegrityEntity> appIntegrityList = new ArrayList<>();

    @FieldType("DownloadUrl")
    @DoNotLogViewRule
    private String downloadUrl;

    public List<AppIntegrityEntity> getAppIntegrityList() {
        return appIntegrityList;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
