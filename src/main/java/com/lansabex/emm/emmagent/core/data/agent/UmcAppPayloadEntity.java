/*
 * Models the app payload with its device and profile custom data as nested
 * KmeDeviceCustomDataEntity and KmeMdmProfileCustomDataEntity objects, next to two plain strings.
 * The getters return the nested objects themselves, so calling trimFields on them changes what
 * this payload holds.
 */
package com.lansabex.emm.emmagent.core.data.agent;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "UmcAppPayload")
public class UmcAppPayloadEntity extends AbstractEntity {

    /**
     * Same key as in KmeAppPayloadEntity, but typed as an entity rather than a string.
     */
    @FieldType("deviceCustomData")
    private KmeDeviceCustomDataEntity deviceCustomData;
    @FieldType("mdmInfra")
    private String mdmInfra;
    @FieldType("mdmProfileCustomData")
    private KmeMdmProfileCustomDataEntity mdmProfileCustomData;
    @FieldType("mdmUri")
    private String mdmUri;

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
