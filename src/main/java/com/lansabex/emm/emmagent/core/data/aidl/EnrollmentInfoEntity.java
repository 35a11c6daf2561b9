/*
 * Describes a device's enrollment with a device id, a client install URL, a monitor flag and two
 * EnrollmentStatus values for the current and the next state. Only setters are declared, so values
 * are written through this class but never read back by a getter in it.
 */
package com.lansabex.emm.emmagent.core.data.aidl;

import AGENT.enrollment.EnrollmentStatus;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "EnrollmentInfo")
public class EnrollmentInfoEntity extends AbstractEntity {

    /**
     * No setter exists for this field, so it stays null unless code outside this class fills it.
     */
    @FieldType("AllowDmMonitor")
    private String allowDmMonitor;
    @FieldType("DeviceId")
    private String deviceId;
    @FieldType("EmmClientInstallUrl")
    private String emmClientInstallUrl;
    /**
     * Enrolled and NextEnrollmentState share the EnrollmentStatus type, so the current and the
     * following state are reported side by side.
     */
    @FieldType("Enrolled")
    private EnrollmentStatus enrolled;
    @FieldType("NextEnrollmentState")
    private EnrollmentStatus nextEnrollmentState;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setEmmClientInstallUrl(String emmClientInstallUrl) {
        this.emmClientInstallUrl = emmClientInstallUrl;
    }

    public void setEnrolled(EnrollmentStatus enrolled) {
        this.enrolled = enrolled;
    }

    public void setNextEnrollmentState(EnrollmentStatus nextEnrollmentState) {
        this.nextEnrollmentState = nextEnrollmentState;
    }
}
