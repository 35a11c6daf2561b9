/*
 * Carries what is needed to download and install one application: URL, id, file name, package
 * name, version code, update type, download type, install type and auto-run settings. A
 * constructor fixes all of these; only downloadStatus changes afterwards, through
 * setDownloadStatus, starting from READY. Auto-run data lives in a nested
 * ApplicationAutoRunEntity, which defaults to an empty one, so getAppAutoRun never returns null.
 */
package com.lansabex.emm.emmagent.core.app

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.download.DownloadStatus
import com.lansabex.emm.emmagent.core.download.DownloadType
import com.lansabex.emm.emmagent.service.general.command.app.AppInstallType
import com.lansabex.emm.emmagent.service.general.function.app.AppUpdate
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

@EntityType(code = "ApplicationData")
class ApplicationDataEntity : AbstractEntity {

    /**
     * This is the only field with a setter, so it is the one value meant to change during the
     * object's life; it reads READY until setDownloadStatus is called.
     */
    @FieldType("DownloadStatus")
    private var downloadStatus: DownloadStatus = DownloadStatus.READY
    @FieldType("InstallType")
    private var installType: AppInstallType = AppInstallType.NONE
    /**
     * Starts as an ApplicationAutoRunEntity whose option is NONE, so callers of getAppAutoRun need
     * no null check even when only the seven-argument constructor was used.
     */
    @FieldType("ApplicationAutoRun")
    private var appAutoRun: ApplicationAutoRunEntity = ApplicationAutoRunEntity()
    @DoNotLogViewRule
    @FieldType("DownloadUrl")
    private var downloadUrl: String? = null    // 앱 설치경로
    @FieldType("Id")
    private var id: String? = null //앱 고유번호
    @FieldType("FileName")
    private var fileName: String? = null     // 파일명
    @FieldType("PackageName")
    private var packageName: String? = null  // 앱 패키지명
    @FieldType("VersionCode")
    private var versionCode: String? = null    // 앱 버전
    /**
     * Nullable although both argument-taking constructors require a non-null AppUpdate, because
     * the no-argument constructor leaves it null.
     */
    @FieldType("UpdateAppType")
    private var updateAppType: AppUpdate? = null // 앱 업데이트 타입
    @FieldType("DownloadType")
    private var downloadType: DownloadType? = null


    /**
     * Leaves installType at NONE and appAutoRun at its empty default; use the nine-argument form
     * to set them.
     */
    constructor(
        downloadUrl: String?,
        id: String?,
        fileName: String?,
        packageName: String?,
        versionCode: String?,
        updateAppType: AppUpdate,
        downloadType: DownloadType?
    ) : super() {
        this.downloadUrl = downloadUrl
        this.id = id
        this.fileName = fileName
        this.packageName = packageName
        this.versionCode = versionCode
        this.updateAppType = updateAppType
        this.downloadType = downloadType
    }

    constructor(downloadUrl: String?,
                id: String?,
                fileName: String?,
                packageName: String?,
                versionCode: String?,
                updateAppType: AppUpdate,
                downloadType: DownloadType?,
                installType : AppInstallType,
                appAutoRun : ApplicationAutoRunEntity) : super() {
        this.downloadUrl = downloadUrl
        this.id = id
        this.fileName = fileName
        this.packageName = packageName
        this.versionCode = versionCode
        this.updateAppType = updateAppType
        this.downloadType = downloadType
        this.installType = installType
        this.appAutoRun = appAutoRun
    }

    /**
     * Leaves every field at its declared default: READY, NONE, an empty auto-run entity, and null
     * elsewhere.
     */
    constructor()

    fun getDownloadUrl() : String?{
        return this.downloadUrl
    }
    fun setDownloadStatus(status: DownloadStatus){
        this.downloadStatus = status
    }
    fun getDownloadStatus() : DownloadStatus = this.downloadStatus
    fun getInstallType() : AppInstallType = this.installType
    fun getAppAutoRun() : ApplicationAutoRunEntity = this.appAutoRun
    fun getId(): String? {
        return id
    }

    fun getFileName(): String? {
        return fileName
    }

    fun getPackageName(): String? {
        return packageName
    }
    fun getVersionCode(): String? {
        return versionCode
    }

    fun getUpdateAppType(): AppUpdate? {
        return updateAppType
    }

    fun getDownloadType(): DownloadType? {
        return downloadType
    }

}
