/*
 * Empty request body for GetAttestationNonceCommandEntity; it adds no fields, so only its
 * EntityType code sets it apart.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.attestation;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

@EntityType(code = "GetAttestationNonceRequestMessageData")
public class GetAttestationNonceRequestMessageDataEntity extends AbstractEntity {
}
