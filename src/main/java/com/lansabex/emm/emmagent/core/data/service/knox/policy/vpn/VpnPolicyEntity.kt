/*
 * Holds one setting, the package name for always-on VPN, registered under code Vpn with priority
 * 34. It is null until assigned and has no validation annotation.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.vpn

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "Vpn", priority = 34)
class VpnPolicyEntity : AbstractKnoxPolicyEntity() {
    @field:FieldType("AlwaysOnVpnPackageName")
    var alwaysOnVpnPackageName: String? = null

    companion object
}
