/*
 * The agent API's Binder interface, written by hand as AIDL would generate it from EMMAgentAPI.aidl
 * (the .aidl file is not in the tree). Every call answers a ReturnDto in JSON.
 */
package com.lansabex.emm.emmagent.core.api;

public interface EMMAgentAPI extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.lansabex.emm.emmagent.core.api.EMMAgentAPI {
        private static final java.lang.String DESCRIPTOR = "com.lansabex.emm.emmagent.core.api.EMMAgentAPI";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an EMMAgentAPI interface. Only the local binder is known
         * here: no caller in this program talks to the agent API from another process.
         */
        public static com.lansabex.emm.emmagent.core.api.EMMAgentAPI asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.lansabex.emm.emmagent.core.api.EMMAgentAPI) {
                return (com.lansabex.emm.emmagent.core.api.EMMAgentAPI) iin;
            }
            return null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    public java.lang.String checkAllPermissionsGranted() throws android.os.RemoteException;

    public java.lang.String choosePrivateKeyAlias(java.lang.String keyId) throws android.os.RemoteException;

    public java.lang.String createKnoxContainer(java.lang.String jsonConfig) throws android.os.RemoteException;

    public java.lang.String createKnoxContainerWithData(java.lang.String jsonConfig, java.lang.String scheduleSyncTime, java.lang.String deleteContainerAfterLock) throws android.os.RemoteException;

    public java.lang.String createWorkProfile() throws android.os.RemoteException;

    public java.lang.String delayScreenLockTimeout() throws android.os.RemoteException;

    public java.lang.String enroll() throws android.os.RemoteException;

    public java.lang.String getActionResult(java.lang.String actionId, java.lang.String key) throws android.os.RemoteException;

    public java.lang.String getAppEntity(java.lang.String packageName, java.lang.String versionCode) throws android.os.RemoteException;

    public java.lang.String getAppProfile(java.lang.String jsonPackages) throws android.os.RemoteException;

    public java.lang.String getAppSeed(java.lang.String packageName) throws android.os.RemoteException;

    public java.lang.String getCertificateChain(java.lang.String alias) throws android.os.RemoteException;

    public java.lang.String getClientPreferenceValue(java.lang.String key) throws android.os.RemoteException;

    public java.lang.String getClientProfile() throws android.os.RemoteException;

    public java.lang.String getConfiguration(java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String getConfigurationMap(java.lang.String[] configList) throws android.os.RemoteException;

    public java.lang.String getConfigurationPreconditionState(java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String getContentList(java.lang.String jsonConditions) throws android.os.RemoteException;

    public java.lang.String getCurrentContext() throws android.os.RemoteException;

    public java.lang.String getDeviceCertificate() throws android.os.RemoteException;

    public java.lang.String getDeviceId() throws android.os.RemoteException;

    public java.lang.String getDeviceIdByTenantId(java.lang.String tenantId) throws android.os.RemoteException;

    public java.lang.String getEmmAppLicense(java.lang.String packageName) throws android.os.RemoteException;

    public java.lang.String getEmmLicense() throws android.os.RemoteException;

    public java.lang.String getFamilySeed() throws android.os.RemoteException;

    public java.lang.String getIMEI() throws android.os.RemoteException;

    public java.lang.String getIniFileData(java.lang.String jsonSearch) throws android.os.RemoteException;

    public java.lang.String getInventory(java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String getInventoryMap(java.lang.String[] configList) throws android.os.RemoteException;

    public java.lang.String getKnoxActionResult(java.lang.String jsonPackage, java.lang.String actionId, java.lang.String key) throws android.os.RemoteException;

    public java.lang.String getKnoxConfiguration(java.lang.String knoxPackageName, java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String getKnoxConfigurationMap(java.lang.String knoxPackageName, java.lang.String[] configList) throws android.os.RemoteException;

    public java.lang.String getKnoxConfigurationPreconditionState(java.lang.String knoxPackageName, java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String getKnoxContainer(java.lang.String knoxPackageName) throws android.os.RemoteException;

    public java.lang.String getKnoxPolicy(java.lang.String knoxPackageName, java.lang.String profileId, java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String getKnoxPolicyMap(java.lang.String knoxPackageName, java.lang.String profileId, java.lang.String key, java.lang.String[] subKey) throws android.os.RemoteException;

    public java.lang.String getLicenseInfo() throws android.os.RemoteException;

    public java.lang.String getLine1Number() throws android.os.RemoteException;

    public java.lang.String getPolicy(java.lang.String key, java.lang.String subKey1, java.lang.String subKey2) throws android.os.RemoteException;

    public java.lang.String getPolicyMap(java.lang.String key, java.lang.String subKey1, java.lang.String[] subKey2) throws android.os.RemoteException;

    public java.lang.String getPolicyViolationHistory(java.lang.String jsonPrecondition) throws android.os.RemoteException;

    public java.lang.String getProfile() throws android.os.RemoteException;

    public java.lang.String getScreenLockStatus() throws android.os.RemoteException;

    public java.lang.String getServerInfo() throws android.os.RemoteException;

    public java.lang.String getServerPublicKey(java.lang.String serverUuid) throws android.os.RemoteException;

    public java.lang.String getTrigger(java.lang.String triggerName) throws android.os.RemoteException;

    public java.lang.String getUserInfo() throws android.os.RemoteException;

    public java.lang.String getVersionName() throws android.os.RemoteException;

    public java.lang.String getWorkProfile() throws android.os.RemoteException;

    public java.lang.String getWorkProfilePolicy(java.lang.String key, java.lang.String subKey, java.lang.String subKey2) throws android.os.RemoteException;

    public java.lang.String getWorkProfilePolicyMap(java.lang.String key, java.lang.String subKey, java.lang.String[] subKey2) throws android.os.RemoteException;

    public java.lang.String hasPrivateKeyAlias(java.lang.String alias) throws android.os.RemoteException;

    public java.lang.String installApp(java.lang.String jsonPackage) throws android.os.RemoteException;

    public java.lang.String installConfiguration(java.lang.String jsonConfig, java.lang.String preconditionKey) throws android.os.RemoteException;

    public java.lang.String installConfigurationWithPassword(java.lang.String jsonConfig, java.lang.String password, java.lang.String preconditionKey) throws android.os.RemoteException;

    public java.lang.String installKnoxApp(java.lang.String knoxPackageName, java.lang.String jsonPackage) throws android.os.RemoteException;

    public java.lang.String installKnoxConfiguration(java.lang.String knoxPackageName, java.lang.String jsonConfig, java.lang.String preconditionKey) throws android.os.RemoteException;

    public java.lang.String installKnoxConfigurationWithPassword(java.lang.String knoxPackageName, java.lang.String jsonConfig, java.lang.String password, java.lang.String preconditionKey) throws android.os.RemoteException;

    public java.lang.String isConfigurationPreconditionSufficient(java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String isEnrolled() throws android.os.RemoteException;

    public java.lang.String isEnrolledContext(java.lang.String context) throws android.os.RemoteException;

    public java.lang.String isKnoxConfigurationPreconditionSufficient(java.lang.String knoxPackageName, java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String isRequestUnenrollSupported() throws android.os.RemoteException;

    public java.lang.String knoxContainerInit(java.lang.String configuration, java.lang.String jsonPackage) throws android.os.RemoteException;

    public java.lang.String notifyAppFinished() throws android.os.RemoteException;

    public java.lang.String notifyAppStarted(int monitoringLevel) throws android.os.RemoteException;

    public java.lang.String refreshFcmToken() throws android.os.RemoteException;

    public java.lang.String removeConfiguration(java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String removeKnoxConfiguration(java.lang.String knoxPackageName, java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String removeKnoxContainer(java.lang.String knoxPackageName) throws android.os.RemoteException;

    public java.lang.String removeWorkProfile() throws android.os.RemoteException;

    public java.lang.String requestAllPermissions() throws android.os.RemoteException;

    public java.lang.String requestGetDeviceCommand() throws android.os.RemoteException;

    public java.lang.String requestIssueDeviceCertificate() throws android.os.RemoteException;

    public java.lang.String requestLogin(java.lang.String id, java.lang.String password, java.lang.String options) throws android.os.RemoteException;

    public java.lang.String requestResetKnoxContainerPassword() throws android.os.RemoteException;

    public java.lang.String requestSendLogToServer() throws android.os.RemoteException;

    public java.lang.String requestServiceProvision(java.lang.String email, java.lang.String password, java.lang.String serviceId, java.lang.String options) throws android.os.RemoteException;

    public java.lang.String requestUnenroll(java.lang.String options) throws android.os.RemoteException;

    public java.lang.String requestUpdateContents() throws android.os.RemoteException;

    public java.lang.String resetProvisionInfo(java.lang.String appId) throws android.os.RemoteException;

    public java.lang.String setEncryptStorage(java.lang.String mode) throws android.os.RemoteException;

    public java.lang.String setKioskSettingRestriction(boolean isControlled) throws android.os.RemoteException;

    public java.lang.String setKnoxScreenLockPasswordCompleted(boolean isCreated) throws android.os.RemoteException;

    public java.lang.String setLibraryVersion(java.lang.String version, java.lang.String releaseDate) throws android.os.RemoteException;

    public java.lang.String setLoginCompleted(boolean isLogin) throws android.os.RemoteException;

    public java.lang.String setMandatoryApps(java.util.List<java.lang.String> packageNames) throws android.os.RemoteException;

    public java.lang.String setNotificationOption(java.lang.String jsonNotificationOption) throws android.os.RemoteException;

    public java.lang.String setPassword() throws android.os.RemoteException;

    public java.lang.String setPreprovisionInfo(java.lang.String preprovisionInfo) throws android.os.RemoteException;

    public java.lang.String setProvisionInfo(java.lang.String serverInstanceId, java.lang.String tenantId, java.lang.String serviceId, java.lang.String email, java.lang.String serviceSeed) throws android.os.RemoteException;

    public java.lang.String setScreenLockPasswordCompleted(boolean isCreated) throws android.os.RemoteException;

    public java.lang.String setUserInfo(java.lang.String jsonUserInfo) throws android.os.RemoteException;

    public java.lang.String setupConfigurationPrecondition(java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String setupKnoxConfigurationPrecondition(java.lang.String knoxPackageName, java.lang.String key, java.lang.String subKey) throws android.os.RemoteException;

    public java.lang.String showLog(boolean visible) throws android.os.RemoteException;

    public java.lang.String startApp(java.lang.String jsonPackage) throws android.os.RemoteException;

    public java.lang.String startKioskSettingActivity(java.lang.String packageName) throws android.os.RemoteException;

    public java.lang.String startKnoxApp(java.lang.String knoxPackageName, java.lang.String jsonPackage) throws android.os.RemoteException;

    public java.lang.String stopApp(java.lang.String jsonPackage) throws android.os.RemoteException;

    public java.lang.String stopKnoxApp(java.lang.String knoxPackageName, java.lang.String jsonPackage) throws android.os.RemoteException;

    public java.lang.String switchContext(java.lang.String context) throws android.os.RemoteException;

    public java.lang.String uninstallApp(java.lang.String packageName, java.lang.String deletePackageName) throws android.os.RemoteException;

    public java.lang.String updateLicense() throws android.os.RemoteException;

    public java.lang.String updateProfile() throws android.os.RemoteException;

    public java.lang.String verifyScreenLockPassword(java.lang.String jsonPassword) throws android.os.RemoteException;

    public java.lang.String writeFileToContainer(java.lang.String container, java.lang.String file, byte[] contents) throws android.os.RemoteException;
}
