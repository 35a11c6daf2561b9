/*
 * Describes a user certificate, keyed by its CRC and id, with a password and a derived
 * PasswordState. verifyPasswordField sets that state at construction, and again after parsing when
 * the state is missing or NOT_EXISTS. hasPassword reads either the state or the raw password,
 * depending on the device mode.
 */
package com.lansabex.emm.emmagent.core.data.certificate;

import AGENT.j3.JsonParser;
import AGENT.util.KnoxContainerUtils;
import AGENT.mode.DeviceMode;
import AGENT.cipher.PasswordCipher;
import AGENT.entity.ActionEntity;
import AGENT.credential.PasswordState;
import AGENT.context.ActionContext;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;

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
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    private String password;
    /**
     * A derived value that carries DoNotSaveViewRule and DoNotCompareViewRule, so it is rebuilt
     * rather than stored.
     */
    @FieldType("PasswordState")
    @DoNotCompareViewRule
    @DoNotSaveViewRule
    private PasswordState passwordState;
    /**
     * Defaults to true, so an entity without a password counts as NOT_EXISTS unless the parsed
     * value sets this to false.
     */
    @FieldType("UserCertificatePasswordRequired")
    private boolean passwordRequired = true;

    /**
     * passwordRequired is already true here and password is null, so the state starts as
     * NOT_EXISTS.
     */
    public UserCertificateEntity() {
        verifyPasswordField();
    }

    /**
     * Uses the same alias rule as the other certificate entities: package "com.app" and id "5"
     * give "com.app_5", and a stored non-empty alias is returned first.
     */
    public String resolveAlias(String packageName) {
        if (!KnoxContainerUtils.isNullOrEmpty(alias)) {
            return alias;
        } else {
            StringBuilder cmBuf = new StringBuilder();

            if (KnoxContainerUtils.isNullOrEmpty(id)) {
                packageName = id;
            } else {
                if (!KnoxContainerUtils.isNullOrEmpty(packageName)) {
                    cmBuf.append(packageName).append("_");
                }
                cmBuf.append(id);
                packageName = cmBuf.toString();
            }
            return packageName;
        }
    }

    /**
     * Decrypts using the given value and the stored password field. A null result from
     * PasswordCipher.decrypt becomes an empty string, so callers never receive null.
     */
    public String decryptWithPassword(String password) {
        String originalPassword = PasswordCipher.decrypt(password, this.password);
        if (originalPassword == null) {
            originalPassword = "";
        }
        return originalPassword;
    }

    public String getAlias() {
        return alias;
    }

    public String getId() {
        return id;
    }

    public boolean hasPassword() {
        // In active device mode the answer comes from passwordState. Otherwise it depends on
        // whether the password string is non-empty.
        return DeviceMode.ACTIVE.isActive() ? PasswordState.EXISTS == passwordState : !KnoxContainerUtils.isNullOrEmpty(password);
    }

    @Override
    public ActionEntity toEntity(JsonParser aReader, ActionContext context) {
        ActionEntity entity = super.toEntity(aReader, context);
        // An EXISTS state read from JSON is kept. Only a missing or NOT_EXISTS state is recomputed
        // from the parsed password and passwordRequired.
        if (this.passwordState == null || PasswordState.NOT_EXISTS == this.passwordState) {
            ((UserCertificateEntity) entity).verifyPasswordField();
        }
        return entity;
    }

    private void verifyPasswordField() {
        // NOT_EXISTS only when the password is null or empty and also required. An empty password
        // with passwordRequired set to false counts as EXISTS.
        passwordState = KnoxContainerUtils.isNullOrEmpty(this.password) && this.passwordRequired ? PasswordState.NOT_EXISTS : PasswordState.EXISTS;
    }
}
