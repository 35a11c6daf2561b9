/*
 * Function entity for CreateKnoxContainer that carries one ConfigurationSubject, labelled
 * ConfigurationSubject, exposed read-only through getSubject.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.knox;

import AGENT.configuration.ConfigurationSubject;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "CreateKnoxContainer")

public class CreateKnoxContainerFunctionEntity extends FunctionEntity {

    @FieldType("ConfigurationSubject")
    private ConfigurationSubject subject;

    public ConfigurationSubject getSubject() {
        return subject;
    }

    /**
     * Stores the subject as given; a null argument is accepted and kept.
     */
    public CreateKnoxContainerFunctionEntity(ConfigurationSubject subject) {
        super();
        this.subject = subject;
    }
    
    /**
     * Leaves subject null, so getSubject returns null until the field is filled another way.
     */
    public CreateKnoxContainerFunctionEntity() {
        super();
    }
}
