/*
 * Describes a CA certificate by alias, CRC, id and password, with crc and id together marked as
 * DeltaPrimaryKey. getArtificialId reduces these to a single identifier string.
 */
package com.lansabex.emm.emmagent.core.certificate;

import org.apache.commons.lang3.StringUtils;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@EntityType(code = "CaCertificate")
public class CaCertificateEntity extends AbstractEntity {

    @FieldType("CaCertificateAlias")
    private String alias;
    @FieldType("CaCertificateCRC")
    @DeltaPrimaryKey
    private String crc;
    @FieldType("CaCertificateId")
    @DeltaPrimaryKey
    private String id;
    @FieldType("CaCertificatePassword")
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String password;

    /**
     * A non-empty alias wins outright. Otherwise an empty or null id comes back unchanged whatever
     * the prefix, and a present id is prefixed with the prefix and an underscore only when the
     * prefix is non-empty: prefix "ca" and id "42" give "ca_42", while an empty prefix gives "42".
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
