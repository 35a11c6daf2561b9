package com.lansabex.emm.emmagent.service.general.command.attestation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

/**
 * Get Attestation Nonce - Request
 */
@EntityType(code = "GetAttestationNonceRequestMessageData")
public class GetAttestationNonceRequestMessageDataEntity extends AbstractEntity {
}
