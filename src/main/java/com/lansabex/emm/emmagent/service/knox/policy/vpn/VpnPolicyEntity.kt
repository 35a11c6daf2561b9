/*
 * Knox policy entity under code "Vpn" that holds one nullable setting: the package name for an
 * always-on VPN.
 */
package com.lansabex.emm.emmagent.service.knox.policy.vpn

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType

/**
 * VPN 설정 정책입니다.
 *
 * @property alwaysOnVpnPackageName 항상 켜진 VPN 패키지 이름입니다.
 */
@KnoxPolicyEntityType(
    code = "Vpn",
    priority = 34,
)
class VpnPolicyEntity : AbstractKnoxPolicyEntity() {

    /**
     * Null until assigned, and it has no validation annotation, unlike the allow or enable fields
     * in the other policy entities.
     */
    @FieldType("AlwaysOnVpnPackageName")
    var alwaysOnVpnPackageName: String? = null
}
