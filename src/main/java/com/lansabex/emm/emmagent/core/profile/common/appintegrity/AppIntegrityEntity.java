/*
 * Holds the settings for one app integrity entry: identifiers of the app (id, package name,
 * version code, CRC, signature), typed options such as mandatory, test mode, system, kiosk and
 * auto-run choices, and a nested PermissionStateEntity. Unlike CommonEntity, no field here has an
 * initializer, so every getter returns null until the matching setter runs. Each field carries a
 * @FieldType key, and toString renders every field into one string.
 */
package com.lansabex.emm.emmagent.core.profile.common.appintegrity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "AppIntegrity")
public class AppIntegrityEntity extends AbstractEntity {

    @FieldType("AppId")
    private String appId;

    /**
     * Uses the key "App", the same key CommonEntity gives its AppPreferenceEntity field; the Java
     * name appType and the key differ.
     */
    @FieldType("App")
    private AppIntegrityType appType;

    @FieldType("PackageName")
    private String packageName;

    /**
     * Kept as a String, so no numeric parsing or range check happens here; a value such as "120"
     * is stored and returned exactly as text.
     */
    @FieldType("VersionCode")
    private String versionCode;

    /**
     * Stored as text, like signature; this class never computes or compares either value, it only
     * holds what a setter supplied.
     */
    @FieldType("Crc")
    private String crc;

    @FieldType("Signature")
    private String signature;

    @FieldType("Mandatory")
    private AppIntegrityMandatory mandatoryAppType;

    @FieldType("TestMode")
    private AppIntegrityMode testMode;

    @FieldType("System")
    private SystemAppOption system;

    @FieldType("EmmApp")
    private AppIntegrityAppType emmAppType;

    @FieldType("InstallAppArea")
    private InstallAppAreaOption installAppArea;

    /**
     * A nested entity rather than a plain value; it stays null unless setPermissionStateEntity is
     * called, so callers of getPermissionStateEntity must handle null.
     */
    @FieldType("PermissionState")
    private PermissionStateEntity permissionStateEntity;

    @FieldType("KioskApp")
    private KioskAppOption kioskAppType;

    /**
     * The only app option held as a plain String; the other options use dedicated types such as
     * KioskAppOption and AutoRunAppOption.
     */
    @FieldType("CreateAppShortcut")
    private String createAppShortcut;

    @FieldType("AutoRunApp")
    private AutoRunAppOption autoRunAppType;

    public InstallAppAreaOption getInstallAppArea() {
        return installAppArea;
    }

    public KioskAppOption getKioskAppType() {
        return kioskAppType;
    }

    public AppIntegrityMandatory getMandatoryAppType() {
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

    public SystemAppOption getSystem() {
        return system;
    }

    public AppIntegrityMode getTestMode() {
        return testMode;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * Setters assign directly with no validation, so null or empty strings are accepted and simply
     * replace the previous value.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppType(AppIntegrityType appType) {
        this.appType = appType;
    }

    public void setAutoRunAppType(AutoRunAppOption autoRunAppType) {
        this.autoRunAppType = autoRunAppType;
    }

    public void setCreateAppShortcut(String createAppShortcut) {
        this.createAppShortcut = createAppShortcut;
    }

    public void setEmmAppType(AppIntegrityAppType emmAppType) {
        this.emmAppType = emmAppType;
    }

    public void setInstallAppArea(InstallAppAreaOption installAppArea) {
        this.installAppArea = installAppArea;
    }

    public void setKioskAppType(KioskAppOption kioskAppType) {
        this.kioskAppType = kioskAppType;
    }

    public void setMandatoryAppType(AppIntegrityMandatory mandatoryAppType) {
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

    public void setSystem(SystemAppOption system) {
        this.system = system;
    }

    public void setTestMode(AppIntegrityMode testMode) {
        this.testMode = testMode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getCrc() {
        return crc;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    //========================================
    // Overrides
    //========================================

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and typed fields are not, and a null field
        // prints as the text null, for example packageName='null'; appType comes last under the
        // label AppType, out of declaration order.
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

    public String getAppId() {
        return appId;
    }

    public AppIntegrityType getAppType() {
        return appType;
    }

    public AutoRunAppOption getAutoRunAppType() {
        return autoRunAppType;
    }

    public String getCreateAppShortcut() {
        return createAppShortcut;
    }

    public AppIntegrityAppType getEmmAppType() {
        return emmAppType;
    }
}
