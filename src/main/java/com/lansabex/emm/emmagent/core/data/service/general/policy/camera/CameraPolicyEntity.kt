/*
 * Declares a policy with code "Camera" and priority 1 that holds two nullable allow strings, one
 * for the camera and one for the face camera. Both carry @ValidateAllow, but only allowCamera also
 * carries @MigrationDoToWpc.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.camera

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow

@PolicyEntityType(
    code = "Camera",
    priority = 1
)
class CameraPolicyEntity : AbstractPolicyEntity() {
    /**
     * 카메라 사용 유무
     */
    @ValidateAllow
    @MigrationDoToWpc
    @FieldType("AllowCamera")
    var allowCamera: String? = null

    /**
     * 전면카메라 사용 유무
     */
    @ValidateAllow
    @FieldType("AllowFaceCamera")
    var allowFaceCamera: String? = null

    /**
     * This empty companion holds no state; it only gives the class a companion on which extension
     * functions can be declared.
     */
    companion object
}
