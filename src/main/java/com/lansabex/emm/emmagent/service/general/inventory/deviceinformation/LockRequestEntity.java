/*
 * Describes what requested a lock: a code, local and UTC dates, IMSI, the modified package, a root
 * event name, the cause subject and a trigger id. Only getCode reads any field, and no setters
 * exist here.
 */
package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;

@EntityType(code = "LockRequest")
public class LockRequestEntity extends AbstractEntity
{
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
     * Overrides the base getCode so it returns this entity's Code field. That value is separate
     * from the LockRequest type code and is null until the field is assigned.
     */
    @Override
    public String getCode()
    {
        return code;
    }
}
