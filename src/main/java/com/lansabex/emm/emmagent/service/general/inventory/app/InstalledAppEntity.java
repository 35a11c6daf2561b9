package com.lansabex.emm.emmagent.service.general.inventory.app;

import AGENT.common.EnabledState;
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMandatory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.SystemAppOption;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.service.general.function.root.IntegrityState;

/**
 * <p>
 * The installed app entity.
 * </p>
 */
@EntityType(code = "InstalledApp")
public class InstalledAppEntity extends AbstractEntity {

    @FieldType("KnoxContainerId")
    @DeltaPrimaryKey
    private String knoxContainerId;

    @FieldType("AppId")
    private String appId;

    @FieldType("PackageName")
    @DeltaPrimaryKey
    private String packageName;

    /**
     * Version code, sizes, CRC, installed date and launch count are all kept as Strings, so
     * numeric comparisons need parsing by the caller.
     */
    @FieldType("VersionCode")
    private String versionCode;

    @FieldType("VersionName")
    private String versionName;

    @FieldType("Label")
    private String label;

    @FieldType("SharedUserId")
    private String sharedUserId;

    @FieldType("Enabled")
    private EnabledState enabled;

    @FieldType("BinarySize")
    private String binarySize;

    /**
     * Deprecated, yet the full constructor still takes and stores it, and getDataSize still
     * returns it.
     */
    @Deprecated
    @FieldType("DataSize")
    private String dataSize;

    @FieldType("Crc")
    private String crc;

    @FieldType("InstalledDate")
    private String installedDate;

    @FieldType("Integrity")
    private IntegrityState integrity;

    @FieldType("Mandatory")
    private AppIntegrityMandatory mandatory;

    @FieldType("PreloadApp")
    private PreloadAppType preloadApp;

    @FieldType("InstalledBy")
    private String installedBy;

    @FieldType("ProcessState")
    private ProcessState processState;

    /**
     * Determine if it's system application.
     */
    @FieldType("System")
    private SystemAppOption system;

    /**
     * Launch count per month.
     */
    @FieldType("LaunchCountPerMonth")
    private String launchCountPerMonth;

    /**
     * Default constructor.
     */
    @SuppressWarnings("unused")
    public InstalledAppEntity() {
    }

    /**
     * <p>
     * InstalledAppEntity constructor.
     * </p>
     *
     * @param knoxContainerId     The KNOX Container ID
     * @param appId               The app ID.
     * @param packageName         The app package name.
     * @param versionCode         The app's version code.
     * @param versionName         The app's version name.
     * @param label               The user-visible app's label.
     * @param sharedUserId        The shared user ID of the app.
     * @param enabled             the app is enabled or not.
     * @param binarySize          The binary size.
     * @param dataSize            The data size.
     * @param crc                 The CRC value.
     * @param installedDate       The installed date value.
     * @param integrity           The integrity status.
     * @param mandatory           The mandatory status.
     * @param preloadApp          The preloaded application status.
     * @param installedBy         The installer of the application.
     * @param processState        The process state of the application.
     * @param system              Determine if it's system application or not.
     * @param launchCountPerMonth Launch count per month.
     */
    public InstalledAppEntity(
            final String knoxContainerId,
            final String appId,
            final String packageName,
            final String versionCode,
            final String versionName,
            final String label,
            final String sharedUserId,
            final EnabledState enabled,
            final String binarySize,
            final String dataSize,
            final String crc,
            final String installedDate,
            final IntegrityState integrity,
            final AppIntegrityMandatory mandatory,
            final PreloadAppType preloadApp,
            final String installedBy,
            final ProcessState processState,
            final SystemAppOption system,
            final String launchCountPerMonth) {
        // There are nineteen positional arguments, mostly Strings. Swapping two of them, such as
        // versionCode and versionName, still compiles and silently stores each value in the wrong
        // field.
        this.knoxContainerId = knoxContainerId;
        this.appId = appId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.label = label;
        this.sharedUserId = sharedUserId;
        this.enabled = enabled;
        this.binarySize = binarySize;
        this.dataSize = dataSize;
        this.crc = crc;
        this.installedDate = installedDate;
        this.integrity = integrity;
        this.mandatory = mandatory;
        this.preloadApp = preloadApp;
        this.installedBy = installedBy;
        this.processState = processState;
        this.system = system;
        this.launchCountPerMonth = launchCountPerMonth;
    }

    public String getInstalledDate() {
        return installedDate;
    }

    public IntegrityState getIntegrity() {
        return integrity;
    }

    public String getLabel() {
        return label;
    }

    public String getLaunchCountPerMonth() {
        return launchCountPerMonth;
    }

    public AppIntegrityMandatory getMandatory() {
        return mandatory;
    }

    public PreloadAppType getPreloadApp() {
        return preloadApp;
    }

    public ProcessState getProcessState() {
        return processState;
    }

    public String getSharedUserId() {
        return sharedUserId;
    }

    public SystemAppOption getSystem() {
        return system;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getCrc() {
        return crc;
    }

    @Override
    public String toString() {
        // Includes only five fields. Label, version name, sizes and the rest are left out, and
        // null fields print as "null".
        return "KnoxContainerId:"
                + knoxContainerId
                + ", PackageName:"
                + packageName
                + ", VersionCode:"
                + versionCode
                + ", Mandatory:"
                + mandatory
                + ", Integrity:"
                + integrity;
    }

    public String getAppId() {
        return appId;
    }

    public String getBinarySize() {
        return binarySize;
    }

    /**
     * Returns the deprecated data size, which is null after the default constructor.
     */
    public String getDataSize() {
        return dataSize;
    }

    public EnabledState getEnabled() {
        return enabled;
    }

    public String getInstalledBy() {
        return installedBy;
    }

}
