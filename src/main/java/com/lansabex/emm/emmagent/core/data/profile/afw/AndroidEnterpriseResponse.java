/*
 * Read-side result of an Android Enterprise request: a return code, a message and a token, all
 * kept as strings. The class has getters but no setters, so it offers no way of its own to fill
 * these fields.
 */
package com.lansabex.emm.emmagent.core.data.profile.afw;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "AndroidEnterpriseResponse")
public class AndroidEnterpriseResponse extends AbstractEntity {
    @FieldType("returnCode")
    private String returnCode;
    @FieldType("returnMsg")
    private String returnMsg;
    @FieldType("token")
    private String token;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getToken() {
        return token;
    }
}
