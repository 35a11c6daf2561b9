package com.lansabex.emm.emmagent.core.data.service.knox.policy.app;

import AGENT.policy.AppModificationMeasureType;
import AGENT.policy.PermissionPolicyType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.policy.app.AppComponentEntity;
import com.lansabex.emm.emmagent.core.data.service.general.policy.app.AppPermissionEntity;
import com.lansabex.emm.emmagent.core.data.service.general.policy.app.DelegationScopeEntity;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection;
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable;

import java.util.List;

/**
 * 앱 정책 Entity
 *
 */
@KnoxPolicyEntityType(code = "App", priority = 2)
public class AppPolicyEntity extends AbstractKnoxPolicyEntity {
    /**
     * 앱 수정 방지 설정
     */
    @FieldType(value = "AppModificationMeasure", applyInitialPolicy = true)
    private AppModificationMeasureType appModificationMeasure;

    /**
     * 설치 허용 앱 화이트 리스트
     * 설치 허용 앱 블랙 리스트
     * 설치 제한 앱 권한 허용 리스트
     */
    @FieldType("AppInstallationWhiteList")
    private List<String> appInstallationWhiteList;
    /**
     * This is the black list named second in the comment above, under its own key. This class
     * never compares it with the white list, so a package may appear in both.
     */
    @FieldType("AppInstallationBlackList")
    private List<String> appInstallationBlackList;
    @FieldType("AppInstallationPermissionWhiteList")
    private List<String> appInstallationPermissionWhiteList;

    /**
     * 데이터 삭제 허용 앱 화이트 리스트
     * 데이터 삭제 허용 앱 블랙 리스트
     * 앱 강제 종료 불가 리스트
     */
    @FieldType("AppClearDataWhiteList")
    private List<String> appClearDataWhiteList;
    /**
     * The shared comment above also covers this list. This class does not compare the two
     * clear-data lists, so the same package may sit in both.
     */
    @FieldType("AppClearDataBlackList")
    private List<String> appClearDataBlackList;
    @FieldType("AppForceStopBlackList")
    @ValidateCollection
    private List<String> appForceStopBlackList;

    /**
     * 앱 삭제 금지 블랙 리스트
     */
    @FieldType("AppDeletionBlackList")
    private List<String> appDeletionBlackList;

    /**
     * 앱 개별 권한 부여
     */
    @FieldType("AppPermission")
    @ValidateCollection
    private List<AppPermissionEntity> appPermissionList;

    /**
     * 프로세스 실행/실행 방지 리스트
     * 백그라운드 실행 금지 앱 블랙 리스트
     * 프로세스 실행 방지 앱 블랙 리스트
     */
    @FieldType("AppPreventStartBlackList")
    private List<String> appPreventStartBlackList;
    /**
     * getAppRunningBlackList reads this list, and its comment there calls it the
     * background-running black list.
     */
    @FieldType("AppRunningBlackList")
    private List<String> appRunningBlackList;

    /**
     * 특정 앱 컴포넌트 제어
     */
    @FieldType("AppComponentBlockList")
    @ValidateCollection
    private List<AppComponentEntity> appComponentBlockList;

    /**
     * 신뢰되지 않은 앱 허용 설정
     */
    @FieldType("AllowNonTrustApps")
    @ValidateAllow
    private String allowNonTrustApps;

    /**
     * 전역 신뢰되지 않은 앱 허용 설정
     */
    @FieldType("AllowNonTrustAppsGlobally")
    @ValidateAllow
    private String allowNonTrustAppsGlobally;

    /**
     * 특정 앱 권한 제어
     */
    @FieldType("PermissionPolicy")
    @ValidateEnable
    private PermissionPolicyType permissionPolicy;

    /**
     * 배터리 최적화 예외 앱 White List
     */
    @FieldType("AppBatteryOptimizationWhiteList")
    @ValidateCollection
    private List<String> appBatteryOptimizationWhiteList;

    /**
     * Keyed "CrossProfilePackageList". Its getter and setter sit further down, between the
     * prevent-start and delegation-scope setters.
     */
    @FieldType("CrossProfilePackageList")
    private List<String> crossProfilePackageList;

    /**
     * 사용자 설치 앱 삭제 허용 설정
     */
    @FieldType("AllowUninstallApps")
    @ValidateAllow
    private String allowUninstallApps;

