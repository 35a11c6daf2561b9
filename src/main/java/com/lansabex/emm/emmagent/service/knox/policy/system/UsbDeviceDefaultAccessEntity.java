/*
 * Describes one USB device default-access entry by package name, product id and vendor id,
 * registered under entity code "UsbDeviceDefaultAccess" and used as the element type of the system
 * policy's USB list. Each getter returns its stored string, or null until populated.
 */
package com.lansabex.emm.emmagent.service.knox.policy.system;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;

@EntityType(code = "UsbDeviceDefaultAccess")
public class UsbDeviceDefaultAccessEntity extends AbstractEntity {
	@FieldType(value = "PackageName")
	private String packageName;
	
	@DoNotCompareViewRule
	@FieldType(value = "ProductId")
	private String productId;
	
	@DoNotCompareViewRule
	@FieldType(value = "VendorId")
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
