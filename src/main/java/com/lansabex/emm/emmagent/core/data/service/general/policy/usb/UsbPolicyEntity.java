/*
 * Holds the USB policy settings, four allow flags and an exception list, as plain fields with
 * direct getters and setters. The class is registered through PolicyEntityType under code "Usb"
 * with priority 4, and each field is bound to a key by its FieldType annotation. The four allow
 * flags carry ValidateAllow and the exception list does not. All five fields carry
 * MigrationDoToWpc. Nothing is checked or copied here: each setter stores exactly what it
 * receives, null included.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.usb;

import AGENT.usb.UsbException;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;

import java.util.List;

/**
 * USB 설정 정책.<br>
 */
@PolicyEntityType(code = "Usb", priority = 4)
public class UsbPolicyEntity extends AbstractPolicyEntity {

    /*****************************************************
     * Fields
     *****************************************************/

    /** [Security]
     * PC 연결 허용.<br>
     */
    @FieldType(value = "AllowPcConnectivity")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowPcConnectivity;

    /** [Security]
     * USB 디버깅 허용.<br>
     */
    @FieldType(value = "AllowUsbDebugging")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowUsbDebugging;

    /** [Security]
     * USB host storage 허용 (OTG).<br>
     */
    @FieldType(value = "AllowUsbHostStorage")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowUsbHostStorage;

    /** [Security]
     * USB tethering 허용 여부.<br>
     */
    @FieldType(value = "AllowUsbTethering")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowUsbTethering;

    /** [Setting] USB 예외 리스트.<br> */
    @FieldType(value = "UsbExceptionList")
    @MigrationDoToWpc
    private List<UsbException> usbExceptionList;


    /*****************************************************
     * Getters and Setters
     *****************************************************/

    public String getAllowPcConnectivity() {
        // The allow flags are kept as raw strings, so callers must interpret the text themselves;
        // this getter returns null until a value has been stored.
        return this.allowPcConnectivity;
    }

    public String getAllowUsbDebugging() {
        return this.allowUsbDebugging;
    }

    public String getAllowUsbHostStorage() {
        return this.allowUsbHostStorage;
    }

    public String getAllowUsbTethering() {
        return this.allowUsbTethering;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing UsbException
     * entries through it changes this policy entity directly; the result is null when no list was
     * ever set.
     */
    public List<UsbException> getUsbExceptionList() {
        return this.usbExceptionList;
    }

    /**
     * Stores the string as given; no validation or normalisation happens in the setter.
     */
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
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * by this entity.
     */
    public void setUsbExceptionList(List<UsbException> usbExceptionList) {
        this.usbExceptionList = usbExceptionList;
    }

}
