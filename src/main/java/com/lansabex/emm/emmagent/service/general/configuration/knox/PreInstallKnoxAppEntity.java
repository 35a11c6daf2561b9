/*
 * Pairs an app's package name with an AppIntegrityEntity and a PreferType under the
 * PreInstallKnoxApp entity code, with each field tagged by a FieldType code. There are no setters,
 * so the fields are set only by the three-argument constructor, and after construction they can
 * only be read through getters.
 */
package com.lansabex.emm.emmagent.service.general.configuration.knox;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity;

@EntityType(code = "PreInstallKnoxApp")
public class PreInstallKnoxAppEntity extends AbstractEntity {

    @FieldType("PackageName")
    private String packageName;
    @FieldType("AppIntegrity")
    private AppIntegrityEntity appIntegrity;
    @FieldType("PreferType")
    private PreferType preferType;

    public PreInstallKnoxAppEntity() {

    }

    /**
     * Stores the three arguments without null checks, so any of them may be null; the no-argument
     * form leaves all three null.
     */
    public PreInstallKnoxAppEntity(String packageName, AppIntegrityEntity appIntegrityEntity, PreferType preferType) {
        this.packageName = packageName;
        this.appIntegrity = appIntegrityEntity;
        this.preferType = preferType;
    }

    public AppIntegrityEntity getAppIntegrity() {
        return appIntegrity;
    }

    public String getPackageName() {
        return packageName;
    }

    public PreferType getPreferType() {
        return preferType;
    }
}
