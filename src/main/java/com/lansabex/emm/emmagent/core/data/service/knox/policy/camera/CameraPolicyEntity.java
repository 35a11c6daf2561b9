/*
 * Holds the camera setting of a Knox policy as two strings, one for the device's own profile and
 * one for its parent profile, each bound by @FieldType to a named key; the class is registered
 * under code "Camera" with priority 1.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.camera;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

/**
 * Camera
 */
@KnoxPolicyEntityType(code = "Camera", priority = 1)
public class CameraPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * Enabling / Disabling the use of the camera
     */
    @FieldType("AllowCamera")
    private String allowCamera;

    /**
     * Enabling / Disabling the use of the camera from parent profile
     */
    @FieldType("ParentProfileAllowCamera")
    private String parentProfileAllowCamera;

    /**
     * Getters and setters pass the raw strings straight through with no parsing or checks, so a
     * field stays null until its setter is called.
     */
    public String getAllowCamera() {
        return allowCamera;
    }

    public String getParentProfileAllowCamera() {
        return parentProfileAllowCamera;
    }

    public void setAllowCamera(String allowCamera) {
        this.allowCamera = allowCamera;
    }

    public void setParentProfileAllowCamera(String parentProfileAllowCamera) {
        this.parentProfileAllowCamera = parentProfileAllowCamera;
    }
}
