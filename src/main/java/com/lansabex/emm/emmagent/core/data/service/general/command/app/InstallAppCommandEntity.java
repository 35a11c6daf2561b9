/*
 * Command entity for the InstallApp code, describing one app by id, package, version code, CRC and
 * several type values. Its annotation binds InstallAppRequestMessageDataEntity and
 * InstallAppResponseMessageDataEntity as bodies, uses PRIMARY for both areas and reports with
 * REQUEST_THEN_REPORT_APP_INSTALLATION. It can be built empty, from an AppIntegrityEntity, or from
 * all nine values. Each of the nine fields has both a getter and a setter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.update.UpdateType;
import AGENT.apptype.AppTestMode;
import AGENT.apptype.EmmAppType;
import AGENT.apptype.MandatoryAppType;
import AGENT.apptype.SystemAppType;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;
import com.lansabex.emm.emmagent.core.data.profile.appintegrity.AppIntegrityEntity;

@CommandEntityType(
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        code = "InstallApp",
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_REPORT_APP_INSTALLATION,
        requestBodyCls = InstallAppRequestMessageDataEntity.class,
        responseBodyCls = InstallAppResponseMessageDataEntity.class
)
public class InstallAppCommandEntity extends AbstractCommandEntity {

    /**
     * AppId, PackageName and VersionCode set showAbbr = true, while the other six fields do not.
     */
    @FieldType(value = "AppId", showAbbr = true)
    private String appId;

    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    /**
     * The version code is stored as a string, not a number, so no numeric comparison happens here.
     */
    @FieldType(value = "VersionCode", showAbbr = true)
    private String versionCode;

    @FieldType("Mandatory")
    private MandatoryAppType mandatory;

    @FieldType("Crc")
    private String crc;

    @FieldType("TestMode")
    private AppTestMode testMode;

    /**
     * Serialised under the code Update. The constructor and setter call their parameter
     * needToUpdate, and both write this field.
     */
    @FieldType("Update")
    private UpdateType update;

    @FieldType("System")
    private SystemAppType system;

    @FieldType("EmmApp")
    private EmmAppType emmAppType;

    /**
     * Leaves every field null, ready to be filled through the setters.
     */
    public InstallAppCommandEntity() {}

    /**
     * Copies eight values from the integrity entry, mapping getMandatoryAppType to mandatory, and
     * always sets update to UpdateType.UPDATE regardless of the entry. info must be non-null
     * because its getters are called before anything is stored.
     */
    public InstallAppCommandEntity(AppIntegrityEntity info) {
        this(
            info.getAppId(),
            info.getPackageName(),
            info.getVersionCode(),
            info.getMandatoryAppType(),
            info.getCrc(),
            info.getTestMode(),
            UpdateType.UPDATE,
            info.getSystem(),
            info.getEmmAppType());
    }

    /**
     * The argument order matches the field order: id, package, version code, mandatory, crc, test
     * mode, update, system, app type. Values are stored without checks, so nulls are accepted.
     */
    public InstallAppCommandEntity(
            String appId, String packageName,
            String versionCode,
            MandatoryAppType mandatory,
            String crc,
            AppTestMode testMode,
            UpdateType needToUpdate,
            SystemAppType system,
            EmmAppType emmAppType
    ) {
        this.appId = appId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.mandatory = mandatory;
        this.crc = crc;
        this.testMode = testMode;
        this.update = needToUpdate;
        this.system = system;
        this.emmAppType = emmAppType;
    }

    public String getAppId() {
        return appId;
    }

    public String getCrc() {
        return crc;
    }

    public EmmAppType getEmmAppType() {
        return emmAppType;
    }

    public MandatoryAppType getMandatory() {
        return mandatory;
    }

    public String getPackageName() {
        return packageName;
    }

    public SystemAppType getSystem() {
        return system;
    }

    public AppTestMode getTestMode() {
        return testMode;
    }

    public UpdateType getUpdate() {
        return update;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setEmmAppType(EmmAppType emmAppType) {
        this.emmAppType = emmAppType;
    }

    public void setMandatory(MandatoryAppType mandatory) {
        this.mandatory = mandatory;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSystem(SystemAppType system) {
        this.system = system;
    }

    public void setTestMode(AppTestMode testMode) {
        this.testMode = testMode;
    }

    public void setUpdate(UpdateType needToUpdate) {
        this.update = needToUpdate;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

}
