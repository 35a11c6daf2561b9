/*
 * Wraps one KnoxData value for the function code SendSsoDataStartClientApp; the value is set by
 * the one-argument constructor and read back through getKnoxData.
 */
package com.lansabex.emm.emmagent.service.general.function.knox;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.support.knox.KnoxData;

@FunctionEntityType(code = "SendSsoDataStartClientApp")
public class SendSsoDataStartClientAppFunctionEntity extends FunctionEntity {

    @FieldType("KnoxData")
    private KnoxData knoxData;

    /**
     * knoxData stays null after this constructor, since no setter exists.
     */
    public SendSsoDataStartClientAppFunctionEntity() {
        super();
    }

    public SendSsoDataStartClientAppFunctionEntity(KnoxData knoxData) {
        super();
        this.knoxData = knoxData;
    }

    public KnoxData getKnoxData() {
        return knoxData;
    }

}
