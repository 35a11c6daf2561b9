/*
 * Holds the camera policy as two nullable string fields, each tagged with its field key and the
 * allow-value validation marker; only allowCamera also carries the migration marker, and both stay
 * null until assigned.
 */
package com.lansabex.emm.emmagent.service.general.policy.camera

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow

@PolicyEntityType(code = "Camera", priority = 1)
class CameraPolicyEntity : AbstractPolicyEntity() {

    @FieldType("AllowCamera")
    @MigrationDoToWpc
    @ValidateAllow
    var allowCamera: String? = null

    @FieldType("AllowFaceCamera")
    @ValidateAllow
    var allowFaceCamera: String? = null

}
