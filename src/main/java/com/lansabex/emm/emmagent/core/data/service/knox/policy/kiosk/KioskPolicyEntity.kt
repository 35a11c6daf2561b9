/*
 * Groups the parent profile's kiosk-related Knox settings, five allow flags held as nullable
 * strings and one list of hardware keys, registered as Kiosk with priority 13, the lowest number
 * among these policy entities.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.kiosk

import AGENT.hardware.HardwareKey

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow

@KnoxPolicyEntityType(code = "Kiosk", priority = 13)
class KioskPolicyEntity : AbstractKnoxPolicyEntity() {
    /**
     * Each string flag in this class carries the allow validation annotation.
     */
    @FieldType("ParentProfileAllowAirCommand")
    @ValidateAllow
    var parentProfileAllowAirCommand: String? = null

    @FieldType("ParentProfileAllowAirView")
    @ValidateAllow
    var parentProfileAllowAirView: String? = null

    @FieldType("ParentProfileAllowEdgeScreen")
    @ValidateAllow
    var parentProfileAllowEdgeScreen: String? = null

    /**
     * The only field here without that annotation; it holds HardwareKey values rather than a
     * string.
     */
    @FieldType("ParentProfileAllowHardwareKeys")
    var parentProfileAllowHardwareKeys: List<HardwareKey>? = null

    @FieldType("ParentProfileAllowMultiWindow")
    @ValidateAllow
    var parentProfileAllowMultiWindow: String? = null

    @FieldType("ParentProfileAllowSystemBar")
    @ValidateAllow
    var parentProfileAllowSystemBar: String? = null

    companion object
}
