/*
 * Wraps a DownloadRequestEntity with a file name and a download id. downloadData is never null
 * because both constructors assign it, and the no-argument constructor uses an empty request.
 * downloadId is public and stays null until a caller sets it.
 */
package com.lansabex.emm.emmagent.core.data.download

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "Download")
class DownloadEntity : AbstractEntity {

    @FieldType("DownloadData")
    var downloadData : DownloadRequestEntity
        private set

    @FieldType("DownloadFileName")
    private var downloadFileName : String? = null

    @FieldType("DownloadId")
    var downloadId : Long? = null

    constructor() : super() {
        downloadData = DownloadRequestEntity()
    }

    /**
     * New()
     * @param downloadData DownloadRequestEntity
     */
    constructor(downloadData: DownloadRequestEntity) : super() {
        DownloadRequestEntity()
        this.downloadData = downloadData
    }

    companion object
}
