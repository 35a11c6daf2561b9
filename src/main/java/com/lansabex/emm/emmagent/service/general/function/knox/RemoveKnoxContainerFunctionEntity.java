/*
 * Holds a container id string and a ConfigurationSubject for the function code
 * RemoveKnoxContainer, the only entity in this document whose FunctionEntityType sets
 * advancedLicense to true.
 */
package com.lansabex.emm.emmagent.service.general.function.knox;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationSubject;

@FunctionEntityType(advancedLicense = true, code = "RemoveKnoxContainer")
public class RemoveKnoxContainerFunctionEntity extends FunctionEntity {

    @FieldType(value = "KnoxContainerId")
    private String knoxContainerId;

    /**
     * The bare string is Java shorthand for value = ..., so this tag has the same form as the one
     * on knoxContainerId.
     */
    @FieldType("ConfigurationSubject")
    private ConfigurationSubject subject;

    public RemoveKnoxContainerFunctionEntity() {
        super();
    }

    /**
     * No getters or setters are declared, so this constructor is the only place in the shown code
     * where the two fields are set.
     */
    public RemoveKnoxContainerFunctionEntity(String knoxContainerId, ConfigurationSubject subject) {
        super();
        this.knoxContainerId = knoxContainerId;
        this.subject = subject;
    }

}
