/*
 * Function entity for SendSsoDataStartClientApp whose only payload is one KnoxData object,
 * labelled KnoxData and exposed through getKnoxData.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.knox;

import AGENT.knox.KnoxData;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "SendSsoDataStartClientApp")
public class SendSsoDataStartClientAppFunctionEntity extends FunctionEntity {

    @FieldType("KnoxData")
    private KnoxData knoxData;

    public KnoxData getKnoxData() {
        return knoxData;
    }

    /**
     * Keeps the given KnoxData reference, including null.
     */
    public SendSsoDataStartClientAppFunctionEntity(KnoxData knoxData) {
        super();
        this.knoxData = knoxData;
    }
    
    /**
     * Leaves knoxData null, so getKnoxData returns null.
     */
    public SendSsoDataStartClientAppFunctionEntity() {
        super();
    }
}
