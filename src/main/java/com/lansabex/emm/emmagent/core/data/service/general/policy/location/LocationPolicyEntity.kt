/*
 * Declares the Location policy as five nullable String settings on an AbstractPolicyEntity, each
 * mapped by FieldType to a key spelled like the field. Both allow-settings carry ValidateAllow and
 * MigrationDoToWpc, the high-accuracy setting carries ValidateEnable, and the update-location pair
 * has no validation annotation.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.location

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable

@PolicyEntityType(code = "Location", priority = 7)
class LocationPolicyEntity : AbstractPolicyEntity() {
    companion object
    @FieldType("AllowGps")
    @ValidateAllow
    @MigrationDoToWpc
    var allowGps: String? = null

    @FieldType("AllowMockLocation")
    @ValidateAllow
    @MigrationDoToWpc
    var allowMockLocation: String? = null

    @FieldType("EnableLocatingMethodHighAccuracy")
    @ValidateEnable
    var enableLocatingMethodHighAccuracy: String? = null

    @FieldType("EnableUpdatingLocation")
    var enableUpdatingLocation: String? = null

    /**
     * Stored as a String like the others and given no default, so it stays null until a value is
     * assigned.
     */
    @FieldType("UpdateLocationInterval")
    var updateLocationInterval: String? = null
}
