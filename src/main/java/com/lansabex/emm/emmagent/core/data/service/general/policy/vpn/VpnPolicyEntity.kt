/*
 * Holds the VPN section of a policy under code "Vpn" with priority 34, as a single nullable
 * package-name String that stays null until it is assigned.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.vpn

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType

@PolicyEntityType(code = "Vpn", priority = 34)
class VpnPolicyEntity : AbstractPolicyEntity() {
    @FieldType("AlwaysOnVpnPackageName")
    var alwaysOnVpnPackageName: String? = null

    companion object
}
