package com.lansabex.emm.emmagent.core.mcm.report

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * 다운로드 리포트 요청 DTO
 */
@EntityType(code = "ContentDownloadReportRequestEntity")
class ContentDownloadReportRequestEntity : AbstractEntity() {
    /**
     * 컨텐츠 ID
     */
    @FieldType("contentId")
    var contentId: String? = null

    /**
     * 영역 타입
     */
    @FieldType("areaType")
    var areaType: String? = null

    /**
     * 활성화 유형
     */
    @FieldType("activationType")
    var activationType: String? = null

    /**
     * 다운로드 시도 시간
     */
    @FieldType("downDatetime")
    var downDatetime: String? = null

    /**
     * 다운로드 성공 여부
     */
    @FieldType("downResultCode")
    var downResultCode: String? = null

    /**
     * 다운로드 실패 사유
     */
    @FieldType("downResultMsg")
    var downResultMsg: String? = null
}
