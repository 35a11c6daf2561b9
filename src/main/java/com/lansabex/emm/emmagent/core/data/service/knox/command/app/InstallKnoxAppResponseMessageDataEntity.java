/*
 * Response body for the InstallKnoxApp command, holding a download URL and a list of
 * AppIntegrityEntity records. The download URL is marked DoNotLogViewRule. The class declares
 * getters only, with no setters or constructor.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.profile.appintegrity.AppIntegrityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * InstallKnoxApp 를 위한 Response Message Data Entity 객체.<br>
 */
@EntityType(code = "InstallKnoxAppResponseMessageData")
public class InstallKnoxAppResponseMessageDataEntity extends AbstractEntity {

    /*****************************************************
     * Fields
     *****************************************************/

    /** Downloadable app 의 저장 위치 URL. */
    @FieldType(value = "DownloadUrl")
    @DoNotLogViewRule
    private String downloadUrl;

    /** App 무결성. */
    @FieldType(value = "AppIntegrity")
    private List<AppIntegrityEntity> appIntegrityList = new ArrayList<>();


    /*****************************************************
     * Getters
     *****************************************************/

    public List<AppIntegrityEntity> getAppIntegrityList() {
        // Because the field is initialised to an empty ArrayList, this returns an empty list
        // rather than null when no records were filled in; it is the live list, not a copy.
        return this.appIntegrityList;
    }

    /**
     * No initializer or setter exists for this field, so the result is null unless it was
     * populated some other way.
     */
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

}
