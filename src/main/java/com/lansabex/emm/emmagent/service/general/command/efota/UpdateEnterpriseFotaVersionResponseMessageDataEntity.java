/*
 * Holds the response body for UpdateEnterpriseFotaVersion: a target firmware version and a corp
 * id, exposed read-only.
 */
package com.lansabex.emm.emmagent.service.general.command.efota;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "UpdateEnterpriseFotaVersionResponseMessageData")
public class UpdateEnterpriseFotaVersionResponseMessageDataEntity extends AbstractEntity {

    @FieldType("TargetFirmwareVersion")
    private String targetFirmwareVersion;

    @FieldType("CorpId")
    private String corpId;

    /**
     * There are no setters or constructor here, so both getters return null until the fields are
     * filled.
     */
    public String getCorpId() {
        return this.corpId;
    }

    public String getTargetFirmwareVersion() {
        return this.targetFirmwareVersion;
    }
}
