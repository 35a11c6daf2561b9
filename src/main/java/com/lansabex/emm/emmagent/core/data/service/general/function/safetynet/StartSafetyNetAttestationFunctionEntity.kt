/*
 * Describes a StartSafetyNetAttestation request holding a nonce, an API key and a cause, all set
 * through one primary constructor with defaults and read through getters. The cause carries three
 * extra view-rule annotations that the other two fields lack.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.safetynet

import AGENT.safetynet.SafetyNetAttestationCause

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

/**
 * Because every parameter has a default, Kotlin also emits a no-argument JVM constructor that
 * leaves nonce and apiKey null and cause ADMIN; passing null for cause explicitly replaces the
 * ADMIN default.
 */
@FunctionEntityType(code="StartSafetyNetAttestation")
class StartSafetyNetAttestationFunctionEntity(
    @FieldType("Nonce")
    private  var nonce:String?=null,
    @FieldType("ApiKey")
    private var apiKey:String?=null,
    @FieldType("Cause")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    private var cause: SafetyNetAttestationCause? =SafetyNetAttestationCause.ADMIN
) : FunctionEntity(){

    fun getApiKey(): String? {
        return apiKey
    }

    fun getCause(): SafetyNetAttestationCause? {
        return cause
    }

    fun getNonce(): String? {
        return nonce
    }
}
