/*
 * Describes one app's integrity record. It holds the app's identity (id, package name, version
 * code), its check values (CRC and signature), a set of enum-typed flags and a nested
 * permission-state entity. Every field has a plain getter and setter with no validation, and each
 * carries a FieldType key that names it in serialized form. toString renders all fields in one
 * line, in declaration order.
 */
package com.lansabex.emm.emmagent.core.data.profile.appintegrity;

import AGENT.appintegrity.AppTestMode;
import AGENT.appintegrity.AppType;
import AGENT.appintegrity.AutoRunAppType;
import AGENT.appintegrity.EmmAppType;
import AGENT.appintegrity.InstallAppArea;
import AGENT.appintegrity.KioskAppType;
import AGENT.appintegrity.MandatoryAppType;
import AGENT.appintegrity.SystemAppType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "AppIntegrity")
public class AppIntegrityEntity extends AbstractEntity {

    @FieldType("AppId")
    private String appId;

    @FieldType("PackageName")
    private String packageName;

    /**
     * Kept as text rather than a number; nothing here parses or range-checks it, so "12" and "012"
     * are different values.
     */
    @FieldType("VersionCode")
    private String versionCode;

    /**
     * The CRC and the signature below are stored as plain strings with no format check. Their
     * setters accept any value, including null.
     */
    @FieldType("Crc")
    private String crc;

    @FieldType("Signature")
    private String signature;

    /**
     * The mandatory, test-mode, system, EMM-app, install-area, kiosk, auto-run and app flags are
     * all enum types. A null field just means no value has been set.
     */
    @FieldType("Mandatory")
    private MandatoryAppType mandatoryAppType;

    @FieldType("TestMode")
    private AppTestMode testMode;

    @FieldType("System")
    private SystemAppType system;

    @FieldType("EmmApp")
    private EmmAppType emmAppType;

    @FieldType("InstallAppArea")
    private InstallAppArea installAppArea;

    /**
     * Nested entity serialized as one sub-object under the PermissionState key, not as flat fields
     * of this record.
     */
    @FieldType("PermissionState")
    private PermissionStateEntity permissionStateEntity;

    @FieldType("KioskApp")
    private KioskAppType kioskAppType;

    /**
     * Unlike the neighbouring flags, this is a free String rather than an enum, so any value is
     * accepted.
     */
    @FieldType("CreateAppShortcut")
    private String createAppShortcut;

    @FieldType("AutoRunApp")
    private AutoRunAppType autoRunAppType;

    /**
     * Serialized under the key App, while toString labels it AppType.
     */
    @FieldType("App")
    private AppType appType;

    public String getAppId() {
        return appId;
    }

    public AppType getAppType() {
        return appType;
    }

    public AutoRunAppType getAutoRunAppType() {
        return autoRunAppType;
    }

    public String getCrc() {
        return crc;
    }

    public String getCreateAppShortcut() {
        return createAppShortcut;
    }

    public EmmAppType getEmmAppType() {
        return emmAppType;
    }

    public InstallAppArea getInstallAppArea() {
        return installAppArea;
    }

    public KioskAppType getKioskAppType() {
        return kioskAppType;
    }

    public MandatoryAppType getMandatoryAppType() {
        return mandatoryAppType;
    }

    public String getPackageName() {
        return packageName;
    }

    public PermissionStateEntity getPermissionStateEntity() {
        return permissionStateEntity;
    }

    public String getSignature() {
        return signature;
    }

    public SystemAppType getSystem() {
        return system;
    }

    public AppTestMode getTestMode() {
        return testMode;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppType(AppType appType) {
        this.appType = appType;
    }

    public void setAutoRunAppType(AutoRunAppType autoRunAppType) {
        this.autoRunAppType = autoRunAppType;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setCreateAppShortcut(String createAppShortcut) {
        this.createAppShortcut = createAppShortcut;
    }

    public void setEmmAppType(EmmAppType emmAppType) {
        this.emmAppType = emmAppType;
    }

    public void setInstallAppArea(InstallAppArea installAppArea) {
        this.installAppArea = installAppArea;
    }

    public void setKioskAppType(KioskAppType kioskAppType) {
        this.kioskAppType = kioskAppType;
    }

    public void setMandatoryAppType(MandatoryAppType mandatoryAppType) {
        this.mandatoryAppType = mandatoryAppType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPermissionStateEntity(PermissionStateEntity permissionStateEntity) {
        this.permissionStateEntity = permissionStateEntity;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSystem(SystemAppType system) {
        this.system = system;
    }

    public void setTestMode(AppTestMode testMode) {
        this.testMode = testMode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * String-valued fields are wrapped in single quotes and the others printed bare, so a null
     * string shows as 'null' and a null enum as null. PermissionStateEntity declares no toString,
     * so its part falls back to the one it inherits.
     */
    @Override
    public String toString() {
        return "AppIntegrityEntity{" +
                "appId='" + appId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", crc='" + crc + '\'' +
                ", signature='" + signature + '\'' +
                ", mandatoryAppType=" + mandatoryAppType +
                ", testMode=" + testMode +
                ", system=" + system +
                ", emmAppType=" + emmAppType +
                ", installAppArea=" + installAppArea +
                ", permissionStateEntity=" + permissionStateEntity +
                ", kioskAppType=" + kioskAppType +
                ", createAppShortcut='" + createAppShortcut + '\'' +
                ", autoRunAppType=" + autoRunAppType +
                ", AppType=" + appType +
                '}';
    }
}
