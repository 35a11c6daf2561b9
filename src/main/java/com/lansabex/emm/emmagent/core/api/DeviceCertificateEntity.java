/*
 * Describes a device certificate by its data, password and alias strings, bound to capitalised
 * keys. The class declares no accessors of its own.
 */
package com.lansabex.emm.emmagent.core.api;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * 디바이스 인증서
 */
@EntityType(code = "DeviceCertificate")
public class DeviceCertificateEntity extends AbstractEntity {

    @FieldType("CertificateData")
    private String certificateData;

    @FieldType("CertificatePassword")
    private String certificatePassword;

    @FieldType("CertificateAlias")
    private String certificateAlias;
}
