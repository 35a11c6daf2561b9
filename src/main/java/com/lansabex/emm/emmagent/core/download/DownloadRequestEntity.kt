/*
 * Describes a file to download: URL, id, target path and name, and download type, plus an optional
 * package name and version code for app files. The first five fields are public and mutable.
 * packageName and versionCode are private and set only by the seven-argument constructor, and only
 * packageName can be read back.
 */
package com.lansabex.emm.emmagent.core.download

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

@EntityType(code = "DownloadRequest")
class DownloadRequestEntity : AbstractEntity {
    @DoNotLogViewRule
    @FieldType("DownloadUrl")
    var downloadUrl: String? = null    // 앱 설치경로
    @FieldType("Id")
    var id: String? = null //앱 고유번호
    @FieldType("FilePath")
    var filePath: String? = null
    @FieldType("FileName")
    var fileName: String? = null     // 파일명
    @FieldType("DownloadType")
    var downloadType: DownloadType? = null
    @FieldType("PackageName")
    private var packageName: String? = null  // 앱 패키지명
    @FieldType("VersionCode")
    private var versionCode: String? = null    // 앱 버전

    /**
     * Leaves all seven fields null.
     */
    constructor(){

    }

    /**
     * Leaves packageName and versionCode null, so getPackageName then returns null.
     */
    constructor(
        downloadUrl: String?,
        id: String?,
        filePath: String?,
        fileName: String?,
        downloadType: DownloadType?
    ){
        this.downloadUrl = downloadUrl
        this.id = id
        this.filePath = filePath
        this.fileName = fileName
        this.downloadType = downloadType
    }

    /**
     * The argument order differs from the five-argument form: packageName and versionCode sit
     * between fileName and downloadType.
     */
    constructor(
        downloadUrl: String?,
        id: String?,
        filePath: String?,
        fileName: String?,
        packageName: String?,
        versionCode: String?,
        downloadType: DownloadType?
    ) {
        this.downloadUrl = downloadUrl
        this.id = id
        this.filePath = filePath
        this.fileName = fileName
        this.packageName = packageName
        this.versionCode = versionCode
        this.downloadType = downloadType
    }

    fun getPackageName(): String? {
        return this.packageName
    }
}
