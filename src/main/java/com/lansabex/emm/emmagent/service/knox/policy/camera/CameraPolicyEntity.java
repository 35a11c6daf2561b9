package com.lansabex.emm.emmagent.service.knox.policy.camera;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

/**
 * The policy of the local camera
 */
@KnoxPolicyEntityType(code = "Camera", priority = 1)
public class CameraPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * AllowCamera and ParentProfileAllowCamera are separate fields; setting one never changes the
     * other.
     */
    @FieldType("AllowCamera")
    private String allowCamera;

    /**
     * Kept as a String like AllowCamera; nothing is derived from the other field when this one is
     * null.
     */
    @FieldType("ParentProfileAllowCamera")
    private String parentProfileAllowCamera;

    /**
     * Gets allowCamera from the entity.
     *
     * @return allowCamera
     */
    public String getAllowCamera() {
        return allowCamera;
    }

    /**
     * Gets parentProfileAllowCamera from the entity.
     *
     * @return parentProfileAllowCamera
     */
    public String getParentProfileAllowCamera() {
        return parentProfileAllowCamera;
    }

    /**
     * Sets allowCamera to the entity.
     *
     * @param allowCamera the allowCamera to set
     */
    public void setAllowCamera(String allowCamera) {
        this.allowCamera = allowCamera;
    }

    /**
     * Sets parentProfileAllowCamera to the entity.
     *
     * @param parentProfAllowCamera the parentProfileAllowCamera to set
     */
    public void setParentProfileAllowCamera(String parentProfAllowCamera) {
        this.parentProfileAllowCamera = parentProfAllowCamera;
    }
}
