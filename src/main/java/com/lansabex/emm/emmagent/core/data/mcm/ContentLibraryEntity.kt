/*
 * Describes one content library item: identity and file fields such as contentId, fileName,
 * signedUrl and crc, plus local download state. That state is downloadStatus, reportCompleted, the
 * content paths, the previous file name and path, and a pending report, which start as READY,
 * false or null. contentId carries DeltaPrimaryKey, and most other fields carry
 * DoNotCompareViewRule, DoNotLogViewRule or DoNotSendToServerViewRule markers. Several public
 * properties have private setters, so other classes can read them but only this class assigns
 * them.
 */
package com.lansabex.emm.emmagent.core.data.mcm

import AGENT.content.ContentDownloadStatus
import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule

@EntityType(code = "ContentLibrary")
class ContentLibraryEntity : AbstractEntity() {

    /**
     * Like contentType, fileSize, autoDown, wifiDown, expired and parentContentId, this field is
     * private with no accessor declared, so Kotlin callers cannot read it.
     */
    @FieldType("fileLastUpdated")
    @DoNotCompareViewRule
    private var fileLastUpdated: String? = null

    /**
     * мҪҳн…җмё  мӢқлі„мһҗ.
     *
     *
     * `мҪҳн…җмё  мӢқлі„мһҗ лҰ¬мҠӨнҠёлҘј кҙҖлҰ¬н•ҳкё° мң„н•ҙ кҙҖлҰ¬мһҗк°Җ мҪҳн…җмё  лҰ¬мҠӨнҠёмҷҖ DBм—җ м ҖмһҘлҗҳм–ҙ мһҲлҠ” Data Listмқҳ
     * Delta кі„мӮ°мқ„ мң„н•ң Primary KeyмқҙлӢӨ.`
     */
    @FieldType("contentId")
    @DeltaPrimaryKey
    var contentId: String? = null
        /**
         * Private setter: contentId cannot be reassigned from outside this class.
         */
        private set

    /**
     * мҪҳн…җмё  мқҙлҰ„.
     *
     */
    @FieldType("fileName")
    var fileName: String? = null
        private set

    /**
     * signedUrl is the only field here marked DoNotLogViewRule.
     */
    @FieldType("signedUrl")
    @DoNotCompareViewRule
    @DoNotLogViewRule
    var signedUrl: String? = null
        private set

    /**
     * мҪҳн…җмё  мқҳ crc
     *
     */
    @FieldType("crc")
    var crc: String? = null
        /**
         * contentId, fileName and crc are the only fields in this class without
         * DoNotCompareViewRule.
         */
        private set

    /**
     * мҪҳн…җмё  Type
     *
     */
    @FieldType("contentType")
    @DoNotCompareViewRule
    private var contentType: String? = null

    /**
     * мҳҒм—ӯ Type
     *
     */
    @FieldType("areaType")
    @DoNotCompareViewRule
    var areaType: String? = null
        private set

    /**
     * мҪҳн…җмё  нҢҢмқј нҒ¬кё°
     *
     */
    @FieldType("fileSize")
    @DoNotCompareViewRule
    private var fileSize: Int? = null

    /**
     * мһҗлҸҷ лӢӨмҡҙлЎңл“ң
     *
     */
    @FieldType("autoDown")
    @DoNotCompareViewRule
    private var autoDown: String? = null

    /**
     * wifi only
     *
     */
    @FieldType("wifiDown")
    @DoNotCompareViewRule
    private var wifiDown: String? = null

    /**
     * лҒқлӮ м§ң
     *
     */
    @FieldType("expired")
    @DoNotCompareViewRule
    private var expired: String? = null

    /**
     * мғҒмң„ мҪҳн…җмё  мӢқлі„к°’
     *
     */
    @FieldType("parentContentId")
    @DoNotCompareViewRule
    private var parentContentId: String? = null

    /**
     * лӢӨмҡҙлЎңл“ң Status.
     *
     */
    @FieldType("downloadStatus")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    var downloadStatus = ContentDownloadStatus.READY

    /**
     * Starts false, with downloadStatus at READY. Both have public setters and are marked
     * DoNotSendToServerViewRule.
     */
    @FieldType("reportCompleted")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    var reportCompleted = false

    /**
     * мӢӨм ң лӢӨмҡҙлЎңл“ң лҗҳм–ҙлҰ¬лҠ” мҪҳн…җмё  лЈЁнҠё нҢЁмҠӨ.
     *
     */
    @FieldType("contentRootPath")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    var contentRootPath: String? = null

    /**
     * мөңмў…м ҒмңјлЎң мң„м№ҳн• downloaded file paht.
     *
     */
    @FieldType("downloadPath")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    var downloadPath: String? = null

    /**
     * мқҙм „ лӢӨмҡҙлЎңл“ң нҢҢмқј лӘ…
     *
     */
    @FieldType("previousFileName")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    var previousFileName: String? = null

    /**
     * мқҙм „ лӢӨмҡҙлЎңл“ң нҢҢмқј мқҳ кІҪлЎң.
     *
     */
    @FieldType("previousFilePath")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    var previousFilePath: String? = null

    /**
     * Nullable and null at first; when set, it nests a ContentDownloadReportRequestEntity inside
     * this entity.
     */
    @FieldType("reportRequestEntity")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    var reportRequestEntity: ContentDownloadReportRequestEntity? = null
}
