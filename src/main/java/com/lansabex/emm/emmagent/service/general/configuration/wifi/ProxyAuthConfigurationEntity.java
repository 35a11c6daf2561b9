/*
 * Holds one proxy authentication credential pair, a user name and a password, under entity code
 * ProxyAuthenticationConfig; it is the element type of the Wi-Fi entity's proxy authentication
 * list.
 */
package com.lansabex.emm.emmagent.service.general.configuration.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@EntityType(code = "ProxyAuthenticationConfig")
public class ProxyAuthConfigurationEntity extends AbstractEntity {

    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @FieldType("UserName")
    private String userName;

    /**
     * Both fields carry the client and server view markers, and only the password also carries
     * DoNotLogViewRule.
     */
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @FieldType("Password")
    @DoNotLogViewRule
    private String password;

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }


}
