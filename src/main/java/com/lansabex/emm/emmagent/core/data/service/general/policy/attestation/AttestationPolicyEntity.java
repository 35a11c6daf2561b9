/*
 * Holds the Attestation policy as two keyed fields: EnableAttestation as a string switch marked
 * ValidateEnable, and AttestationViolationMeasure as a VerificationFailureAction.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.attestation;

import AGENT.attestation.VerificationFailureAction;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable;

@PolicyEntityType(code = "Attestation", priority = 22)
public class AttestationPolicyEntity extends AbstractPolicyEntity {
    @FieldType("EnableAttestation")
    @ValidateEnable
    private String enableAttestation;

    /**
     * measureType has a getter but no setter in this class, so it reads as null until it is
     * assigned.
     */
    @FieldType("AttestationViolationMeasure")
    private VerificationFailureAction measureType;

    public String getEnableAttestation() {
        return enableAttestation;
    }

    public VerificationFailureAction getMeasureType() {
        return measureType;
    }

    public void setEnableAttestation(String enableAttestation) {
        this.enableAttestation = enableAttestation;
    }
}
