/*
 * Reports enrollment status: the current and next EnrollmentState, the device id, the DM-monitor
 * value and the client install URL. The class only has setters, and each @FieldType key names the
 * value it holds.
 */
package com.lansabex.emm.emmagent.core.api;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState;

/**
 * 등록 정보
 */
@EntityType(code = "EnrollmentInfo")
public class EnrollmentInfoEntity extends AbstractEntity {

    /**
     * Despite its name, enrolled holds an EnrollmentState rather than a boolean, so it can express
     * more than two states.
     */
    @FieldType("Enrolled")
    private EnrollmentState enrolled;

    @FieldType("NextEnrollmentState")
    private EnrollmentState nextEnrollmentState;

    @FieldType("DeviceId")
    private String deviceId;

    /**
     * This is a string, not a boolean, and the setter stores its text unchanged without
     * validation.
     */
    @FieldType("AllowDmMonitor")
    private String allowDmMonitor;

    @FieldType("EmmClientInstallUrl")
    private String emmClientInstallUrl;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAllowDmMonitor(String allowDmMonitor) {
        this.allowDmMonitor = allowDmMonitor;
    }

    public void setEmmClientInstallUrl(String emmClientInstallUrl) {
        this.emmClientInstallUrl = emmClientInstallUrl;
    }

    public void setEnrolled(EnrollmentState enrolled) {
        this.enrolled = enrolled;
    }

    public void setNextEnrollmentState(EnrollmentState nextEnrollmentState) {
        this.nextEnrollmentState = nextEnrollmentState;
    }
}
