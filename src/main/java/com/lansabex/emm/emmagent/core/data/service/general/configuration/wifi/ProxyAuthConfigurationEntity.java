/*
 * Holds a user name and password for proxy authentication under entity code
 * ProxyAuthenticationConfig; WiFiConfigurationEntity keeps a list of these in its
 * proxyAuthConfiguration field.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.wifi;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;

@EntityType(code = "ProxyAuthenticationConfig")
public class ProxyAuthConfigurationEntity extends AbstractEntity {

    /**
     * Both fields carry the client and server view rules; only the password also carries
     * DoNotLogViewRule.
     */
    @FieldType("UserName")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String userName;

    @FieldType("Password")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String password;

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

}
