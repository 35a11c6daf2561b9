package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMandatory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMode;
import com.lansabex.emm.emmagent.service.general.command.app.AppInstallType;

/**
 * 설치 어플리케이션을 관리하는 FunctionEntity
 */
@FunctionEntityType(code = "InstallApp")
public class InstallAppFunctionEntity extends FunctionEntity {

    /**
     * 애플리케이션 id
     */
    @FieldType("AppId")
    private String appId;

    /**
     * 다운로드 APK 파일 무결성 체크시 사용되는 CRC Value 
     */
    @FieldType("Crc")
    private String crc;

    /**
     * APP 무결성 체크 대상 여부 (MANDATORY)
     */
    @FieldType("Mandatory")
    private AppIntegrityMandatory mandatory;

    /**
     * APP 무결성 체크 테스트 모드
     */
    @FieldType("TestMode")
    private AppIntegrityMode testMode;

    /**
     * 애플리케이션 패키지명
     */
    @FieldType("PackageName")
    private String packageName;

    /**
     * 소프트웨어 버전
     */
    @FieldType("VersionCode")
    private String versionCode;

    /**
     * APK 파일 경로
     */
    @FieldType("ApkFilePath")
    private String apkFilePath;

    /**
     * 어플리케이션 업데이트 타입
     */
    @FieldType("Update")
    private AppUpdate update;

    /**
     * 어플리케이션 설치 타입
     */
    @FieldType("InstallType")
    private AppInstallType installType;

    /**
     * 전송된 APK 파일을 설치하기 위한 기본 생성자
     */
    public InstallAppFunctionEntity() {
    }

    /**
     * Apk 설치 시 사용되는 생성자
     *
     * @param packageName 패키지명
     * @param versionCode 버전코드
     * @param apkFilePath 설치할 APK의 파일 경로
     * @param update      업데이트 타입
     */
    public InstallAppFunctionEntity(String packageName, String versionCode, String apkFilePath, AppUpdate update) {
        // This overload never sets installType, so getInstallType returns null for entities built
        // through it.
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.apkFilePath = apkFilePath;
        this.update = update;
    }

    /**
     * Apk 설치 시 사용되는 생성자
     *
     * @param packageName 패키지명
     * @param versionCode 버전코드
     * @param apkFilePath 설치할 APK의 파일 경로
     * @param update      업데이트 타입
     * @param installType 설치 타입
     */
    public InstallAppFunctionEntity(String packageName, String versionCode, String apkFilePath, AppUpdate update, AppInstallType installType) {
        // Same as the four-argument overload plus installType; every value is stored without
        // validation.
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.apkFilePath = apkFilePath;
        this.update = update;
        this.installType = installType;
    }

    /**
     * Kept as a String; it is not parsed, compared or range-checked here, and is null when unset.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public String getApkFilePath() {
        return apkFilePath;
    }

    /**
     * 설치 타입을 반환하는 함수
     *
     * @return 설치 타입
     */
    public AppInstallType getInstallType() {
        // Null when the entity was built by the four-argument constructor or the no-argument
        // constructor.
        return installType;
    }

    public String getPackageName() {
        return packageName;
    }

    public AppUpdate getUpdate() {
        return update;
    }
}
