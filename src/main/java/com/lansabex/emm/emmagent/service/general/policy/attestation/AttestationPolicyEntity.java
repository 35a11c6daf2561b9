/*
 * Holds the attestation settings of a policy, registered under the code "Attestation" with
 * priority 22, as an enable switch kept as a string and a failure-policy value.
 */
package com.lansabex.emm.emmagent.service.general.policy.attestation;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable;

@PolicyEntityType(code = "Attestation", priority = 22)
public class AttestationPolicyEntity extends AbstractPolicyEntity {

    @FieldType("EnableAttestation") @ValidateEnable
    private String enableAttestation;

    /**
     * Typed as AttestationFailurePolicy rather than a string, and offered only through a getter;
     * this class has no public method that assigns it.
     */
    @FieldType("AttestationViolationMeasure")
    private AttestationFailurePolicy measureType;

    public String getEnableAttestation() {
        return enableAttestation;
    }

    public AttestationFailurePolicy getMeasureType() {
        return measureType;
    }

    public void setEnableAttestation(final String enableAttestation) {
        this.enableAttestation = enableAttestation;
    }
}
