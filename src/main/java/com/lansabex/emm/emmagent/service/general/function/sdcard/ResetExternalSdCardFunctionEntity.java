/*
 * Empty FunctionEntity subtype tagged with the code ResetExternalSdCard; it adds no fields or
 * methods to its parent.
 */
package com.lansabex.emm.emmagent.service.general.function.sdcard;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "ResetExternalSdCard")
public class ResetExternalSdCardFunctionEntity extends FunctionEntity {
}
