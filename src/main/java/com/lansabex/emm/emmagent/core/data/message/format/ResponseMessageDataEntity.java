/*
 * Holds the data of a response: a profile, common settings, a profile-changed marker, a signature
 * and a certificate ID, each under a FieldType name. Only getters exist here, and they return the
 * stored references directly.
 */
package com.lansabex.emm.emmagent.core.data.message.format;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.entity.ProfileEntity;
import com.lansabex.emm.emmagent.core.data.profile.preference.CommonEntity;

/**
 * Entity of response message data.
 *
 */
@EntityType(code = "ResponseMessageData")
public class ResponseMessageDataEntity extends AbstractEntity {

    /**
     * Profile and Common start as fresh instances, so getProfile and getCommon return an object
     * even before any data is loaded. The three string fields, by contrast, stay null until
     * something assigns them.
     */
    @FieldType("Profile")
    private ProfileEntity profile = new ProfileEntity();

    @FieldType("Common")
    private CommonEntity common = new CommonEntity();

    @FieldType("ProfileChanged")
    private String profileChanged;

    @FieldType("Sign")
    private String sign;

    @FieldType("CertificateId")
    private String certificateId;

    /**
     * Getter
     *
     * @return String
     */
    public String getCertificateId() {
        return certificateId;
    }

    /**
     * Getter
     *
     * @return {@link CommonEntity}
     */
    public CommonEntity getCommon() {
        return common;
    }

    /**
     * Getter
     *
     * @return {@link ProfileEntity}
     */
    public ProfileEntity getProfile() {
        return profile;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getSign() {
        return sign;
    }
}
