/*
 * Carries the Certificate policy as three string fields keyed by FieldType, each with a plain
 * getter and setter. Two are permission switches marked ValidateAllow, and one, an install-time
 * check switch, is marked ValidateEnable. Its priority of 27 is the largest among the policy types
 * in these files.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.certificate;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable;

@PolicyEntityType(code = "Certificate", priority = 27)
public class CertificatePolicyEntity extends AbstractPolicyEntity {
    @FieldType("AllowRevocationCheck")
    @ValidateAllow
    private String allowRevocationCheck;
    @FieldType("AllowUserRemoveCertificates")
    @ValidateAllow
    private String allowUserRemoveCertificates;
    /**
     * This field uses ValidateEnable instead of ValidateAllow. In these files every Enable key
     * carries ValidateEnable and every Allow key carries ValidateAllow, so a renamed key should
     * keep its marker in step.
     */
    @FieldType("EnableCertificateValidationAtInstall")
    @ValidateEnable
    private String enableCertificateValidationAtInstall;

    public String getAllowRevocationCheck() {
        return allowRevocationCheck;
    }

    public String getAllowUserRemoveCertificates() {
        return allowUserRemoveCertificates;
    }

    public String getEnableCertificateValidationAtInstall() {
        return enableCertificateValidationAtInstall;
    }

    public void setAllowRevocationCheck(String allowRevocationCheck) {
        this.allowRevocationCheck = allowRevocationCheck;
    }

    public void setAllowUserRemoveCertificates(String allowUserRemoveCertificates) {
        this.allowUserRemoveCertificates = allowUserRemoveCertificates;
    }

    public void setEnableCertificateValidationAtInstall(String enableCertificateValidationAtInstall) {
        this.enableCertificateValidationAtInstall = enableCertificateValidationAtInstall;
    }
}
