/*
 * Holds the Location Knox policy as six nullable string settings, null until assigned, each tagged
 * with a FieldType key equal to its property name in PascalCase; the class registers under code
 * Location with priority 7.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.location

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable

@KnoxPolicyEntityType(code = "Location", priority = 7)
class LocationPolicyEntity : AbstractKnoxPolicyEntity() {
    companion object
    /**
     * Only allowGps and parentProfileAllowGps carry ValidateAllow, and only the high-accuracy
     * field carries ValidateEnable; the remaining three fields have no validation annotation.
     */
    @ValidateAllow
    @FieldType("AllowGps")
    var allowGps: String? = null

    @ValidateEnable
    @FieldType("EnableLocatingMethodHighAccuracy")
    var enableLocatingMethodHighAccuracy: String? = null

    @FieldType("EnableUpdatingLocation")
    var enableUpdatingLocation: String? = null

    @ValidateAllow
    @FieldType("ParentProfileAllowGps")
    var parentProfileAllowGps: String? = null

    @FieldType("ParentProfileAllowMockLocation")
    var parentProfileAllowMockLocation: String? = null

    @FieldType("UpdateLocationInterval")
    var updateLocationInterval: String? = null
}
