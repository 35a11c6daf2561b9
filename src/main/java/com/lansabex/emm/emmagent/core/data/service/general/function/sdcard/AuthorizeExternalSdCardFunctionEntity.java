package com.lansabex.emm.emmagent.core.data.service.general.function.sdcard;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * Entity of AuthorizeExternalSdCard
 *
 */
@FunctionEntityType(code = "AuthorizeExternalSdCard")

public class AuthorizeExternalSdCardFunctionEntity extends FunctionEntity {
}
