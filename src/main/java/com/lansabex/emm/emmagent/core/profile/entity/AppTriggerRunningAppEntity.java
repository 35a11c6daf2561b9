/*
 * Carries one running-app entry of an app trigger: an app ID, package name, version code and time
 * limit, all held as strings, plus an AppEventSource subject. The no-argument constructor leaves
 * every field null so the values can be filled in later, while the five-argument constructor sets
 * them all at once. The four getters then return the stored values unchanged, with no conversion
 * or defaulting.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import AGENT.trigger.AppEventSource;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;

@EntityType(code = "AppTriggerRunningApp")
public class AppTriggerRunningAppEntity extends AbstractEntity {

    @FieldType("AppId")
    @DeltaPrimaryKey
    private String appId;

    @FieldType("PackageName")
    private String packageName;

    @FieldType("VersionCode")
    private String versionCode;

    @FieldType("TimeLimit")
    private String timeLimit;

    @FieldType("Subject")
    private AppEventSource subject;

    /**
     * 空のEntityを生成します。
     */
    public AppTriggerRunningAppEntity() {
    }

    /**
     * コンストラクタ<br>
     *
     * @param appId 実行アプリ ID
     * @param packageName パッケージ名
     * @param versionCode バージョン
     * @param timeLimit 実行時間制限
     * @param subject 実行種別
     */
    public AppTriggerRunningAppEntity(final String appId, final String packageName, final String versionCode, final String timeLimit, final AppEventSource subject) {
        // Arguments are stored exactly as given, with no null, blank or format checks; this
        // constructor is the only place in the class that assigns subject.
        this.appId = appId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.timeLimit = timeLimit;
        this.subject = subject;
    }

    /** 実行アプリ ID を取得します。
     * @return 実行アプリ ID
     **/
    public String getAppId() {
        return this.appId;
    }

    /** パッケージ名を取得します。
     * @return パッケージ名
     **/
    public String getPackageName() {
        return this.packageName;
    }

    /** 実行時間制限を取得します。
     * @return 実行時間制限
     **/
    public String getTimeLimit() {
        return this.timeLimit;
    }

    /** バージョンを取得します。
     * @return バージョン
     **/
    public String getVersionCode() {
        return this.versionCode;
    }

}
