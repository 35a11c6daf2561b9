package com.lansabex.emm.emmagent.core.locktask

import android.content.ComponentName
import android.os.Bundle
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.service.general.policy.kiosk.LockTaskFeatureType

/**
 * 단일 앱 제어 Entity
 */
@EntityType(code = "CoreLockTask")
class LockTaskEntity : AbstractEntity() {
    /**
     * 앱 실행 Option<br></br>
     * App 용 ComponentName 인스턴스
     */
    @FieldType("ComponentName")
    var componentName: ComponentName? = null

    /**
     * 앱 실행 Option<br></br>
     * App Launch용 번들
     */
    @FieldType("Bundle")
    var bundle: Bundle? = null

    /**
     * 앱 실행 Option 사용 여부
     */
    @FieldType("UseLockTaskOption")
    var isUseLockTaskOption: Boolean = false

    /**
     * 등록 필드
     */
    @FieldType("Type")
    var type: LockTaskType = LockTaskType.NONE

    /**
     * 허용 App 패키지명 List
     */
    @FieldType("PackageNames")
    val packageNames: MutableList<String> = ArrayList()

    /**
     * LockTask 기능 등록 시트 설정값
     *
     *
     * Bit Flag값으로 설정됨.
     */
    @FieldType("LockTaskFeature")
    var lockTaskFeature: Int = LockTaskFeatureType.HIDE.value
}
