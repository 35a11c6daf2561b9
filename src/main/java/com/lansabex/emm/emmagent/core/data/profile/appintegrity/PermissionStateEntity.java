/*
 * Holds one state string per runtime permission group, each under a FieldType key that names the
 * group. The class declares no accessors, so it offers no way of its own to read or write these
 * fields.
 */
package com.lansabex.emm.emmagent.core.data.profile.appintegrity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "PermissionState")
public class PermissionStateEntity extends AbstractEntity {

    /**
     * Values are free-form strings; nothing here limits them to a fixed set of states, and each
     * starts as null.
     */
    @FieldType("Calendar")
    private String calendarPermissionState;

    @FieldType("Camera")
    private String cameraPermissionState;

    @FieldType("Contacts")
    private String contactsPermissionState;

    @FieldType("Location")
    private String locationPermissionState;

    @FieldType("Microphone")
    private String microphonePermissionState;

    @FieldType("Phone")
    private String phonePermissionState;

    @FieldType("Sensors")
    private String sensorsPermissionState;

    @FieldType("Sms")
    private String smsPermissionState;

    @FieldType("Storage")
    private String storagePermissionState;


}
