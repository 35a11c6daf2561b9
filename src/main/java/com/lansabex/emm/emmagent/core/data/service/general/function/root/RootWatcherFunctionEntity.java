package com.lansabex.emm.emmagent.core.data.service.general.function.root;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * Entity of RootWatcher
 *
 */
@FunctionEntityType (code = "RootWatcher")
public class RootWatcherFunctionEntity extends FunctionEntity {
    //Command entity is associated with No Parameter
}
