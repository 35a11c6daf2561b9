/*
 * Pairs a push registration request with its response under the keys DevicePushTokenRequest and
 * DevicePushTokenResponse. The request side has only a setter and the response side only a getter,
 * and the response reads as null until something assigns it.
 */
package com.lansabex.emm.emmagent.core.data.thirdparty.push;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "PushRegistrationRequestResponse")
public class PushRegistrationRequestResponse extends AbstractEntity {
    @FieldType("DevicePushTokenRequest")
    private PushRegistrationRequest request;

    @FieldType("DevicePushTokenResponse")
    private PushRegistrationResponse response;

    public PushRegistrationResponse getResponse() {
        return response;
    }

    public void setRequest(final PushRegistrationRequest request) {
        this.request = request;
    }
}
