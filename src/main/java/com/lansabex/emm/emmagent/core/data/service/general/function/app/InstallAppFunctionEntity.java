package com.lansabex.emm.emmagent.core.data.service.general.function.app;

import AGENT.appupdate.AppUpdateType;
import AGENT.apppolicy.AppTestMode;
import AGENT.apppolicy.MandatoryAppType;
import AGENT.appinstall.InstallType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 앱 설치 명령
 */

@FunctionEntityType(code = "InstallApp")
public class InstallAppFunctionEntity extends FunctionEntity {

    /**
     * 앱 식별자
     */
    @FieldType(value = {"AppId"})
    private String appId;
    /**
     * 패키지 무결성 검증을 위한 CRC 값
     */
    @FieldType(value = {"Crc"})
    private String crc;
    /**
     * 필수 앱 여부
     */
    @FieldType(value = {"Mandatory"})
    private MandatoryAppType mandatory;
    /**
     * 테스트 모드
     */
    @FieldType(value = {"TestMode"})
    private AppTestMode testMode;
    /**
     * 패키지명
     */
    @FieldType(value = {"PackageName"})
    private String packageName;
    /**
     * 앱 버전 코드
     */
    @FieldType(value = {"VersionCode"})
    private String versionCode;
    /**
     * APK 파일 경로
     */
    @FieldType(value = {"ApkFilePath"})
    private String apkFilePath;
    /**
     * 업데이트 구분
     */
    @FieldType(value = {"Update"})
    private AppUpdateType update;
    /**
     * 설치 유형 구분
     */
    @FieldType({"InstallType"})
    private InstallType installType;
    
    /**
     * Every field starts null with this constructor, so each getter may return null.
     */
    public InstallAppFunctionEntity() { }


    /**
     * @return 아이템의 파일 경로를 획득한다.
     */
    public String getApkFilePath() {
        return apkFilePath;
    }


    /**
     * @return 아이템의 설치 유형에 대해 구분값을 획득한다.
     */
    public InstallType getInstallType() {
        // Returns null when the object was built with the four-argument constructor or the
        // no-argument one.
        return installType;
    }


    /**
     * @return 아이템의 패키지명을 획득한다.
     */
    public String getPackageName() {
        return packageName;
    }


    /**
     * @return 아이템의 업데이트 구분을 획득한다.
     */
    public AppUpdateType getUpdate() {
        return update;
    }


    /**
     * @return 아이템의 앱 버전 코드를 획득한다.
     */
    public String getVersionCode() {
        // Returns the version code as a String. No numeric parsing or range check happens in this
        // class.
        return versionCode;
    }


    /**
     * 앱 설치 명령
     * 
     * @param packageName 패키지명
     * @param versionCode 앱 버전 코드
     * @param apkFilePath APK 파일 경로
     * @param update 업데이트 구분
     */
    public InstallAppFunctionEntity(String packageName, String versionCode, String apkFilePath, AppUpdateType update) {
        // Leaves installType null. Use the five-argument form when the install type must be set.
        super();
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.apkFilePath = apkFilePath;
        this.update = update;
    }


    /**
     * 앱 설치 명령
     * 
     * @param packageName 패키지명
     * @param versionCode 앱 버전 코드
     * @param apkFilePath APK 파일 경로
     * @param update 업데이트 구분
     * @param installType 설치 유형 구분
     */
    public InstallAppFunctionEntity(String packageName, String versionCode, String apkFilePath, AppUpdateType update,
                                    InstallType installType) {
        // Sets the same four fields as the shorter form, plus installType. All values are stored
        // unchecked, and null is allowed for each.
        super();
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.apkFilePath = apkFilePath;
        this.update = update;
        this.installType = installType;
    }

}