    /**
     * 사용자 설치 앱 설치 허용 설정
     */
    @FieldType("AllowInstallApps")
    @ValidateAllow
    private String allowInstallApps;

    /**
     * GMS 허용 설정
     */
    @FieldType(value = "AllowGms", applyInitialPolicy = true)
    private String allowGms;

    /**
     * 서드파티 앱의 런타임 권한 변경 허용(그룹) 설정
     */
    @FieldType("DelegationScopeList")
    @ValidateCollection
    private List<DelegationScopeEntity> delegationScopeList;

    /**
     * 데이터 사용랑 제한 대상 패키지 리스트 (MeteredDataDisabledPackages)
     */
    @FieldType("MeteredDataDisabledPackages")
    @ValidateCollection
    private List<String> meteredDataDisabledList;

    /**
     * 숨김 앱 설정
     */
    @FieldType("AppSuspendList")
    @ValidateCollection
    private List<String> appSuspendList;

    /**
     * 시스템앱 활성화
     */
    @FieldType("EnableSystemApp")
    @ValidateCollection
    private List<String> enableSystemAppList;

    /**
     * 설치 전 인증 활성화
     */
    @FieldType("EnableVerifyApps")
    @ValidateEnable
    private String enableVerifyApps;

    /**
     * 업무프로파일 공간에서 사용자 프로파일 공간 내 패키지 설치 (InstallAppListFromGeneralArea)
     */
    @FieldType("InstallAppListFromGeneralArea")
    private List<String> installAppListFromGeneralArea;

    /**
     * 업무프로파일 공간 내 사용자 프로파일 공간 앱 실행 제한(WorkProfile) (ParentProfileAppRunningBlackList)
     */
    @FieldType("ParentProfileAppRunningBlackList")
    private List<String> parentProfileAppRunningBlackList;

    /**
     * [Allow] 업무프로파일 공간 설치 허용 Play스토어 앱 (ParentProfilePlayStoreAppInstallationAllowlist)
     */
    @FieldType("ParentProfilePlayStoreAppInstallationAllowlist")
    private List<String> parentProfilePlayStoreAppInstallationAllowlist;

    /**
     * [Deny] 업무프로파일 공간 설치 금지 Play스토어 앱 (ParentProfilePlayStoreAppInstallationBlocklist)
     */
    @FieldType("ParentProfilePlayStoreAppInstallationBlocklist")
    private List<String> parentProfilePlayStoreAppInstallationBlocklist;

    /**
     * 앱 튜토리얼 건너뛰기 허용 설정
     */
    @FieldType("AllowAppSkipTutorial")
    @ValidateAllow
    private String allowAppSkipTutorial;

    /**
     * 앱 수정 방지 설정
     * @return 설정값
     */
    public AppModificationMeasureType getAppModificationMeasure() {
        // Enum-typed, unlike the String allow flags, and null until set. Only this field and
        // allowGms are marked applyInitialPolicy = true.
        return appModificationMeasure;
    }

    /**
     * 설치 허용 앱 화이트 리스트
     * @return 설치 허용 앱 화이트 리스트
     */
    public List<String> getAppInstallationWhiteList() {
        // Returns the stored list itself, not a copy, so changes made through the result change
        // this entity. Every list getter in this class behaves the same way.
        return appInstallationWhiteList;
    }

    /**
     * 설치 허용 앱 블랙 리스트
     */
    public List<String> getAppInstallationBlackList() {
        return appInstallationBlackList;
    }

    /**
     * 설치 제한 앱 권한 허용 리스트
     */
    public List<String> getAppInstallationPermissionWhiteList() {
        return appInstallationPermissionWhiteList;
    }

    /**
     * 데이터 삭제 허용 앱 화이트 리스트
     * @return 설정값
     */
    public List<String> getAppClearDataWhiteList() {
        return appClearDataWhiteList;
    }

    /**
     * 데이터 삭제 허용 앱 블랙 리스트
     * @return 설정값
     */
    public List<String> getAppClearDataBlackList() {
        return appClearDataBlackList;
    }

    /**
     * 앱 강제 종료 불가 리스트
     * @return 설정값
     */
    public List<String> getAppForceStopBlackList() {
        return appForceStopBlackList;
    }

