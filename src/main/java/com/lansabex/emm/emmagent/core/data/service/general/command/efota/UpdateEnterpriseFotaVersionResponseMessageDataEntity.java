/*
 * Response body for the UpdateEnterpriseFotaVersion command, holding a corp id and a target
 * firmware version. The class offers only getters, so nothing in it assigns the two fields, and
 * they stay null unless assigned elsewhere.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.efota;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "UpdateEnterpriseFotaVersionResponseMessageData")
public class UpdateEnterpriseFotaVersionResponseMessageDataEntity extends AbstractEntity{

    @FieldType("CorpId")
    private String corpId;

    @FieldType("TargetFirmwareVersion")
    private String targetFirmwareVersion;

    public String getCorpId() {
        return corpId;
    }

    public String getTargetFirmwareVersion() {
        return targetFirmwareVersion;
    }
}
