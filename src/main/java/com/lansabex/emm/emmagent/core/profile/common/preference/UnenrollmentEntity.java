/*
 * Holds one unenrollment setting under the key "UninstallApp", typed as
 * AGENT.ccmode.DownloadProgressbarSetting; it starts as null and is exposed only through a getter,
 * with no setter in this class.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "Unenrollment")
public class UnenrollmentEntity extends AbstractEntity {

    @FieldType("UninstallApp")
    private AGENT.ccmode.DownloadProgressbarSetting uninstallApp;

    public AGENT.ccmode.DownloadProgressbarSetting getUninstallApp() {
        return uninstallApp;
    }
}
