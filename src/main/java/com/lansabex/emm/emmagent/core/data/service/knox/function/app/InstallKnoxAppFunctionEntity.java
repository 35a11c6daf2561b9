/*
 * Carries the parameters of an "InstallKnoxApp" function request, which is flagged with
 * advancedLicense = true: the container id, package name, version code, APK path, update mode and
 * install type, plus app id, CRC, mandatory and test-mode fields. Two constructors fill either
 * five of these values or those five plus installType. The no-argument constructor leaves every
 * field null, so each getter can return null.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.app;

import AGENT.update.UpdateType;
import AGENT.app.AppTestMode;
import AGENT.app.MandatoryAppType;
import AGENT.install.InstallType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
		code = "InstallKnoxApp",
		advancedLicense = true
)
public class InstallKnoxAppFunctionEntity extends FunctionEntity {

	@FieldType("KnoxContainerId")
	private String knoxContainerId;

	@FieldType("PackageName")
	private String packageName;

	/**
	 * versionCode has no getter in this class, and only the two argument-taking constructors write
	 * it.
	 */
	@FieldType("VersionCode")
	private String versionCode;

	@FieldType("ApkFilePath")
	private String apkFilePath;

	@FieldType("Update")
	private UpdateType update;

	@FieldType("InstallType")
	private InstallType installType;

    /**
     * No constructor here sets appId, crc, mandatory or testMode, and none of them has a getter,
     * so this class never writes or reads these four fields.
     */
    @FieldType("AppId")
    private String appId;	

    @FieldType("Crc")
    private String crc;		

    @FieldType("Mandatory")
    private MandatoryAppType mandatory;	

    @FieldType("TestMode")
    private AppTestMode testMode;	

	public InstallKnoxAppFunctionEntity() {
	}

	public String getApkFilePath() {
		return apkFilePath;
	}

	public InstallType getInstallType() {
		return installType;
	}

	public String getPackageName() {
		return packageName;
	}

	public UpdateType getUpdate() {
		return update;
	}

	/**
	 * Leaves installType and the four app fields null. Use the six-argument overload when the
	 * install type has to be carried.
	 */
	public InstallKnoxAppFunctionEntity(String knoxContainerId, String packageName, String versionCode, String apkFilePath,
			UpdateType update) {
		this.knoxContainerId = knoxContainerId;
		this.packageName = packageName;
		this.versionCode = versionCode;
		this.apkFilePath = apkFilePath;
		this.update = update;
	}

	public InstallKnoxAppFunctionEntity(String knoxContainerId, String packageName, String versionCode, String apkFilePath,
			UpdateType update,  InstallType installType) {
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


}
