package com.lansabex.emm.emmagent.service.knox.policy.usb

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow
import com.lansabex.emm.emmagent.service.general.policy.usb.UsbExceptionEntry

/**
 * USB 설정 정책입니다.
 *
 * @property parentProfileAllowPcConnectivity PC 연결 USB 연결을 사용 가능 유무입니다.
 * @property parentProfileAllowUsbDebugging USB 디버깅을 사용 가능 유무입니다.
 * @property parentProfileAllowUsbHostStorage USB 스토리지 마운트를 사용 가능 유무입니다.
 * @property parentProfileAllowUsbTethering USB 테더링을 사용 가능 유무입니다.
 * @property parentProfileUsbExceptionList USB 예외 목록입니다
 */
@KnoxPolicyEntityType(
    code = "Usb",
    priority = 4,
)
class UsbPolicyEntity : AbstractKnoxPolicyEntity() {

    @ValidateAllow
    @FieldType("ParentProfileAllowPcConnectivity")
    var parentProfileAllowPcConnectivity: String? = null

    @ValidateAllow
    @FieldType("ParentProfileAllowUsbDebugging")
    var parentProfileAllowUsbDebugging: String? = null

    @ValidateAllow
    @FieldType("ParentProfileAllowUsbHostStorage")
    var parentProfileAllowUsbHostStorage: String? = null

    @ValidateAllow
    @FieldType("ParentProfileAllowUsbTethering")
    var parentProfileAllowUsbTethering: String? = null

    /**
     * Entries are UsbExceptionEntry objects. A null list and an empty list are distinct values of
     * this property.
     */
    @FieldType("ParentProfileUsbExceptionList")
    var parentProfileUsbExceptionList: List<UsbExceptionEntry>? = null
}
