/*
 * Uses the same payload keys as KmeAppPayloadEntity, apart from the case of the mdmInfra key. The
 * two custom-data keys map to nested KmeDeviceCustomDataEntity and KmeMdmProfileCustomDataEntity
 * objects instead of strings.
 */
package com.lansabex.emm.emmagent.core.agent.kme;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * UMC에서 사용되는 APPLICATION_PAYLOAD
 */
@EntityType(code = "UmcAppPayload")
public class UmcAppPayloadEntity extends AbstractEntity {
    @FieldType("mdmUri")
    private String mdmUri;
    /**
     * This is a nested entity, so its fields keep their untrimmed values until trimFields is
     * called on it.
     */
    @FieldType("deviceCustomData")
    private KmeDeviceCustomDataEntity deviceCustomData;
    @FieldType("mdmProfileCustomData")
    private KmeMdmProfileCustomDataEntity mdmProfileCustomData;
    @FieldType("mdmInfra")
    private String mdmInfra;

    /**
     * Returns the stored object itself, so calling trimFields on the result changes this payload's
     * data.
     */
    public KmeDeviceCustomDataEntity getDeviceCustomData() {
        return deviceCustomData;
    }

    public String getMdmInfra() {
        return mdmInfra;
    }

    public KmeMdmProfileCustomDataEntity getMdmProfileCustomData() {
        return mdmProfileCustomData;
    }

    public String getMdmUri() {
        return mdmUri;
    }
}
