/*
 * Response body for the AppInfo command, holding a list of app integrity entries under the code
 * AppIntegrity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.appintegrity.AppIntegrityEntity;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "AppInfoResponseMessageData")
public class AppInfoResponseMessageDataEntity extends AbstractEntity {

    public List<AppIntegrityEntity> getAppIntegrityList() {
        return appIntegrityList;
    }

    /**
     * Initialised to an empty list, so the getter returns a non-null list unless the field is
     * replaced. Callers receive the live list, not a copy.
     */
    @FieldType("AppIntegrity")
    private List<AppIntegrityEntity> appIntegrityList = new ArrayList<>();

}
