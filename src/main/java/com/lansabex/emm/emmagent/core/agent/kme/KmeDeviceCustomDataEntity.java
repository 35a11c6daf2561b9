/*
 * Carries device custom data: a user id, password and mobile id. trimFields strips surrounding
 * whitespace in place, and the getters return whatever is currently stored.
 */
package com.lansabex.emm.emmagent.core.agent.kme;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "KmeDeviceCustomData")
public class KmeDeviceCustomDataEntity extends AbstractEntity {

    /**
     * The Java field name differs from its key: userId is filled from "userName", and mobileId
     * below from "custom".
     */
    @FieldType("userName")
    private String userId;
    @FieldType("password")
    private String password;
    @FieldType("custom")
    private String mobileId;

    public String getPassword() {
        return password;
    }

    /**
     * Null fields stay null, and an all-whitespace value becomes an empty string rather than null.
     */
    public void trimFields() {
        if (null != userId) {
            userId = userId.trim();
        }

        if (null != password) {
            password = password.trim();
        }

        if (null != mobileId) {
            mobileId = mobileId.trim();
        }

    }

    public String getMobileId() {
        return mobileId;
    }

    public String getUserId() {
        return userId;
    }
}
