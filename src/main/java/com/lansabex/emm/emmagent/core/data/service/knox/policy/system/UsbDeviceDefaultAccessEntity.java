/*
 * Describes one USB device access entry by package name, product id and vendor id, all strings
 * readable through getters. It is the element type of the usbDeviceDefaultAccessList in
 * SystemPolicyEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.system;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;

@EntityType(code = "UsbDeviceDefaultAccess")
public class UsbDeviceDefaultAccessEntity extends AbstractEntity {

    @FieldType("PackageName")
    private String packageName;

    /**
     * Product id and vendor id both carry DoNotCompareViewRule, while the package name does not.
     */
    @FieldType("ProductId")
    @DoNotCompareViewRule
    private String productId;

    @FieldType("VendorId")
    @DoNotCompareViewRule
    private String vendorId;

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public String getVendorId() {
        return vendorId;
    }

}
