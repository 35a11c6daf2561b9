package com.lansabex.emm.emmagent.service.general.policy.vpn

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType

/**
 * VPN 상시접속 Policy Entity
 */
@PolicyEntityType(code = "Vpn", priority = 34)
class VpnPolicyEntity : AbstractPolicyEntity() {

    /** VPN AlwaysOn 설정을 수행 할 VPN 패키지명 */
    @FieldType("AlwaysOnVpnPackageName")
    var alwaysOnVpnPackageName: String? = null
}
