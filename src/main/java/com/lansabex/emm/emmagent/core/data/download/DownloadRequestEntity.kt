/*
 * Describes one file to download: its URL, id, file name and path, content root path, download
 * type and, for app packages, the package name and version code. Every property is nullable and
 * starts null. The constructors only copy their arguments, with no checks or defaults.
 */
package com.lansabex.emm.emmagent.core.data.download

import AGENT.download.DownloadType

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule

@EntityType("DownloadRequest")
class DownloadRequestEntity : AbstractEntity {

    /**
     * Leaves all fields null, so callers fill the public ones through their setters.
     */
    constructor() : super()

    /**
     * New
     * @param downloadUrl String
     * @param id String
     * @param filePath String
     * @param fileName String
     * @param downloadType DownloadType
     */
    constructor(downloadUrl: String?,id: String?,filePath: String?, fileName: String?,downloadType: DownloadType?) : super() {
        // packageName and versionCode stay null here. Their setters are private, so only the
        // seven-argument constructor can set them.
        this.downloadUrl = downloadUrl
        this.id = id
        this.filePath = filePath
        this.fileName = fileName
        this.downloadType = downloadType
    }

    /**
     * New
     * @param downloadUrl String
     * @param id String
     * @param filePath String
     * @param fileName String
     * @param packageName String
     * @param versionCode String
     * @param downloadType DownloadType
     */
    constructor(
        downloadUrl: String?,
        id: String?,
        filePath: String?,
        fileName: String?,
        packageName: String?,
        versionCode: String?,
        downloadType: DownloadType?
    ) : super() {
        this.downloadUrl = downloadUrl
        this.id = id
        this.filePath = filePath
        this.fileName = fileName
        this.packageName = packageName
        this.versionCode = versionCode
        this.downloadType = downloadType
    }

    @DoNotLogViewRule
    @FieldType("DownloadUrl")
    var downloadUrl: String? = null

    @FieldType("Id")
    var id: String? = null

    @FieldType("FileName")
    var fileName: String? = null

    /**
     * No constructor takes this value, so it can be set only through its public setter after
     * construction.
     */
    @FieldType("ContentRootPath")
    var contentRootPath: String? = null

    @FieldType("FilePath")
    var filePath: String? = null

    @FieldType("DownloadType")
    var downloadType: DownloadType? = null

    @FieldType("PackageName")
    var packageName: String? = null
        private set

    @FieldType("VersionCode")
    var versionCode: String? = null
        private set

    companion object
}
