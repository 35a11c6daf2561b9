/*
 * Carries the single input for the function registered under the code CreateKnoxContainer: a
 * ConfigurationSubject field tagged with the FieldType name ConfigurationSubject.
 */
package com.lansabex.emm.emmagent.service.general.function.knox;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationSubject;

@FunctionEntityType(code = "CreateKnoxContainer")
public class CreateKnoxContainerFunctionEntity extends FunctionEntity {

    @FieldType(value = "ConfigurationSubject")
    private ConfigurationSubject subject;

    /**
     * Leaves subject null, and getSubject then returns null; there is no setter, so only the other
     * constructor gives it a value here.
     */
    public CreateKnoxContainerFunctionEntity() {
        super();
    }

    public CreateKnoxContainerFunctionEntity(ConfigurationSubject subject) {
        super();
        this.subject = subject;
    }

    public ConfigurationSubject getSubject() {
        return subject;
    }

}
