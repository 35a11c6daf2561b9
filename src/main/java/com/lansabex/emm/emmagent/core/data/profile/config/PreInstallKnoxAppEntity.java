/*
 * Describes an app to pre-install: its package name, its integrity record and a PreferType choice.
 * Within this class the values are set only by the three-argument constructor, since there are no
 * setters. The no-argument constructor leaves all three null.
 */
package com.lansabex.emm.emmagent.core.data.profile.config;

import AGENT.configuration.PreferType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.appintegrity.AppIntegrityEntity;

@EntityType(code = "PreInstallKnoxApp")
public class PreInstallKnoxAppEntity extends AbstractEntity {
    @FieldType("PackageName")
    private String packageName;
    /**
     * Nested entity serialized under AppIntegrity. It has its own packageName field, and nothing
     * here checks that it matches the one above.
     */
    @FieldType("AppIntegrity")
    private AppIntegrityEntity appIntegrity;
    @FieldType("PreferType")
    private PreferType preferType;

    public PreInstallKnoxAppEntity() {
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

    /**
     * Stores the given AppIntegrityEntity reference as it is, with no copy, so later changes made
     * through its setters show up here as well.
     */
    public PreInstallKnoxAppEntity(String packageName, AppIntegrityEntity appIntegrity, PreferType preferType) {
        this.packageName = packageName;
        this.appIntegrity = appIntegrity;
        this.preferType = preferType;
    }
}
