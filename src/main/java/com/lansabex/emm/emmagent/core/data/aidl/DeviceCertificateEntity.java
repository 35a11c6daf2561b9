/*
 * Groups a certificate alias, its data and its password as three string fields keyed by
 * @FieldType, with no getters or setters of its own.
 */
package com.lansabex.emm.emmagent.core.data.aidl;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "DeviceCertificate")
public class DeviceCertificateEntity extends AbstractEntity {
    @FieldType("CertificateAlias")
    private String certificateAlias;
    /**
     * Held as a String, so binary certificate content has to arrive already encoded as text.
     */
    @FieldType("CertificateData")
    private String certificateData;
    @FieldType("CertificatePassword")
    private String certificatePassword;
}
