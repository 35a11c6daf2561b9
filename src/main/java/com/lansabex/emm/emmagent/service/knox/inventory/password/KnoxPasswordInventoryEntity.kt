/*
 * Holds Knox container password inventory under code "KnoxPassword", in area MANAGED and category
 * DEVICE_INFORMATION. Failure counts are kept as strings, and the reset password carries
 * DoNotLogViewRule. The later fields add view-rule annotations named for the server and the
 * client.
 */
package com.lansabex.emm.emmagent.service.knox.inventory.password

import AGENT.common.EnabledState
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType
import com.lansabex.emm.emmagent.service.general.inventory.password.PasswordSufficiency
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

/**
 * Inventory Entity - KNOX Password
 */
@InventoryEntityType(code = "KnoxPassword",
        area = [AreaType.MANAGED],
        category = InventoryCategory.DEVICE_INFORMATION)
/**
 * resetContainerPasswordTokenEnabled carries only DoNotSendToServerViewRule, while
 * workProfilePasswordInitState carries both the server and client rules. Only the last two fields
 * are non-null: the init flag starts false and passwordSufficient starts at
 * PasswordSufficiency.NA, so a fresh entity holds those defaults instead of null.
 */
class KnoxPasswordInventoryEntity : AbstractInventoryEntity() {
    /** 현재 비밀번호 실패 횟수 */
    @FieldType("CurrentFailedPasswords")
    var currentFailedPasswords: String? = null

    /** 최대 비밀번호 실패 횟수 */
    @FieldType("MaximumFailedPasswords")
    var maximumFailedPasswords: String? = null

    /** 초기화 컨테이너 비밀번호 */
    @DoNotLogViewRule
    @FieldType("ResetContainerPassword")
    var resetContainerPassword: String? = null

    /** 초기화 컨테이너 비밀번호 토큰 활성화 */
    @FieldType("ResetContainerPasswordTokenEnabled")
    @DoNotSendToServerViewRule
    var resetContainerPasswordTokenEnabled: EnabledState? = null

    /** Work Profile 비밀번호 초기화 Flag (서버/클라이언트 전송 제외) */
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @FieldType("WorkProfilePasswordInitState")
    var workProfilePasswordInitState: Boolean = false

    /** 비밀번호 충분성 여부 */
    @FieldType("PasswordSufficient")
    var passwordSufficient: PasswordSufficiency = PasswordSufficiency.NA
}
