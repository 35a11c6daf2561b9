/*
 * Holds the application payload as four strings, each bound by @FieldType to the key shown on it.
 * The two custom-data values stay raw strings here, whereas UmcAppPayloadEntity models them as
 * nested entities.
 */
package com.lansabex.emm.emmagent.core.agent.kme;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * APPLICATION_PAYLOAD에 들어가는 값
 */
@EntityType(code = "KmeAppPayload")
public class KmeAppPayloadEntity extends AbstractEntity {

    @FieldType("deviceCustomData")
    private String deviceCustomData;
    @FieldType("mdmProfileCustomData")
    private String mdmProfileCustomData;
    /**
     * The key is lower-case "mdminfra", while UmcAppPayloadEntity reads "mdmInfra", so each class
     * maps this value from a differently spelled key.
     */
    @FieldType("mdminfra")
    private String mdmInfra;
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
