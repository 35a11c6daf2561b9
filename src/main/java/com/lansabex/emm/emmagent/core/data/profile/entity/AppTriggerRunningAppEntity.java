/*
 * Holds one running-application record for a trigger: an app id, package name, version code, time
 * limit and a Subject value. The five-argument constructor is the only place this class sets them;
 * the no-argument constructor leaves every field null. The class offers getters but no setters, so
 * the getters return whatever the constructor was given, or null.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import AGENT.trigger.Subject;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;

/**
 * Running application tracked by an app trigger.
 */
@EntityType(code = "AppTriggerRunningApp")
public class AppTriggerRunningAppEntity extends AbstractEntity {

    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/

    @FieldType("AppId")
    @DeltaPrimaryKey
    private String appId;

    @FieldType("PackageName")
    private String packageName;

    @FieldType("VersionCode")
    private String versionCode;

    /**
     * The time limit is kept as a String exactly as given; nothing here parses it or checks that
     * it is a number, so callers must convert it and handle null themselves.
     */
    @FieldType("TimeLimit")
    private String timeLimit;

    @FieldType("Subject")
    private Subject subject;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public AppTriggerRunningAppEntity() {
        // nothing
    }

    /**
     * @param appId application Id
     * @param packageName package name
     * @param versionCode application version code
     * @param timeLimit application execution duration
     * @param subject subject
     */
    public AppTriggerRunningAppEntity(String appId, String packageName, String versionCode, String timeLimit, Subject subject) {
        // Arguments are assigned as passed, with no null checks; the Subject reference is stored,
        // not copied, so the caller and this entity share one Subject object.
        this.appId = appId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.timeLimit = timeLimit;
        this.subject=subject;
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    public String getAppId() {
        return this.appId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getTimeLimit() {
        return this.timeLimit;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

}
