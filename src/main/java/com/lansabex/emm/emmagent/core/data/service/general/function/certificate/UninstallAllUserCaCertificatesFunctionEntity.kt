/*
 * Declares the UninstallAllUserCaCertificates function entity, which adds no fields, so its
 * annotation code carries everything.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.certificate

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(code = "UninstallAllUserCaCertificates")
class UninstallAllUserCaCertificatesFunctionEntity : FunctionEntity()
