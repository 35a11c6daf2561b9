/*
 * Describes one installed app as an AbstractEntity tagged InstalledApp, with 20 nullable fields,
 * each named by a FieldType tag. Most values are filled through setters and read through getters;
 * sizes, dates, the launch count and the version code are kept as raw strings, while states use
 * dedicated types such as TokenEnabledState and AppIntegrity. KnoxContainerId and PackageName are
 * the two fields marked DeltaPrimaryKey, and toString prints those two plus the version code,
 * mandatory and integrity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.app

import AGENT.app.MandatoryAppType
import AGENT.app.SystemAppType
import AGENT.integrity.AppIntegrity
import AGENT.appstate.PreloadAppState
import AGENT.appstate.ProcessState
import AGENT.token.TokenEnabledState

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey

@EntityType(code="InstalledApp")
class InstalledAppEntity(): AbstractEntity() {
    @FieldType("AppId")
    private var appId:String?=null
    /**
     * Byte count held as text; nothing here parses it, so a non-numeric value passes through
     * unchanged.
     */
    @FieldType("BinarySize")
    private var binarySize:String?=null
    /**
     * Stored verbatim as given to setCrc; no checksum is computed in this class.
     */
    @FieldType("Crc")
    private var crc:String?=null
    @FieldType("DataSize")
    private var dataSize:String?=null
    /**
     * Typed as TokenEnabledState rather than Boolean; null means it was never assigned.
     */
    @FieldType("Enabled")
    private var enabled:TokenEnabledState?=null
    @FieldType("InstalledBy")
    private var installedBy:String?=null
    /**
     * Date kept as an unparsed string, like updatedDate, so its format is whatever the setter was
     * given.
     */
    @FieldType("InstalledDate")
    private var installedDate:String?=null
    @FieldType("Integrity")
    private var integrity:AppIntegrity?=null
    /**
     * One of the two DeltaPrimaryKey fields, together with packageName; toString prints it first.
     */
    @FieldType("KnoxContainerId")
    @DeltaPrimaryKey
    private var knoxContainerId:String?=null
    @FieldType("Label")
    private var label:String?=null
    /**
     * A count stored as text; callers must convert it before doing arithmetic.
     */
    @FieldType("LaunchCountPerMonth")
    private var launchCountPerMonth:String?=null
    @FieldType("Mandatory")
    private var mandatory:MandatoryAppType?=null
    /**
     * The second DeltaPrimaryKey field; it is set through setPackageName and printed by toString.
     */
    @FieldType("PackageName")
    @DeltaPrimaryKey
    private var packageName:String?=null
    @FieldType("PreloadApp")
    private var preloadApp:PreloadAppState?=null
    @FieldType("ProcessState")
    private var processState:ProcessState?=null
    @FieldType("SharedUserId")
    private var sharedUserId:String?=null
    @FieldType("System")
    private var system:SystemAppType?=null
    @FieldType("UpdatedDate")
    private var updatedDate:String?=null
    /**
     * A numeric-looking code kept as a String, so comparing two values in string order puts "10"
     * before "9".
     */
    @FieldType("VersionCode")
    private var versionCode:String?=null
    @FieldType("VersionName")
    private var versionName:String?=null

    /**
     * Getters return the field as stored, null if it was never assigned.
     */
    fun getAppId(): String? {
        return appId
    }

    fun getBinarySize(): String? {
        return binarySize
    }

    fun getCrc(): String? {
        return crc
    }

    fun getDataSize(): String? {
        return dataSize
    }

    fun getEnabled(): TokenEnabledState? {
        return enabled
    }

    fun getInstalledBy(): String? {
        return installedBy
    }

    fun getInstalledDate(): String? {
        return installedDate
    }

    fun getIntegrity(): AppIntegrity? {
        return integrity
    }

    fun getLabel(): String? {
        return label
    }

    fun getLaunchCountPerMonth(): String? {
        return launchCountPerMonth
    }

    fun getMandatory(): MandatoryAppType? {
        return mandatory
    }

    fun getPreloadApp(): PreloadAppState? {
        return preloadApp
    }

    fun getProcessState(): ProcessState? {
        return processState
    }

    fun getSharedUserId(): String? {
        return sharedUserId
    }

    fun getSystem(): SystemAppType? {
        return system
    }

    fun getVersionCode(): String? {
        return versionCode
    }

    fun getVersionName(): String? {
        return versionName
    }

    /**
     * Setters assign without validation, so passing null clears a field.
     */
    fun setAppId(appId: String?) {
        this.appId = appId
    }

    fun setBinarySize(binarySize: String?) {
        this.binarySize = binarySize
    }


    fun setCrc(crc: String?) {
        this.crc = crc
    }

    fun setEnabled(enabled: TokenEnabledState?) {
        this.enabled = enabled
    }

    fun setInstalledBy(installedBy: String?) {
        this.installedBy = installedBy
    }

    fun setInstalledDate(installedDate: String?) {
        this.installedDate = installedDate
    }

    fun setIntegrity(integrity: AppIntegrity?) {
        this.integrity = integrity
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun setLaunchCountPerMonth(launchCountPerMonth: String?) {
        this.launchCountPerMonth = launchCountPerMonth
    }

    fun setMandatory(mandatory: MandatoryAppType?) {
        this.mandatory = mandatory
    }

    fun setPackageName(packageName: String?) {
        this.packageName = packageName
    }

    fun setPreloadApp(preloadApp: PreloadAppState?) {
        this.preloadApp = preloadApp
    }

    fun setProcessState(processState: ProcessState?) {
        this.processState = processState
    }

    fun setSharedUserId(sharedUserId: String?) {
        this.sharedUserId = sharedUserId
    }

    fun setSystem(system: SystemAppType?) {
        this.system = system
    }



    fun setUpdatedDate(updatedDate: String?) {
        this.updatedDate = updatedDate
    }

    fun setVersionCode(versionCode: String?) {
        this.versionCode = versionCode
    }

    fun setVersionName(versionName: String?) {
        this.versionName = versionName
    }

    fun setKnoxContainerId(knoxContainerId: String?) {
        this.knoxContainerId = knoxContainerId
    }

    /**
     * Example: with packageName "a.b", versionCode "7" and the other three unset, it yields
     * "KnoxContainerId:null, PackageName:a.b, VersionCode:7, Mandatory:null, Integrity:null";
     * unset fields print as the text null, and no other field appears.
     */
    override fun toString(): String {
        return "KnoxContainerId:$knoxContainerId, PackageName:$packageName, VersionCode:$versionCode, Mandatory:$mandatory, Integrity:$integrity"
    }
}
