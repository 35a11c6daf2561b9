/*
 * Empty FunctionEntity subtype tagged with the code RootWatcher; it adds no fields or methods of
 * its own.
 */
package com.lansabex.emm.emmagent.service.general.function.root;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "RootWatcher")
public class RootWatcherFunctionEntity extends FunctionEntity {
	
}
