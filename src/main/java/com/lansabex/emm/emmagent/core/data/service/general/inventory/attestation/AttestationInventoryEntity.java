/*
 * Holds the results of one device attestation for the primary area: the data and nonce, the state
 * as a PolicyConditionType, and any server error code and message. Every field is filled through
 * its setter, and only data, nonce and state can be read back in this class.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.attestation;

import AGENT.area.AreaType;
import AGENT.condition.PolicyConditionType;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(code = "Attestation", area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, updateAtInit = true)
public class AttestationInventoryEntity extends AbstractInventoryEntity {

	/**
	 * Each field code is kept in one constant, so each annotation below refers to one shared name.
	 */
	private static final String ATTESTATION_DATA_CODE = "AttestationData";
	private static final String ATTESTATION_NONCE_CODE = "AttestationNonce";
	private static final String ATTESTATION_SERVER_ERROR_CODE_CODE = "AttestationServerErrorCode";
	private static final String ATTESTATION_SERVER_ERROR_MESSAGE_CODE = "AttestationServerErrorMessage";
	private static final String ATTESTATION_STATE_CODE = "AttestationState";

	/**
	 * Data and nonce are the only fields that carry the two view-rule annotations; the error and
	 * state fields below have none.
	 */
	@FieldType(ATTESTATION_DATA_CODE)
	@DoNotSendToClientViewRule
	@DoNotSaveViewRule
	private String attestationData;

	@FieldType(ATTESTATION_NONCE_CODE)
	@DoNotSendToClientViewRule
	@DoNotSaveViewRule
	private String attestationNonce;

	/**
	 * Error code and message have setters but no getters in this class.
	 */
	@FieldType(ATTESTATION_SERVER_ERROR_CODE_CODE)
	private String attestationServerErrorCode;

	@FieldType(ATTESTATION_SERVER_ERROR_MESSAGE_CODE)
	private String attestationServerErrorMessage;

	/**
	 * State reuses the policy condition type rather than a type of its own, so its possible values
	 * are whatever PolicyConditionType defines.
	 */
	@FieldType(ATTESTATION_STATE_CODE)
	private PolicyConditionType attestationState;

	public String getAttestationData() {
		return attestationData;
	}

	public String getAttestationNonce() {
		return attestationNonce;
	}

	public PolicyConditionType getAttestationState() {
		return attestationState;
	}

	public void setAttestationData(String attestationData) {
		this.attestationData = attestationData;
	}

	public void setAttestationNonce(String attestationNonce) {
		this.attestationNonce = attestationNonce;
	}

	public void setAttestationServerErrorCode(String attestationServerErrorCode) {
		this.attestationServerErrorCode = attestationServerErrorCode;
	}

	public void setAttestationServerErrorMessage(String attestationServerErrorMessage) {
		this.attestationServerErrorMessage = attestationServerErrorMessage;
	}

	public void setAttestationState(PolicyConditionType attestationState) {
		this.attestationState = attestationState;
	}
}
