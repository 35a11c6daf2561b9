package com.lansabex.emm.emmagent.core.api;

import java.util.List;

/**
 * Base of the agent API's binder: each call of EMMAgentAPI that EMMAgentAPIImpl does not serve
 * answers that it is not supported.
 */
public abstract class AbstractApiStub extends EMMAgentAPI.Stub {

    private static final String NOT_SUPPORTED = EMMAgentAPIImpl.makeResultString(new ReturnDto(ResultCode.NOT_SUPPORT));

    @Override
    public String checkAllPermissionsGranted() {
        return NOT_SUPPORTED;
    }

    @Override
    public String choosePrivateKeyAlias(String keyId) {
        return NOT_SUPPORTED;
    }

    @Override
    public String createKnoxContainer(String jsonConfig) {
        return NOT_SUPPORTED;
    }

    @Override
    public String createKnoxContainerWithData(String jsonConfig, String scheduleSyncTime, String deleteContainerAfterLock) {
        return NOT_SUPPORTED;
    }

    @Override
    public String createWorkProfile() {
        return NOT_SUPPORTED;
    }

    @Override
    public String delayScreenLockTimeout() {
        return NOT_SUPPORTED;
    }

    @Override
    public String enroll() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getActionResult(String actionId, String key) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getAppEntity(String packageName, String versionCode) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getAppProfile(String jsonPackages) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getAppSeed(String packageName) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getCertificateChain(String alias) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getClientPreferenceValue(String key) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getClientProfile() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getConfiguration(String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getConfigurationPreconditionState(String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getCurrentContext() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getDeviceCertificate() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getEmmAppLicense(String packageName) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getEmmLicense() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getFamilySeed() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getIMEI() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getIniFileData(String jsonSearch) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getKnoxActionResult(String jsonPackage, String actionId, String key) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getKnoxConfiguration(String knoxPackageName, String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getKnoxConfigurationPreconditionState(String knoxPackageName, String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getLicenseInfo() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getLine1Number() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getPolicyViolationHistory(String jsonPrecondition) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getProfile() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getScreenLockStatus() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getServerInfo() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getUserInfo() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getVersionName() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getWorkProfile() {
        return NOT_SUPPORTED;
    }

    @Override
    public String getWorkProfilePolicy(String key, String subKey, String subKey2) {
        return NOT_SUPPORTED;
    }

    @Override
    public String getWorkProfilePolicyMap(String key, String subKey, String[] subKey2) {
        return NOT_SUPPORTED;
    }

    @Override
    public String hasPrivateKeyAlias(String alias) {
        return NOT_SUPPORTED;
    }

    @Override
    public String installApp(String jsonPackage) {
        return NOT_SUPPORTED;
    }

    @Override
    public String installConfiguration(String jsonConfig, String preconditionKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String installConfigurationWithPassword(String jsonConfig, String password, String preconditionKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String installKnoxApp(String knoxPackageName, String jsonPackage) {
        return NOT_SUPPORTED;
    }

    @Override
    public String installKnoxConfiguration(String knoxPackageName, String jsonConfig, String preconditionKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String installKnoxConfigurationWithPassword(String knoxPackageName, String jsonConfig, String password, String preconditionKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String isConfigurationPreconditionSufficient(String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String isKnoxConfigurationPreconditionSufficient(String knoxPackageName, String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String isRequestUnenrollSupported() {
        return NOT_SUPPORTED;
    }

    @Override
    public String knoxContainerInit(String configuration, String jsonPackage) {
        return NOT_SUPPORTED;
    }

    @Override
    public String refreshFcmToken() {
        return NOT_SUPPORTED;
    }

    @Override
    public String removeConfiguration(String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String removeKnoxConfiguration(String knoxPackageName, String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String removeKnoxContainer(String knoxPackageName) {
        return NOT_SUPPORTED;
    }

    @Override
    public String removeWorkProfile() {
        return NOT_SUPPORTED;
    }

    @Override
    public String requestAllPermissions() {
        return NOT_SUPPORTED;
    }

    @Override
    public String requestGetDeviceCommand() {
        return NOT_SUPPORTED;
    }

    @Override
    public String requestIssueDeviceCertificate() {
        return NOT_SUPPORTED;
    }

    @Override
    public String requestLogin(String id, String password, String options) {
        return NOT_SUPPORTED;
    }

    @Override
    public String requestResetKnoxContainerPassword() {
        return NOT_SUPPORTED;
    }

    @Override
    public String requestSendLogToServer() {
        return NOT_SUPPORTED;
    }

    @Override
    public String requestServiceProvision(String email, String password, String serviceId, String options) {
        return NOT_SUPPORTED;
    }

    @Override
    public String requestUnenroll(String options) {
        return NOT_SUPPORTED;
    }

    @Override
    public String resetProvisionInfo(String appId) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setEncryptStorage(String mode) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setKnoxScreenLockPasswordCompleted(boolean isCreated) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setLoginCompleted(boolean isLogin) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setMandatoryApps(List<String> packageNames) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setNotificationOption(String jsonNotificationOption) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setPassword() {
        return NOT_SUPPORTED;
    }

    @Override
    public String setPreprovisionInfo(String preprovisionInfo) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setProvisionInfo(String serverInstanceId, String tenantId, String serviceId, String email, String serviceSeed) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setScreenLockPasswordCompleted(boolean isCreated) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setUserInfo(String jsonUserInfo) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setupConfigurationPrecondition(String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String setupKnoxConfigurationPrecondition(String knoxPackageName, String key, String subKey) {
        return NOT_SUPPORTED;
    }

    @Override
    public String showLog(boolean visible) {
        return NOT_SUPPORTED;
    }

    @Override
    public String startApp(String jsonPackage) {
        return NOT_SUPPORTED;
    }

    @Override
    public String startKnoxApp(String knoxPackageName, String jsonPackage) {
        return NOT_SUPPORTED;
    }

    @Override
    public String stopApp(String jsonPackage) {
        return NOT_SUPPORTED;
    }

    @Override
    public String stopKnoxApp(String knoxPackageName, String jsonPackage) {
        return NOT_SUPPORTED;
    }

    @Override
    public String switchContext(String context) {
        return NOT_SUPPORTED;
    }

    @Override
    public String uninstallApp(String packageName, String deletePackageName) {
        return NOT_SUPPORTED;
    }

    @Override
    public String updateLicense() {
        return NOT_SUPPORTED;
    }

    @Override
    public String updateProfile() {
        return NOT_SUPPORTED;
    }

    @Override
    public String verifyScreenLockPassword(String jsonPassword) {
        return NOT_SUPPORTED;
    }

    @Override
    public String writeFileToContainer(String container, String file, byte[] contents) {
        return NOT_SUPPORTED;
    }
}
