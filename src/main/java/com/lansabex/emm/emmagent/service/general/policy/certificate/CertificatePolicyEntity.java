/*
 * Carries the certificate part of a policy under code "Certificate" with priority 27: two allow
 * switches and one enable switch, each a string reached through a plain getter and setter.
 */
package com.lansabex.emm.emmagent.service.general.policy.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable;

@PolicyEntityType(code = "Certificate", priority = 27)
public class CertificatePolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowRevocationCheck") @ValidateAllow
    private String allowRevocationCheck;

    @FieldType("AllowUserRemoveCertificates") @ValidateAllow
    private String allowUserRemoveCertificates;

    @FieldType("EnableCertificateValidationAtInstall") @ValidateEnable
    private String enableCertificateValidationAtInstall;

    /**
     * Assigns the value as given; no check runs in the setter itself.
     */
    public void setEnableCertificateValidationAtInstall(
            final String enableCertificateValidationAtInstall) {

        this.enableCertificateValidationAtInstall = enableCertificateValidationAtInstall;
    }

    public String getAllowRevocationCheck() {
        return allowRevocationCheck;
    }

    public String getAllowUserRemoveCertificates() {
        return allowUserRemoveCertificates;
    }

    public String getEnableCertificateValidationAtInstall() {
        return enableCertificateValidationAtInstall;
    }

    public void setAllowRevocationCheck(final String allowRevocationCheck) {
        this.allowRevocationCheck = allowRevocationCheck;
    }

    public void setAllowUserRemoveCertificates(final String allowUserRemoveCertificates) {
        this.allowUserRemoveCertificates = allowUserRemoveCertificates;
    }
}
