/*
 * Carries a lock-device request with a cause, free-form extra data, an optional on-screen message
 * and an administrator phone number. Each value is set by a constructor and read by a getter. The
 * entity has no setters.
 */
package com.lansabex.emm.emmagent.service.general.function.lock;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType( code = "LockDevice" )
public class LockDeviceFunctionEntity extends FunctionEntity
{
    @FieldType( "Cause" )
    private LockCause cause;

    @FieldType( "ExtraData" )
    private String extraData;

    @FieldType( "LockMessage" )
    private String lockMessage;

    @FieldType( "AdminPhoneNumber" )
    private String adminPhoneNumber;

    public LockDeviceFunctionEntity()
    {

    }

    /**
     * Leaves lockMessage and adminPhoneNumber null, so their getters return null.
     */
    public LockDeviceFunctionEntity( LockCause cause, String extraData )
    {
        this.cause = cause;
        this.extraData = extraData;
    }

    /**
     * Sets all four fields, for a lock that also carries a message and a contact number.
     */
    public LockDeviceFunctionEntity( LockCause cause, String extraData, String lockMessage, String adminPhoneNumber )
    {
        this.cause = cause;
        this.extraData = extraData;
        this.lockMessage = lockMessage;
        this.adminPhoneNumber = adminPhoneNumber;
    }

    public String getAdminPhoneNumber()
    {
        return adminPhoneNumber;
    }

    public LockCause getCause()
    {
        return cause;
    }

    public String getExtraData()
    {
        return extraData;
    }

    public String getLockMessage()
    {
        return lockMessage;
    }
}
