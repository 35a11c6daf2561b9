package com.lansabex.emm.emmagent.core.data.service.general.function.sdcard;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * Entity class for ResetExternalSDCard
 *
 */
@FunctionEntityType(code = "ResetExternalSdCard")
public class ResetExternalSdCardFunctionEntity extends FunctionEntity{

}
