/*
 * Carries the parent profile's USB rules: four Allow-style String flags checked by ValidateAllow
 * and one list of exception items, all null until assigned. The class is registered under code Usb
 * with priority 4 and holds no behaviour.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.usb

import AGENT.usb.UsbExceptionItem
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow

@KnoxPolicyEntityType(code = "Usb", priority = 4)
class UsbPolicyEntity : AbstractKnoxPolicyEntity() {
    @field:FieldType("ParentProfileAllowPcConnectivity")
    @field:ValidateAllow
    var parentProfileAllowPcConnectivity: String? = null

    @field:FieldType("ParentProfileAllowUsbDebugging")
    @field:ValidateAllow
    var parentProfileAllowUsbDebugging: String? = null

    @field:FieldType("ParentProfileAllowUsbHostStorage")
    @field:ValidateAllow
    var parentProfileAllowUsbHostStorage: String? = null

    @field:FieldType("ParentProfileAllowUsbTethering")
    @field:ValidateAllow
    var parentProfileAllowUsbTethering: String? = null

    /**
     * This is the only field here without a validation annotation, and a null list and an empty
     * list remain distinct values.
     */
    @field:FieldType("ParentProfileUsbExceptionList")
    var parentProfileUsbExceptionList: List<UsbExceptionItem>? = null

    companion object
}
