/*
 * Carries a user name, a password and a value keyed 'custom', exposed as mobileId; trimFields
 * strips surrounding whitespace from each, so the getters return trimmed text only after it has
 * run.
 */
package com.lansabex.emm.emmagent.core.data.agent;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "KmeDeviceCustomData")
public class KmeDeviceCustomDataEntity extends AbstractEntity {

    @FieldType("custom")
    private String mobileId;
    @FieldType("password")
    private String password;
    @FieldType("userName")
    private String userId;

    /**
     * Each non-null field is trimmed in place and nulls stay null; ' u1 ' becomes 'u1', and a
     * value of only spaces becomes an empty string, not null.
     */
    public void trimFields() {
        if (userId != null) {
            userId = userId.trim();
        }
        if (password != null) {
            password = password.trim();
        }
        if (mobileId != null) {
            mobileId = mobileId.trim();
        }
    }

    public String getMobileId() {
        return mobileId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }
}
