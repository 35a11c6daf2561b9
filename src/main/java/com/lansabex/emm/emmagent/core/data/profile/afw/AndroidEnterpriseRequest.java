/*
 * Collects the string identifiers sent in an Android Enterprise request. Callers fill it one field
 * at a time through the setters. The class has no getters, so its values leave only through their
 * FieldType keys.
 */
package com.lansabex.emm.emmagent.core.data.profile.afw;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "AndroidEnterpriseRequest")
public class AndroidEnterpriseRequest extends AbstractEntity {
    /**
     * These FieldType keys match the Java field names exactly, in lower camel case, unlike the
     * capitalized keys of most other entities here.
     */
    @FieldType("deviceId")
    private String deviceId;
    @FieldType("googleDeviceId")
    private String googleDeviceId;
    @FieldType("managementType")
    private String managementType;
    @FieldType("tenantId")
    private String tenantId;
    @FieldType("userId")
    private String userId;

    /**
     * Each setter stores its argument as given; null and empty strings are accepted with no check.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGoogleDeviceId(String googleDeviceId) {
        this.googleDeviceId = googleDeviceId;
    }

    public void setManagementType(String managementType) {
        this.managementType = managementType;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
