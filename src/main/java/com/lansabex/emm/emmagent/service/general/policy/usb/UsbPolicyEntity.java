/*
 * Holds the USB settings of a device policy as annotated fields: four allow strings and a list of
 * exception entries. Each field is set and read through a plain getter and setter that hold no
 * checks of their own. The class annotation gives it the code "Usb" and priority 4. Each field's
 * @FieldType names it with a leading capital, unlike the Java field name.
 */
package com.lansabex.emm.emmagent.service.general.policy.usb;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;

import java.util.List;

@PolicyEntityType(code = "Usb", priority = 4)
public class UsbPolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowPcConnectivity")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowPcConnectivity;

    @FieldType("AllowUsbDebugging")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowUsbDebugging;

    @FieldType("AllowUsbHostStorage")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowUsbHostStorage;

    @FieldType("AllowUsbTethering")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowUsbTethering;

    @FieldType("UsbExceptionList")
    @MigrationDoToWpc
    private List<UsbExceptionEntry> usbExceptionList;

    public void setAllowPcConnectivity(String allowPcConnectivity) {
        this.allowPcConnectivity = allowPcConnectivity;
    }

    public void setAllowUsbDebugging(String allowUsbDebugging) {
        this.allowUsbDebugging = allowUsbDebugging;
    }

    public void setAllowUsbHostStorage(String allowUsbHostStorage) {
        this.allowUsbHostStorage = allowUsbHostStorage;
    }

    public void setAllowUsbTethering(String allowUsbTethering) {
        this.allowUsbTethering = allowUsbTethering;
    }

    /**
     * The caller's list reference is stored as given, not copied, so later changes to that list
     * show through getUsbExceptionList; null is accepted.
     */
    public void setUsbExceptionList(List<UsbExceptionEntry> usbExceptionList) {
        this.usbExceptionList = usbExceptionList;
    }

    public String getAllowPcConnectivity() {
        return allowPcConnectivity;
    }

    public String getAllowUsbDebugging() {
        return allowUsbDebugging;
    }

    public String getAllowUsbHostStorage() {
        return allowUsbHostStorage;
    }

    public String getAllowUsbTethering() {
        return allowUsbTethering;
    }

    public List<UsbExceptionEntry> getUsbExceptionList() {
        return usbExceptionList;
    }
}
