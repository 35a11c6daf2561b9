/*
 * Holds the enrollment request body, tagged with the entity code "EnrollRequestMessageData". It
 * has five fields, each labelled by a FieldType name. Callers fill it through setters only, since
 * the class declares no getters. Any field never set stays null.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.AndroidMode;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.ServiceMode;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@EntityType(code = "EnrollRequestMessageData")
public class EnrollRequestMessageDataEntity extends AbstractEntity {
    /**
     * AndroidMode and ServiceMode come from the inventory packages, while BootMode is resolved in
     * this package without an import.
     */
    @FieldType(value = "AndroidMode")
    private AndroidMode androidMode;
    @FieldType(value = "BootMode")
    private BootMode bootMode;
    @FieldType(value = "ProductVersion")
    private String productVersion;
    @FieldType(value = "ServiceMode")
    private ServiceMode serviceMode;
    /**
     * Timestamp is the only field in this request tagged DoNotLogViewRule from the audit-log
     * package. The Timestamp in EnrollmentSpecResponseMessageDataEntity has no such tag.
     */
    @FieldType(value = "Timestamp")
    @DoNotLogViewRule
    private String timestamp;

    /**
     * Each setter stores its argument as given, without checks, so passing null clears the field.
     */
    public void setAndroidMode(AndroidMode androidMode) {
        this.androidMode = androidMode;
    }

    public void setBootMode(BootMode bootMode) {
        this.bootMode = bootMode;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setServiceMode(ServiceMode serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
