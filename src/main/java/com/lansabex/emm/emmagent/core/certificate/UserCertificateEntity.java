package com.lansabex.emm.emmagent.core.certificate;

import com.fasterxml.jackson.core.JsonParser;
import AGENT.g5.StringUtils;
import AGENT.j5.PasswordCipher;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;
import AGENT.q4.PasswordState;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

/**
 * passwordState is derived from password, is not saved, and is not compared. Only whether a
 * password exists is exposed directly.
 */
@EntityType(code = "UserCertificate")
public class UserCertificateEntity extends AbstractEntity {

    @FieldType("UserCertificateAlias")
    private String alias;
    @FieldType("UserCertificateCRC")
    @DeltaPrimaryKey
    private String crc;
    @FieldType("UserCertificateId")
    @DeltaPrimaryKey
    private String id;
    @FieldType("UserCertificatePassword")
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String password;
    @FieldType("PasswordState")
    @DoNotSaveViewRule
    @DoNotCompareViewRule
    private PasswordState passwordState;

    /**
     * A fresh instance has no password, so it starts as NOT_EXISTS instead of a null state.
     */
    public UserCertificateEntity() {
        verifyPasswordField();
    }

    /**
     * Keeps passwordState in step with password. An empty string counts as no password.
     */
    private void verifyPasswordField() {
        if (!StringUtils.isEmpty(password)) {
            passwordState = PasswordState.EXISTS;
        } else {
            passwordState = PasswordState.NOT_EXISTS;
        }
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Same rule as the other certificate entities. Alias first, then the raw id when empty, else
     * prefix_id, or just the id when the prefix is empty.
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

    public String getCrc() {
        return crc;
    }

    public String getId() {
        return id;
    }

    /**
     * The stored value goes through PasswordCipher.decrypt with the caller's seedX. No getter
     * returns the stored string as is.
     */
    public String getPassword(String seedX) {
        return PasswordCipher.decrypt(seedX, password);
    }

    /**
     * Depends on passwordState, which is correct only if password changed through setPassword or
     * was refreshed in toEntity.
     */
    public boolean hasPassword() {
        return (PasswordState.EXISTS == passwordState);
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
        // Must follow the assignment, so the state reflects the new password.
        verifyPasswordField();
    }

    @Override
    public ParsedEntity toEntity(JsonParser jsonParser, SerializationConfig serializationConfig) {
        UserCertificateEntity userCertificateEntity = (UserCertificateEntity) super.toEntity(jsonParser, serializationConfig);
        // The condition reads this object's passwordState, but the refresh runs on the parsed
        // entity. This lets a password read from JSON mark that entity as EXISTS.
        if (passwordState == null || passwordState == PasswordState.NOT_EXISTS) {
            userCertificateEntity.verifyPasswordField();
        }
        return userCertificateEntity;
    }

}
