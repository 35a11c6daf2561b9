/*
 * Holds the reply to a push registration as two strings, resultCode and returnMsg, exposed through
 * getters only; no setters are declared, so nothing in this class assigns them.
 */
package com.lansabex.emm.emmagent.core.data.thirdparty.push;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "PushRegistrationResponse")
public class PushRegistrationResponse extends AbstractEntity {

    @FieldType("resultCode")
    private String resultCode;

    @FieldType("returnMsg")
    private String returnMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
