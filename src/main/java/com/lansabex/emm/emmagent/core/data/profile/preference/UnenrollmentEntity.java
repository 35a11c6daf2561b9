/*
 * Holds the unenrollment "UninstallApp" setting as a CollectInstalledAppsOption. With no
 * initializer or setter, it is null until filled from outside, so callers of getUninstallApp must
 * handle null.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference;

import AGENT.app.CollectInstalledAppsOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "Unenrollment")
public class UnenrollmentEntity extends AbstractEntity {

    @FieldType("UninstallApp")
    private CollectInstalledAppsOption uninstallApp;

    public CollectInstalledAppsOption getUninstallApp() {
        return uninstallApp;
    }
}
