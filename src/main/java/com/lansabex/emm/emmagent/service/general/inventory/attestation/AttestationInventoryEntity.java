/*
 * Carries attestation results as a device-information inventory entry for the primary area, filled
 * in by callers through the setters. Five fields hold the attestation data, nonce, server error
 * code, server error message and state. Each field is bound to a field code declared as a
 * constant, so the annotation and any lookup by code share one spelling. Only the data and nonce
 * fields carry the extra view-rule annotations. Data, nonce and state can be read back, but this
 * class has no getter for the server error code or message.
 */
package com.lansabex.emm.emmagent.service.general.inventory.attestation;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "Attestation", updateAtInit = true)
public class AttestationInventoryEntity extends AbstractInventoryEntity {

	/**
	 * These constants are the field codes used in the FieldType annotations below. Renaming one
	 * changes the key the field is known by.
	 */
	private static final String ATTESTATION_DATA_CODE = "AttestationData";
	private static final String ATTESTATION_NONCE_CODE = "AttestationNonce";
	private static final String ATTESTATION_SERVER_ERROR_CODE_CODE = "AttestationServerErrorCode";
	private static final String ATTESTATION_SERVER_ERROR_MESSAGE_CODE = "AttestationServerErrorMessage";
	private static final String ATTESTATION_STATE_CODE = "AttestationState";

	@FieldType(ATTESTATION_DATA_CODE)
	@DoNotSaveViewRule
	@DoNotSendToClientViewRule
	private String attestationData;
	@FieldType(ATTESTATION_NONCE_CODE)
	@DoNotSaveViewRule
	@DoNotSendToClientViewRule
	private String attestationNonce;
	@FieldType(ATTESTATION_SERVER_ERROR_CODE_CODE)
	private String attestationServerErrorCode;
	@FieldType(ATTESTATION_SERVER_ERROR_MESSAGE_CODE)
	private String attestationServerErrorMessage;
	/**
	 * Holds an EmmErrorCode rather than a string, and stays null until setAttestationState is
	 * called.
	 */
	@FieldType(ATTESTATION_STATE_CODE)
	private EmmErrorCode attestationState;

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

	public void setAttestationState(EmmErrorCode attestationState) {
		this.attestationState = attestationState;
	}
	
	public String getAttestationData() {
		return attestationData;
	}
	
	public String getAttestationNonce() {
		return attestationNonce;
	}

	public EmmErrorCode getAttestationState() {
		return attestationState;
	}
}
