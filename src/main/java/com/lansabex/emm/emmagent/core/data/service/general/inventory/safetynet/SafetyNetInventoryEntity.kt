/*
 * Keeps the state of SafetyNet attestation runs as inventory for all areas: counts, the last
 * result, the raw and parsed JWS, error text, the server's verdict and the last run times. Every
 * field carries both DoNotSendToClientViewRule and DoNotSendToServerViewRule.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.safetynet

import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType
import AGENT.policy.PolicyConditionType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType

/**
 *  SafetyNet Attestation entity
 */
@InventoryEntityType(
    code = "SafetyNet",
    category = InventoryCategory.DEVICE_INFORMATION,
    area = AreaType.ALL
)
class SafetyNetInventoryEntity : AbstractInventoryEntity() {

    /**
     * The counts are nullable Ints that start at 0, so code that increments them must handle null.
     */
    @FieldType(value = "AttestationCount")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var attestationCount: Int? = 0

    /**
     * The outcome is kept as a PolicyConditionType, which ties it to the policy conditions.
     */
    @FieldType(value = "Result")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var attestationResult: PolicyConditionType? = null

    /**
     * The property errorMessage is serialized under the key "Exception".
     */
    @FieldType(value = "Exception")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var errorMessage: String? = null

    @FieldType(value = "JwsResult")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var jwsResult: String? = null

    /**
     * Times are stored as plain strings, and this class sets no format for them.
     */
    @FieldType(value = "LastSafetyNetAttestationScheduler")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var lastSafetyNetAttestationScheduler: String? = null

    @FieldType(value = "LastSafetyNetAttested")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var lastSafetyNetAttested: String? = null

    @FieldType(value = "ParsedJwsResult")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var parsedJwsResult: String? = null

    @FieldType(value = "RetryCount")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var retryCount: Int? = 0

    /**
     * The property verificationResult is serialized under the key "ServerResult".
     */
    @FieldType(value = "ServerResult")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var verificationResult: String? = null
}
