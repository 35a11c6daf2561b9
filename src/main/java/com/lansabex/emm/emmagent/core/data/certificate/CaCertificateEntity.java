/*
 * Describes a CA certificate entry, keyed by its CRC and id, with a password and an optional
 * alias.
 */
package com.lansabex.emm.emmagent.core.data.certificate;

import AGENT.util.KnoxContainerUtils;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;

@EntityType(code = "CaCertificate")
public class CaCertificateEntity extends AbstractEntity {

    @FieldType("CaCertificateAlias")
    private String alias;
    /**
     * crc and id both carry DeltaPrimaryKey, so together they form the entry's key.
     */
    @FieldType("CaCertificateCRC")
    @DeltaPrimaryKey
    private String crc;
    @FieldType("CaCertificateId")
    @DeltaPrimaryKey
    private String id;
    @FieldType("CaCertificatePassword")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    private String password;

    /**
     * A non-empty alias is returned as is. Otherwise the alias is built from id: prefix "ca" and
     * id "7" give "ca_7", and a null or empty prefix gives just "7". A null or empty id is
     * returned itself and the prefix is not used.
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
