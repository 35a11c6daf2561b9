/*
 * Holds one attestation record under the code "SafetyNet" in the device-information category for
 * all areas. It keeps the outcome code, the raw and parsed JWS text, the server result, an error
 * message, a running count and two timestamps as text. Every property carries both
 * DoNotSendToClientViewRule and DoNotSendToServerViewRule.
 */
package com.lansabex.emm.emmagent.service.general.inventory.safetynet

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType

@InventoryEntityType(code = "SafetyNet", category = InventoryCategory.DEVICE_INFORMATION, area = [AreaType.ALL])
class SafetyNetInventoryEntity : AbstractInventoryEntity() {
  /**
   * Holds an EmmErrorCode rather than text, so the outcome is one of that type's values or null
   * when nothing has been recorded.
   */
  @FieldType("Result")
  @DoNotSendToClientViewRule
  @DoNotSendToServerViewRule
  var attestationResult: EmmErrorCode? = null

  @FieldType("JwsResult")
  @DoNotSendToClientViewRule
  @DoNotSendToServerViewRule
  var jwsResult: String? = null

  @FieldType("ParsedJwsResult")
  @DoNotSendToClientViewRule
  @DoNotSendToServerViewRule
  var parsedJwsResult: String? = null

  @FieldType("ServerResult")
  @DoNotSendToClientViewRule
  @DoNotSendToServerViewRule
  var verificationResult: String? = null

  @FieldType("Exception")
  @DoNotSendToClientViewRule
  @DoNotSendToServerViewRule
  var errorMessage: String? = null

  /**
   * This is nullable but starts at 0, not null, so a fresh entity already reads as zero
   * attestations.
   */
  @FieldType("AttestationCount")
  @DoNotSendToClientViewRule
  @DoNotSendToServerViewRule
  var attestationCount: Int? = 0

  /**
   * Both timestamps are kept as plain text, and this class neither parses nor checks their format.
   */
  @FieldType("LastSafetyNetAttested")
  @DoNotSendToClientViewRule
  @DoNotSendToServerViewRule
  var lastSafetyNetAttested: String? = null

  @FieldType("LastSafetyNetAttestationScheduler")
  @DoNotSendToClientViewRule
  @DoNotSendToServerViewRule
  var lastSafetyNetAttestationScheduler: String? = null
}
