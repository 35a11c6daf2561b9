/*
 * Declares the Location policy entity, registered under code "Location" with priority 7 through
 * @PolicyEntityType. It holds five nullable string properties, each bound by @FieldType to a
 * policy key, and all of them start null. Only the last three carry a validator annotation, and
 * only the two Allow keys also carry @MigrationDoToWpc.
 */
package com.lansabex.emm.emmagent.service.general.policy.location

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable

@PolicyEntityType(code = "Location", priority = 7)
class LocationPolicyEntity : AbstractPolicyEntity() {
    /**
     * The updating flag and its interval have no validator annotation, unlike the rest of this
     * class.
     */
    @FieldType("EnableUpdatingLocation")
    var enableUpdatingLocation: String? = null

    @FieldType("UpdateLocationInterval")
    var updateLocationInterval: String? = null

    @FieldType("EnableLocatingMethodHighAccuracy")
    @ValidateEnable
    var enableLocatingMethodHighAccuracy: String? = null

    @FieldType("AllowGps")
    @MigrationDoToWpc
    @ValidateAllow
    var allowGps: String? = null

    @FieldType("AllowMockLocation")
    @ValidateAllow
    @MigrationDoToWpc
    var allowMockLocation: String? = null
}
