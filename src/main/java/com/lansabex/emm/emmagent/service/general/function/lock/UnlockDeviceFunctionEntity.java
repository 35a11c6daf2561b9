/*
 * Carries an unlock-device request with a LockCause and an extra-data string. Both fields are
 * fixed by the constructor and exposed through getters.
 */
package com.lansabex.emm.emmagent.service.general.function.lock;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType( code = "UnlockDevice" )
public class UnlockDeviceFunctionEntity extends FunctionEntity
{
    @FieldType( "Cause" )
    private LockCause cause;

    @FieldType( "ExtraData" )
    private String extraData;

    public UnlockDeviceFunctionEntity()
    {
    }

    /**
     * Either argument may be null and is stored as given.
     */
    public UnlockDeviceFunctionEntity( LockCause cause, String extraData )
    {
        this.cause = cause;
        this.extraData = extraData;
    }

    public LockCause getCause()
    {
        return cause;
    }

    public String getExtraData()
    {
        return extraData;
    }
}