    /**
     * 앱 삭제 금지 블랙 리스트
     * @return 설정값
     */
    public List<String> getAppDeletionBlackList() {
        return appDeletionBlackList;
    }

    /**
     * 앱 개별 권한 부여
     */
    public List<AppPermissionEntity> getAppPermissionList() {
        // The field name differs from its key "AppPermission". Renaming the field leaves that key
        // string unchanged.
        return appPermissionList;
    }

    /**
     * 프로세스 실행/실행 방지 리스트
     */
    public List<String> getAppPreventStartBlackList() {
        return appPreventStartBlackList;
    }

    /**
     * 백그라운드 실행 금지 앱 블랙 리스트
     */
    public List<String> getAppRunningBlackList() {
        return appRunningBlackList;
    }

    /**
     * 특정 앱 컴포넌트 제어
     */
    public List<AppComponentEntity> getAppComponentBlockList() {
        return appComponentBlockList;
    }

    /**
     * 신뢰되지 않은 앱 허용 설정
     * @return 설정값
     */
    public String getAllowNonTrustApps() {
        // Held as a String, not a boolean, and marked @ValidateAllow like the other allow flags.
        // allowGms carries no such mark.
        return allowNonTrustApps;
    }

    /**
     * 전역 신뢰되지 않은 앱 허용 설정
     * @return 설정값
     */
    public String getAllowNonTrustAppsGlobally() {
        return allowNonTrustAppsGlobally;
    }

    /**
     * 특정 앱 권한 제어
     * @return 설정값
     */
    public PermissionPolicyType getPermissionPolicy() {
        // Enum value marked @ValidateEnable. enableVerifyApps carries the same mark but is held as
        // a String.
        return permissionPolicy;
    }

    /**
     * 배터리 최적화 예외 앱 White List
     * @return 설정값
     */
    public List<String> getAppBatteryOptimizationWhiteList() {
        return appBatteryOptimizationWhiteList;
    }

    /**
     * 사용자 설치 앱 삭제 허용 설정
     * @return 설정값
     */
    public String getAllowUninstallApps() {
        return allowUninstallApps;
    }

    /**
     * 사용자 설치 앱 설치 허용 설정
     * @return 설정값
     */
    public String getAllowInstallApps() {
        return allowInstallApps;
    }

    /**
     * GMS 허용 설정
     * @return 설정값
     */
    public String getAllowGms() {
        return allowGms;
    }

    /**
     * 서드파티 앱의 런타임 권한 변경 허용(그룹) 설정
     * @return 설정값
     */
    public List<DelegationScopeEntity> getDelegationScopeList() {
        return delegationScopeList;
    }

    /**
     * 데이터 사용랑 제한 대상 패키지 리스트(MeteredDataDisabledPackages) 설정
     * @return 설정값
     */
    public List<String> getMeteredDataDisabledList() {
        // Named meteredDataDisabledList but keyed "MeteredDataDisabledPackages". Keep the key
        // string as it is if the field is renamed.
        return meteredDataDisabledList;
    }

    /**
     * 숨김 앱 설정
     * @return 설정값
     */
    public List<String> getAppSuspendList() {
        return appSuspendList;
    }

    /**
     * Every setter stores the reference it is given. A null argument clears the field, and a list
     * passed in stays shared with the caller.
     */
    public void setAppModificationMeasure(AppModificationMeasureType appModificationMeasure) {
        this.appModificationMeasure = appModificationMeasure;
    }

    public void setAppInstallationWhiteList(List<String> appInstallationWhiteList) {
        this.appInstallationWhiteList = appInstallationWhiteList;
    }

    public void setAppInstallationBlackList(List<String> appInstallationBlackList) {
        this.appInstallationBlackList = appInstallationBlackList;
    }

    public void setAppInstallationPermissionWhiteList(List<String> appInstallationPermissionWhiteList) {
        this.appInstallationPermissionWhiteList = appInstallationPermissionWhiteList;
    }

    public void setAppClearDataWhiteList(List<String> appClearDataWhiteList) {
        this.appClearDataWhiteList = appClearDataWhiteList;
    }

    public void setAppClearDataBlackList(List<String> appClearDataBlackList) {
        this.appClearDataBlackList = appClearDataBlackList;
    }

