/*
 * Tracks one download: the DownloadRequestEntity describing what to fetch, and a Long id that
 * stays null until setDownloadId stores one. downloadData defaults to an empty request, so
 * getDownloadData never returns null.
 */
package com.lansabex.emm.emmagent.core.download

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "Download")
class DownloadEntity: AbstractEntity {
    @FieldType("DownloadFileName")
    private var downloadFileName: String? = null
    @FieldType("DownloadId")
    private var downloadId: Long? = null
    @FieldType("DownloadData")
    private var downloadData: DownloadRequestEntity = DownloadRequestEntity()

    constructor(downloadData: DownloadRequestEntity): super(){
        this.downloadData = downloadData
    }
    /**
     * Keeps an empty DownloadRequestEntity and a null id.
     */
    constructor()

    fun setDownloadId(downloadId: Long?) {
        this.downloadId = downloadId
    }
    fun getDownloadId(): Long? {
        return downloadId
    }

    fun getDownloadData(): DownloadRequestEntity = downloadData
}
