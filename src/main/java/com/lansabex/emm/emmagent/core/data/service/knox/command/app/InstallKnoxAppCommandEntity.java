/*
 * Carries the data of the InstallKnoxApp device command: app id, package name, version code, CRC,
 * mandatory, test-mode, system and EMM-app types, the target Knox container id, and the update
 * type. Its CommandEntityType annotation sets InstallKnoxAppRequestMessageDataEntity as the
 * request body and InstallKnoxAppResponseMessageDataEntity as the response body. The same
 * annotation marks the command NOT_APPLY_POLICY with report
 * REQUEST_THEN_REPORT_KNOX_APP_INSTALLATION, MANAGED area for both AE and legacy, and inventory
 * category NONE. An instance is either built empty and filled through setters, or built from an
 * AppIntegrityEntity plus a container id and an update type.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.app;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.appupdate.AppUpdateType;
import AGENT.apptype.AppTestMode;
import AGENT.apptype.EmmAppType;
import AGENT.apptype.MandatoryAppType;
import AGENT.apptype.SystemAppType;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;
import com.lansabex.emm.emmagent.core.data.profile.appintegrity.AppIntegrityEntity;

/**
 * InstallKnoxApp
 */
@CommandEntityType(code = "InstallKnoxApp", applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_REPORT_KNOX_APP_INSTALLATION,
        requestBodyCls = InstallKnoxAppRequestMessageDataEntity.class,
        responseBodyCls = InstallKnoxAppResponseMessageDataEntity.class,
        areaAE = AreaType.MANAGED, areaLegacy = AreaType.MANAGED,
        inventoryCategory = InventoryCategory.NONE)
public class InstallKnoxAppCommandEntity extends AbstractCommandEntity {

    /*****************************************************
     * Fields
     *****************************************************/

    /** Application ID. */
    @FieldType(value = "AppId", showAbbr = true)
    private String appId;

    /** Knox Container ID. */
    @FieldType(value = "KnoxContainerId")
    private String knoxContainerId;

    /** Package 이름. */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    /** VersionCode. */
    @FieldType(value = "VersionCode", showAbbr = true)
    private String versionCode;

    /** 필수 설치 여부. */
    @FieldType(value = "Mandatory")
    private MandatoryAppType mandatory;

    /** CRC. */
    @FieldType(value = "Crc")
    private String crc;

    /** TestMode 여부. */
    @FieldType(value = "TestMode")
    private AppTestMode testMode;

    /** Update 여부. */
    @FieldType(value = "Update")
    private AppUpdateType update;

    /** SA 여부. */
    @FieldType("System")
    private SystemAppType system;

    /** EmmApp 여부. */
    @FieldType(value = "EmmApp")
    private EmmAppType emmAppType;


    /*****************************************************
     * Constructor
     *****************************************************/

    /**
     * Constructor
     */
    public InstallKnoxAppCommandEntity() {
    }

    /**
     * AppIntegrityEntity, knoxContainerId, updateAppType 기반으로 InstallKnoxAppCommandEntity 를 생성 한다.
     *
     * @param appIntegrityEntity AppIntegrityEntity 객체
     * @param knoxContainerId Knox Container ID
     * @param updateAppType AppUpdateType
     */
    public InstallKnoxAppCommandEntity(
            AppIntegrityEntity appIntegrityEntity, String knoxContainerId, AppUpdateType updateAppType) {
        // The first statement already calls a getter on appIntegrityEntity, so a null argument
        // throws NullPointerException before any field is assigned.
        this.appId = appIntegrityEntity.getAppId();
        // The container id comes from the argument rather than from the integrity record, so one
        // app record can be aimed at any container.
        this.knoxContainerId = knoxContainerId;
        this.packageName = appIntegrityEntity.getPackageName();
        this.versionCode = appIntegrityEntity.getVersionCode();
        // Field and getter names differ here: mandatory is filled from getMandatoryAppType.
        this.mandatory = appIntegrityEntity.getMandatoryAppType();
        this.crc = appIntegrityEntity.getCrc();
        this.testMode = appIntegrityEntity.getTestMode();
        // The update type is supplied by the caller, not read from the integrity record; the other
        // app attributes are copied from it.
        this.update = updateAppType;
        this.system = appIntegrityEntity.getSystem();
        // After the constructor runs, every one of the ten fields is assigned, though any may
        // still be null if the source getters return null.
        this.emmAppType = appIntegrityEntity.getEmmAppType();
    }


    /*****************************************************
     * Getters Setters
     *****************************************************/

    public String getAppId() {
        // AppId, PackageName and VersionCode are the only fields here whose FieldType sets
        // showAbbr = true.
        return this.appId;
    }

    public String getCrc() {
        return this.crc;
    }

    public EmmAppType getEmmAppType() {
        return this.emmAppType;
    }

    public MandatoryAppType getMandatory() {
        return this.mandatory;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public SystemAppType getSystem() {
        return this.system;
    }

    public AppTestMode getTestMode() {
        return this.testMode;
    }

    public AppUpdateType getUpdate() {
        return this.update;
    }

    /**
     * The version code is kept as a string, so any numeric comparison must parse it first.
     */
    public String getVersionCode() {
        return this.versionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setEmmAppType(EmmAppType emmAppType) {
        this.emmAppType = emmAppType;
    }

    public void setMandatory(MandatoryAppType mandatory) {
        this.mandatory = mandatory;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSystem(SystemAppType system) {
        this.system = system;
    }

    public void setTestMode(AppTestMode testMode) {
        this.testMode = testMode;
    }

    public void setUpdate(AppUpdateType update) {
        this.update = update;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * The container id accessors sit apart from the rest but work the same way: a direct read and
     * a direct write.
     */
    public String getKnoxContainerId() {
        return this.knoxContainerId;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }

}
