/*
 * Holds one String per permission group (calendar, camera, contacts, location, microphone, phone,
 * sensors, SMS, storage) under matching @FieldType keys. The class declares no accessors or
 * initializers of its own, so every field starts as null, and no set of allowed state values is
 * enforced here.
 */
package com.lansabex.emm.emmagent.core.profile.common.appintegrity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "PermissionState")
public class PermissionStateEntity extends AbstractEntity {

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