    public void setAppForceStopBlackList(List<String> appForceStopBlackList) {
        this.appForceStopBlackList = appForceStopBlackList;
    }

    public void setAppDeletionBlackList(List<String> appDeletionBlackList) {
        this.appDeletionBlackList = appDeletionBlackList;
    }

    public void setPermissionPolicy(PermissionPolicyType permissionPolicy) {
        this.permissionPolicy = permissionPolicy;
    }

    public void setAppPermissionList(List<AppPermissionEntity> appPermissionList) {
        this.appPermissionList = appPermissionList;
    }

    public void setAppPreventStartBlackList(List<String> appPreventStartBlackList) {
        this.appPreventStartBlackList = appPreventStartBlackList;
    }

    public List<String> getCrossProfilePackageList() {
        return crossProfilePackageList;
    }

    public void setCrossProfilePackageList(List<String> crossProfilePackageList) {
        this.crossProfilePackageList = crossProfilePackageList;
    }

    public void setDelegationScopeList(List<DelegationScopeEntity> delegationScopeList) {
        this.delegationScopeList = delegationScopeList;
    }

    public void setAppComponentBlockList(List<AppComponentEntity> appComponentBlockList) {
        this.appComponentBlockList = appComponentBlockList;
    }

    public void setAppRunningBlackList(List<String> appRunningBlackList) {
        this.appRunningBlackList = appRunningBlackList;
    }

    public void setAllowNonTrustApps(String allowNonTrustApps) {
        this.allowNonTrustApps = allowNonTrustApps;
    }

    public void setAllowNonTrustAppsGlobally(String allowNonTrustAppsGlobally) {
        this.allowNonTrustAppsGlobally = allowNonTrustAppsGlobally;
    }

    public void setAppBatteryOptimizationWhiteList(List<String> appBatteryOptimizationWhiteList) {
        this.appBatteryOptimizationWhiteList = appBatteryOptimizationWhiteList;
    }

    public void setAllowUninstallApps(String allowUninstallApps) {
        this.allowUninstallApps = allowUninstallApps;
    }

    public void setAllowInstallApps(String allowInstallApps) {
        this.allowInstallApps = allowInstallApps;
    }

    public void setAllowGms(String allowGms) {
        this.allowGms = allowGms;
    }

    public List<String> getEnableSystemAppList() {
        return enableSystemAppList;
    }

    public void setEnableSystemAppList(List<String> enableSystemAppList) {
        this.enableSystemAppList = enableSystemAppList;
    }

    public String getEnableVerifyApps() {
        return enableVerifyApps;
    }

    public void setEnableVerifyApps(String enableVerifyApps) {
        this.enableVerifyApps = enableVerifyApps;
    }

    public List<String> getInstallAppListFromGeneralArea() {
        return installAppListFromGeneralArea;
    }

    public void setInstallAppListFromGeneralArea(List<String> installAppListFromGeneralArea) {
        this.installAppListFromGeneralArea = installAppListFromGeneralArea;
    }

    public List<String> getParentProfileAppRunningBlackList() {
        return parentProfileAppRunningBlackList;
    }

    public void setParentProfileAppRunningBlackList(List<String> parentProfileAppRunningBlackList) {
        this.parentProfileAppRunningBlackList = parentProfileAppRunningBlackList;
    }

    public List<String> getParentProfilePlayStoreAppInstallationAllowlist() {
        return parentProfilePlayStoreAppInstallationAllowlist;
    }

    public void setParentProfilePlayStoreAppInstallationAllowlist(List<String> parentProfilePlayStoreAppInstallationAllowlist) {
        this.parentProfilePlayStoreAppInstallationAllowlist = parentProfilePlayStoreAppInstallationAllowlist;
    }

    public List<String> getParentProfilePlayStoreAppInstallationBlocklist() {
        return parentProfilePlayStoreAppInstallationBlocklist;
    }

    public void setParentProfilePlayStoreAppInstallationBlocklist(List<String> parentProfilePlayStoreAppInstallationBlocklist) {
        this.parentProfilePlayStoreAppInstallationBlocklist = parentProfilePlayStoreAppInstallationBlocklist;
    }

    public String getAllowAppSkipTutorial() { return allowAppSkipTutorial; }
}
