/*
 * Holds four string values of an app payload, each tagged by @FieldType with a key; unlike
 * UmcAppPayloadEntity, the device and profile custom data stay raw strings here, not nested
 * entities.
 */
package com.lansabex.emm.emmagent.core.data.agent;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "KmeAppPayload")
public class KmeAppPayloadEntity extends AbstractEntity {

    @FieldType("deviceCustomData")
    private String deviceCustomData;
    /**
     * The key is lowercase 'mdminfra', while UmcAppPayloadEntity uses 'mdmInfra' for the field of
     * the same name.
     */
    @FieldType("mdminfra")
    private String mdmInfra;
    @FieldType("mdmProfileCustomData")
    private String mdmProfileCustomData;
    @FieldType("mdmUri")
    private String mdmUri;

    public String getDeviceCustomData() {
        return deviceCustomData;
    }

    public String getMdmProfileCustomData() {
        return mdmProfileCustomData;
    }

    public String getMdmUri() {
        return mdmUri;
    }
}
