/*
 * Carries the parameters of the InstallKnoxApp function: the target container, the package, its
 * version code, the APK path, an AppUpdate value and an install type. The FunctionEntityType
 * annotation gives it the code InstallKnoxApp and sets advancedLicense to true, and each field
 * carries a FieldType name. This class sets fields only in its constructors and exposes them
 * through plain getters, so nothing here changes a value after construction.
 */
package com.lansabex.emm.emmagent.service.knox.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMandatory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMode;
import com.lansabex.emm.emmagent.service.general.command.app.AppInstallType;
import com.lansabex.emm.emmagent.service.general.function.app.AppUpdate;

@FunctionEntityType(
    code = "InstallKnoxApp",
    advancedLicense = true
)
public class InstallKnoxAppFunctionEntity extends FunctionEntity {
    
    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType("PackageName")
    private String packageName;

    @FieldType("VersionCode")
    private String versionCode;
    
    @FieldType("ApkFilePath")
    private String apkFilePath;
    
    @FieldType("Update")
    private AppUpdate update;
    
    @FieldType("InstallType")
    private AppInstallType installType;

    @FieldType("Crc")
    private String crc;

    @FieldType("Mandatory")
    private AppIntegrityMandatory mandatory;

    @FieldType("TestMode")
    private AppIntegrityMode testMode;

    @FieldType("AppId")
    private String appId;
    
    /**
     * Leaves every field at null.
     */
    public InstallKnoxAppFunctionEntity() {
    }

    /**
     * Leaves installType null, so getInstallType returns null for entities built this way; use the
     * six-argument form when the install type matters.
     */
    public InstallKnoxAppFunctionEntity(String knoxContainerId, String packageName, String versionCode, String apkFilePath,
            AppUpdate update) {
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.apkFilePath = apkFilePath;
        this.update = update;
    }

    /**
     * Same as the five-argument constructor, but also records installType.
     */
    public InstallKnoxAppFunctionEntity(String knoxContainerId, String packageName, String versionCode, String apkFilePath,
            AppUpdate update, AppInstallType installType) {
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.apkFilePath = apkFilePath;
        this.update = update;
        this.installType = installType;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public String getApkFilePath() {
        return apkFilePath;
    }

    public AppInstallType getInstallType() {
        return installType;
    }

    public String getPackageName() {
        return packageName;
    }
    
    public AppUpdate getUpdate() {
        return update;
    }
}
