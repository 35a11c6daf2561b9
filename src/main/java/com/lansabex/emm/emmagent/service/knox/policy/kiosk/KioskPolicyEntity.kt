/*
 * Groups the Knox "Kiosk" policy settings: five nullable string flags marked @ValidateAllow and
 * one nullable list of HardwareKey entries, each tagged with its FieldType key and null until
 * assigned.
 */
package com.lansabex.emm.emmagent.service.knox.policy.kiosk

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow
import com.lansabex.emm.emmagent.service.general.policy.kiosk.HardwareKey

@KnoxPolicyEntityType(code = "Kiosk", priority = 13)
class KioskPolicyEntity : AbstractKnoxPolicyEntity() {
    @FieldType("ParentProfileAllowAirCommand")
    @ValidateAllow
    var parentProfileAllowAirCommand: String? = null

    @FieldType("ParentProfileAllowAirView")
    @ValidateAllow
    var parentProfileAllowAirView: String? = null

    @FieldType("ParentProfileAllowEdgeScreen")
    @ValidateAllow
    var parentProfileAllowEdgeScreen: String? = null

    @FieldType("ParentProfileAllowHardwareKeys")
    var parentProfileAllowHardwareKeys: List<HardwareKey>? = null

    @FieldType("ParentProfileAllowMultiWindow")
    @ValidateAllow
    var parentProfileAllowMultiWindow: String? = null

    @FieldType("ParentProfileAllowSystemBar")
    @ValidateAllow
    var parentProfileAllowSystemBar: String? = null
}
