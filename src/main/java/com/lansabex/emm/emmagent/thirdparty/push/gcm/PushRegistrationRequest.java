/*
 * Builds the push registration request sent with app type, area type, device id, push token and
 * tenant id strings, all under lower-case @FieldType keys. The class only exposes setters, so a
 * caller fills it field by field and hands it to PushRegistrationRequestResponse.
 */
package com.lansabex.emm.emmagent.thirdparty.push.gcm;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "PushRegistrationRequest")
public class PushRegistrationRequest extends AbstractEntity {
    
    /**
     * Each field stays null until its setter is called, and no setter checks its argument.
     */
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
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
    
    public void setAppType(String appType) {
        this.appType = appType;
    }
    
    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }
    
    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
