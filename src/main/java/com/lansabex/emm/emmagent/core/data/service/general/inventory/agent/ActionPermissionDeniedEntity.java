/*
 * Records one refused action as six string fields, each labelled with a FieldType name, and
 * renders them as a single line of text; toString is the only method in this class that reads the
 * fields.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.agent;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * Action Permission Denied Entity
 */
@EntityType(code = "ActionPermissionDeniedEntity")
public class ActionPermissionDeniedEntity extends AbstractEntity {

    @FieldType(value = "ActionType")
    private String actionType;

    @FieldType(value = "ActionCategory")
    private String actionCategory;

    @FieldType(value = "ActionCode")
    private String actionCode;

    @FieldType(value = "KnoxContainerId")
    private String knoxContainerId;

    @FieldType(value = "Method")
    private String Method;

    @FieldType(value = "ErrorMessage")
    private String errorMessage;

    @Override
    public String toString() {
        // A field that was never set prints as null inside its quotes, for example
        // actionType:'null', because string concatenation renders a null reference as the text
        // null.
        return "actionType:'" + actionType + "', actionCategory:'" + actionCategory +
                "', actionCode:'" + actionCode + "', knoxContainerId:'" + knoxContainerId + "', Method:'" +
                Method + "', errorMessage:'" + errorMessage + "'";
    }
}
