/*
 * Pairs a push registration request with its response under the keys DevicePushTokenRequest and
 * DevicePushTokenResponse. The caller sets the request, and the response can only be read.
 */
package com.lansabex.emm.emmagent.thirdparty.push.gcm;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "PushRegistrationRequestResponse")
public class PushRegistrationRequestResponse extends AbstractEntity {
    
    @FieldType("DevicePushTokenRequest")
    private PushRegistrationRequest request;
    
    @FieldType("DevicePushTokenResponse")
    private PushRegistrationResponse response;
    
    /**
     * Returns null until a response has been filled into this entity.
     */
    public PushRegistrationResponse getResponse() {
        return response;
    }
    
    public void setRequest(PushRegistrationRequest request) {
        this.request = request;
    }
}
