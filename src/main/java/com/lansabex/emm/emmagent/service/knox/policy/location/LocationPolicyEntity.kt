/*
 * Holds the Location policy settings as nullable strings on a subclass of
 * AbstractKnoxPolicyEntity, registered under code Location with priority 7. Each property carries
 * a FieldType name equal to its own name with a capital first letter.
 */
package com.lansabex.emm.emmagent.service.knox.policy.location

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable

@KnoxPolicyEntityType(code = "Location", priority = 7)
class LocationPolicyEntity: AbstractKnoxPolicyEntity() {
    /**
     * Only the two GPS fields carry ValidateAllow, and only the high-accuracy field carries
     * ValidateEnable; the other three have no validation annotation.
     */
    @ValidateAllow
    @FieldType("AllowGps")
    var allowGps: String? = null

    @ValidateAllow
    @FieldType("ParentProfileAllowGps")
    var parentProfileAllowGps: String? = null

    @FieldType("ParentProfileAllowMockLocation")
    var parentProfileAllowMockLocation: String? = null

    @FieldType("EnableUpdatingLocation")
    var enableUpdatingLocation: String? = null

    @FieldType("UpdateLocationInterval")
    var updateLocationInterval: String? = null

    @ValidateEnable
    @FieldType("EnableLocatingMethodHighAccuracy")
    var enableLocatingMethodHighAccuracy: String? = null
}
