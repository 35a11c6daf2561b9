/*
 * Pairs a request with the response that came back for it, under the AfwDeviceRequest and
 * AfwDeviceResponse keys. In this class the request can only be set and the response can only be
 * read.
 */
package com.lansabex.emm.emmagent.core.data.profile.afw;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "AfwDeviceRequestResponse")
public class AndroidEnterpriseRequestResponse extends AbstractEntity {
    @FieldType("AfwDeviceRequest")
    private AndroidEnterpriseRequest request;
    @FieldType("AfwDeviceResponse")
    private AndroidEnterpriseResponse response;

    /**
     * Returns null until a response value has been placed in the field, because no constructor or
     * setter here assigns it.
     */
    public AndroidEnterpriseResponse getResponse() {
        return response;
    }

    public void setRequest(final AndroidEnterpriseRequest request) {
        this.request = request;
    }
}
