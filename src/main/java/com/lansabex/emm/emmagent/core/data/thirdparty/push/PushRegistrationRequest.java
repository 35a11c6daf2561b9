/*
 * Builds the push registration request keyed PushRegistrationRequest, filled one field at a time
 * through setters for app type, area type, device id, push token and tenant id. It declares no
 * getters, so within this class the values can only be set, and any field never set stays null.
 */
package com.lansabex.emm.emmagent.core.data.thirdparty.push;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "PushRegistrationRequest")
public class PushRegistrationRequest extends AbstractEntity {

    @FieldType("appType")
    private String appType;

    @FieldType("areaType")
    private String areaType;

    @FieldType("deviceId")
    private String deviceId;

    @FieldType("pushToken")
    private String pushToken;

    @FieldType("tenantId")
    private String tenantId;

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
