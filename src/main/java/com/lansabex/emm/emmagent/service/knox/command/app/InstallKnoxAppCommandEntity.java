/*
 * Describes the server command "InstallKnoxApp", which asks for an app to be put into a Knox
 * container. It names the app by id, package name and version code, and carries its integrity data
 * and an update setting. Its annotation links the request and response bodies to the two message
 * data classes in this package. Its report type is REQUEST_THEN_REPORT_KNOX_APP_INSTALLATION,
 * while the other Knox app commands here use REQUEST_THEN_NO_REPORT. The three-argument
 * constructor takes everything but the container id and update setting from an AppIntegrityEntity,
 * and the accessors hold no logic.
 */
package com.lansabex.emm.emmagent.service.knox.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityAppType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMandatory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMode;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.SystemAppOption;
import com.lansabex.emm.emmagent.service.general.function.app.AppUpdate;

@CommandEntityType(
        areaAE = AreaType.MANAGED,
        areaLegacy = AreaType.MANAGED,
        code = "InstallKnoxApp",
        report = ReportType.REQUEST_THEN_REPORT_KNOX_APP_INSTALLATION,
        inventoryCategory = InventoryCategory.NONE,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        requestBodyCls = InstallKnoxAppRequestMessageDataEntity.class,
        responseBodyCls = InstallKnoxAppResponseMessageDataEntity.class
)
public class InstallKnoxAppCommandEntity extends AbstractCommandEntity {

    /**
     * AppId, PackageName and VersionCode are the three fields marked showAbbr. The version code is
     * kept as a String, not a number.
     */
    @FieldType(value = "AppId", showAbbr = true)
    private String appId;

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    @FieldType(value = "VersionCode", showAbbr = true)
    private String versionCode;

    @FieldType("Mandatory")
    private AppIntegrityMandatory mandatory;

    @FieldType("Crc")
    private String crc;

    @FieldType("TestMode")
    private AppIntegrityMode testMode;

    @FieldType("Update")
    private AppUpdate update;

    @FieldType("System")
    private SystemAppOption system;

    @FieldType("EmmApp")
    private AppIntegrityAppType emmAppType;

    // Getter/Setter
    public AppIntegrityMode getTestMode() {
        return testMode;
    }

    public AppUpdate getUpdate() {
        return update;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEmmAppType(AppIntegrityAppType emmAppType) {
        this.emmAppType = emmAppType;
    }

    public void setMandatory(AppIntegrityMandatory mandatory) {
        this.mandatory = mandatory;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSystem(SystemAppOption system) {
        this.system = system;
    }

    public void setTestMode(AppIntegrityMode testMode) {
        this.testMode = testMode;
    }

    public void setUpdate(AppUpdate update) {
        this.update = update;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getCrc() {
        return crc;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }

    public String getAppId() {
        return appId;
    }

    public AppIntegrityAppType getEmmAppType() {
        return emmAppType;
    }

    public AppIntegrityMandatory getMandatory() {
        return mandatory;
    }

    public String getPackageName() {
        return packageName;
    }

    public SystemAppOption getSystem() {
        return system;
    }

    /**
     * Leaves every field null; the setters then fill the command one field at a time.
     */
    public InstallKnoxAppCommandEntity() {

    }


    /**
     * Copies the app's identity and integrity settings from entity, while the container id and
     * update setting come from the caller rather than from entity. The mandatory value is read
     * through getMandatoryAppType. A null entity throws NullPointerException at the first
     * assignment, before any field is set.
     */
    public InstallKnoxAppCommandEntity(AppIntegrityEntity entity, String knoxContainerId, AppUpdate update) {
        this.appId = entity.getAppId();
        this.knoxContainerId = knoxContainerId;
        this.packageName = entity.getPackageName();
        this.versionCode = entity.getVersionCode();
        this.mandatory = entity.getMandatoryAppType();
        this.crc = entity.getCrc();
        this.testMode = entity.getTestMode();
        this.update = update;
        this.system = entity.getSystem();
        this.emmAppType = entity.getEmmAppType();
    }
}
