/*
 * Describes a server certificate entry, keyed by its CRC and id, with a password and an optional
 * alias. It mirrors the CA certificate entity, except that the id also carries DoNotLogViewRule.
 */
package com.lansabex.emm.emmagent.core.data.certificate;

import AGENT.util.KnoxContainerUtils;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;

@EntityType(code = "ServerCertificate")
public class ServerCertificateEntity extends AbstractEntity {

    @FieldType("ServerCertificateAlias")
    private String alias;
    @FieldType("ServerCertificateCRC")
    @DeltaPrimaryKey
    private String crc;
    /**
     * Part of the key together with crc, and also kept out of logged views by DoNotLogViewRule.
     */
    @FieldType("ServerCertificateId")
    @DeltaPrimaryKey
    @DoNotLogViewRule
    private String id;
    @FieldType("ServerCertificatePassword")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    private String password;

    /**
     * A non-empty alias is returned unchanged. Otherwise prefix "srv" and id "9" give "srv_9", and
     * an empty or null prefix gives "9". A null or empty id is returned itself, whatever the
     * prefix.
     */
    public String resolveAlias(String prefix) {
        if (!KnoxContainerUtils.isNullOrEmpty(alias)) {
            return alias;
        } else {
            StringBuilder cmBuf = new StringBuilder();

            if (KnoxContainerUtils.isNullOrEmpty(id)) {
                prefix = id;
            } else {
                if (!KnoxContainerUtils.isNullOrEmpty(prefix)) {
                    cmBuf.append(prefix).append("_");
                }
                cmBuf.append(id);
                prefix = cmBuf.toString();
            }
            return prefix;
        }
    }

    public String getAlias() {
        return alias;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

}
