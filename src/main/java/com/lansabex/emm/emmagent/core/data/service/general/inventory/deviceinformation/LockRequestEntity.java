/*
 * Describes a lock request: its code, local and UTC dates, IMSI, modified package name, root event
 * name, LockCause subject and trigger id, all starting null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation;

import AGENT.lock.LockCause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "LockRequest")
public class LockRequestEntity extends AbstractEntity {
    @FieldType("Code")
    private String code;

    @FieldType("DateLocal")
    private String dateLocal;

    @FieldType("DateUtc")
    private String dateUtc;

    @FieldType("Imsi")
    private String imsi;

    @FieldType("ModifiedPackageName")
    private String modifiedPackageName;

    @FieldType("RootEventName")
    private String rootEventName;

    @FieldType("Subject")
    private LockCause subject;

    @FieldType("TriggerId")
    private String triggerId;

    /**
     * Overrides the base getCode, so callers receive this request's own Code field, which stays
     * null until something assigns it.
     */
    @Override
    public String getCode() {
        return code;
    }
}
