/*
 * Holds the result of a push registration, with a result code and a return message under the keys
 * resultCode and returnMsg. Both can be read through getters but have no setters here.
 */
package com.lansabex.emm.emmagent.thirdparty.push.gcm;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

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
