package com.lansabex.emm.emmagent.service.general.function.certificate

import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

/**
 * A function entity for uninstalling all user CA certificates.
 */
@FunctionEntityType(code = "UninstallAllUserCaCertificates")
class UninstallAllUserCaCertificatesFunctionEntity : FunctionEntity()
