/*
 * Describes one application delivery: where to download it, its identity and version, how it is
 * updated, downloaded and installed, and its nested auto-run setting. Every constructor starts
 * downloadStatus at READY. Every property except downloadStatus has a private setter, so after
 * construction only the download status can change from outside. The two shorter constructors use
 * installType NONE and an ApplicationAutoRunEntity built with no arguments, whose autoRun is NONE.
 * The nine-argument constructor takes both from the caller.
 */
package com.lansabex.emm.emmagent.core.data.app

import AGENT.download.DownloadStatus
import AGENT.download.DownloadType
import AGENT.update.UpdateAppType
import AGENT.install.InstallType

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule

@EntityType("ApplicationData")
class ApplicationDataEntity : AbstractEntity {

    /**
     * Leaves every string, updateAppType and downloadType null.
     */
    constructor() : super() {
        downloadStatus = DownloadStatus.READY
        installType = InstallType.NONE
        appAutoRun = ApplicationAutoRunEntity()
    }

    /**
     * New
     * @param downloadUrl String
     * @param id String
     * @param fileName String
     * @param packageName String
     * @param versionCode String
     * @param updateAppType UpdateAppType
     * @param downloadType DownloadType
     */
    constructor(
        downloadUrl: String?,
        id: String?,
        fileName: String?,
        packageName: String?,
        versionCode: String?,
        updateAppType: UpdateAppType,
        downloadType: DownloadType?
    ) : super() {
        // The nested entity is created here because appAutoRun has no initializer and must be set
        // in every constructor.
        appAutoRun = ApplicationAutoRunEntity()
        downloadStatus = DownloadStatus.READY
        installType = InstallType.NONE
        this.downloadUrl = downloadUrl
        this.id = id
        this.fileName = fileName
        this.packageName = packageName
        this.versionCode = versionCode
        this.updateAppType = updateAppType
        this.downloadType = downloadType
    }

    /**
     * New
     * @param downloadUrl String
     * @param id String
     * @param fileName String
     * @param packageName String
     * @param versionCode String
     * @param updateAppType UpdateAppType
     * @param downloadType DownloadType
     * @param installType InstallType
     * @param appAutoRun ApplicationAutoRunEntity
     */
    constructor(
        downloadUrl: String?,
        id: String?,
        fileName: String?,
        packageName: String?,
        versionCode: String?,
        updateAppType: UpdateAppType,
        downloadType: DownloadType?,
        installType: InstallType,
        appAutoRun: ApplicationAutoRunEntity
    ) : super() {
        ApplicationAutoRunEntity()
        downloadStatus = DownloadStatus.READY
        this.installType = InstallType.NONE
        this.downloadUrl = downloadUrl
        this.id = id
        this.fileName = fileName
        this.packageName = packageName
        this.versionCode = versionCode
        this.updateAppType = updateAppType
        this.downloadType = downloadType
        // Keeps the caller's installType and appAutoRun, where the shorter constructors use NONE
        // and a default auto-run entity.
        this.installType = installType
        this.appAutoRun = appAutoRun
    }

    @DoNotLogViewRule
    @FieldType("DownloadUrl")
    var downloadUrl: String? = null
        private set

    @FieldType("Id")
    var id: String? = null
        private set

    @FieldType("FileName")
    var fileName: String? = null
        private set

    @FieldType("PackageName")
    var packageName: String? = null
        private set

    @FieldType("VersionCode")
    var versionCode: String? = null
        private set

    /**
     * The only publicly settable property. It starts at READY in every constructor, so any other
     * status must be written by a caller after construction.
     */
    @FieldType("DownloadStatus")
    var downloadStatus = DownloadStatus.READY

    /**
     * Nullable, yet every constructor that sets it takes a non-null UpdateAppType, so only the
     * no-argument constructor leaves it null.
     */
    @FieldType("UpdateAppType")
    var updateAppType: UpdateAppType? = null
        private set

    @FieldType("DownloadType")
    var downloadType: DownloadType? = null
        private set

    @FieldType("InstallType")
    var installType = InstallType.NONE
        private set

    /**
     * Never null, because each constructor assigns it, using a default ApplicationAutoRunEntity
     * when none is passed.
     */
    @FieldType("ApplicationAutoRun")
    var appAutoRun : ApplicationAutoRunEntity
        private set

    companion object
}
