package com.lansabex.emm.emmagent.core.mcm

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.download.DownloadStatus
import com.lansabex.emm.emmagent.core.mcm.report.ContentDownloadReportRequestEntity
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

/**
 * Only contentId, fileName and crc lack DoNotCompareViewRule; the trailing
 * DoNotSendToServerViewRule fields hold local download state, starting at READY.
 */
@EntityType(code = "ContentLibrary")
class ContentLibraryEntity : AbstractEntity() { // Content 라이브러리
    // 컨텐츠 ID
    @FieldType("contentId")
    @DeltaPrimaryKey
    var contentId: String? = null
        /**
         * Delta primary key; the private setter stops code outside this class from reassigning it.
         */
        private set

    // 컨텐츠 AREA 유형
    @FieldType("areaType")
    @DoNotCompareViewRule
    var areaType: String? = null
        private set

    // 파일 명
    @FieldType("fileName")
    var fileName: String? = null
        private set

    // 파일 사이즈
    @FieldType("fileSize")
    @DoNotCompareViewRule
    private var fileSize: Int? = null

    // 컨텐츠 유형
    @FieldType("contentType")
    @DoNotCompareViewRule
    private var contentType: String? = null

    // CRC
    @FieldType("crc")
    var crc: String? = null
        /**
         * Unlike most fields here, compared, together with contentId and fileName.
         */
        private set

    // Signed Url
    @FieldType("signedUrl")
    @DoNotCompareViewRule
    @DoNotLogViewRule
    var signedUrl: String? = null
        /**
         * The only field here also marked DoNotLogViewRule from the audit-log package.
         */
        private set

    // 컨텐츠 최종 업데이트 시간
    @FieldType("fileLastUpdated")
    @DoNotCompareViewRule
    private var fileLastUpdated: String? = null

    // 상위 컨텐츠 ID
    @FieldType("parentContentId")
    @DoNotCompareViewRule
    private var parentContentId: String? = null

    // 컨텐츠 만료 여부
    @FieldType("expired")
    @DoNotCompareViewRule
    private var expired: String? = null

    // AutoDown 여부
    @FieldType("autoDown")
    @DoNotCompareViewRule
    private var autoDown: String? = null

    // wifi 다운로드 여부
    @FieldType("wifiDown")
    @DoNotCompareViewRule
    private var wifiDown: String? = null

    //  다운로드 상태 (초기값: Ready 상태)
    @FieldType("downloadStatus")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    var downloadStatus: DownloadStatus = DownloadStatus.READY

    // 리포트 완료 여부
    @FieldType("reportCompleted")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    var isReportCompleted = false

    // 이전 다운로드 파일명
    @FieldType("previousFileName")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    var previousFileName: String? = null

    // 다운로드에 해당하는 디바이스 경로
    @FieldType("downloadPath")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    var downloadPath: String? = null

    // called by ContentLibraryViewModel: the folder and the name of the downloaded file
    fun directory(): String? = downloadPath

    fun fileName(): String? = fileName

    // 컨텐츠 다운로드 리포트 전송 시, 사용하는 entity
    @FieldType("reportRequestEntity")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    var reportRequestEntity: ContentDownloadReportRequestEntity? = null
}
