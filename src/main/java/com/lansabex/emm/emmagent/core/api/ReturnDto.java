/*
 * Carries a function call's outcome: a ResultCode, a payload as a string, a single entity or a
 * list of entities, and an optional error message. Constructors set the code and payloads, and
 * setters replace any part afterwards.
 */
package com.lansabex.emm.emmagent.core.api;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

import java.util.List;

/**
 * 함수 호출 결과 DTO
 */
@EntityType(code = "ReturnDto")
public class ReturnDto extends AbstractEntity {

    @FieldType("Result")
    private ResultCode result;

    @FieldType("PrimitiveData")
    private String primitiveData;

    @FieldType("ObjectData")
    private ActionEntity objectData;

    /**
     * The wildcard accepts a list of any ActionEntity subtype, but no element can be added through
     * this field's type.
     */
    @FieldType("ArrayData")
    private List<? extends ActionEntity> arrayData;

    @FieldType("ErrorMessage")
    private String errorMessage;

    public ReturnDto() {
    }

    /**
     * Only the result is given. The payload fields are set to null explicitly, matching their
     * default, and errorMessage is left unset.
     */
    public ReturnDto(ResultCode result) {
        this.result = result;
        this.primitiveData = null;
        this.objectData = null;
        this.arrayData = null;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list are
     * visible through this object.
     */
    public ReturnDto(ResultCode result, String primitiveData, ActionEntity objectData, List<? extends ActionEntity> arrayData) {
        this.result = result;
        this.primitiveData = primitiveData;
        this.objectData = objectData;
        this.arrayData = arrayData;
    }

    public void setPrimitiveData(String primitiveData) {
        this.primitiveData = primitiveData;
    }

    public void setResult(ResultCode result) {
        this.result = result;
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast the result to
     * use it as text.
     */
    public Object getPrimitiveData() {
        return primitiveData;
    }

    public ResultCode getResult() {
        return result;
    }

    public void setArrayData(List<? extends ActionEntity> arrayData) {
        this.arrayData = arrayData;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setObjectData(ActionEntity objectData) {
        this.objectData = objectData;
    }
}
