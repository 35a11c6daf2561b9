/*
 * Function entity for RemoveKnoxContainer, flagged advancedLicense = true in its type annotation.
 * It holds a container id and a ConfigurationSubject, which it keeps under the same labels that
 * the create and collect entities use.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.knox;

import AGENT.configuration.ConfigurationSubject;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "RemoveKnoxContainer", advancedLicense = true)

public class RemoveKnoxContainerFunctionEntity extends FunctionEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType("ConfigurationSubject")
    private ConfigurationSubject subject;

    /**
     * Assigns both fields directly with no checks, so either one may be null.
     */
    public RemoveKnoxContainerFunctionEntity(String knoxContainerId, ConfigurationSubject subject) {
        super();
        this.knoxContainerId = knoxContainerId;
        this.subject = subject;
    }
    
    /**
     * Leaves both knoxContainerId and subject null.
     */
    public RemoveKnoxContainerFunctionEntity() {
        super();
    }
}
