/*
 * Describes a server certificate by alias, CRC, id and password, with crc and id together marked
 * as DeltaPrimaryKey. Unlike the CA entity, the id here also carries DoNotLogViewRule, while
 * getArtificialId follows the same rules.
 */
package com.lansabex.emm.emmagent.core.certificate;

import org.apache.commons.lang3.StringUtils;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@EntityType(code = "ServerCertificate")
public class ServerCertificateEntity extends AbstractEntity {

    @FieldType("ServerCertificateAlias")
    private String alias;
    @FieldType("ServerCertificateCRC")
    @DeltaPrimaryKey
    private String crc;
    @FieldType("ServerCertificateId")
    @DeltaPrimaryKey
    @DoNotLogViewRule
    private String id;
    @FieldType("ServerCertificatePassword")
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String password;

    /**
     * A non-empty alias wins outright. Otherwise an empty or null id is returned as it is, and a
     * present id gets the prefix and an underscore in front only when the prefix is non-empty:
     * prefix "srv" and id "9" give "srv_9", while a null prefix gives "9".
     */
    public String getArtificialId(String prefix) {
        if (!StringUtils.isEmpty(alias)) return alias;
        else {
            StringBuilder artificialId = new StringBuilder();
            if (StringUtils.isEmpty(id)) {
                return getId();
            }
            if (!StringUtils.isEmpty(prefix)) {
                artificialId.append(prefix);
                artificialId.append("_");
            }
            artificialId.append(getId());
            return artificialId.toString();
        }
    }

    public String getAlias() {
        return alias;
    }

    public String getCrc() {
        return crc;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
