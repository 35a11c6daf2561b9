/*
 * Wraps a call outcome: a ReturnResult, an error message and up to three payload forms, namely a
 * string, a single Entity and a list of entities. Each constructor sets result and the payloads it
 * takes and nulls the rest, and setters can change any piece afterwards.
 */
package com.lansabex.emm.emmagent.core.data.aidl;

import AGENT.entity.Entity;
import AGENT.result.ReturnResult;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

import java.util.List;

@EntityType(code = "ReturnDto")
public class ReturnDto extends AbstractEntity {

    /**
     * The wildcard type accepts a List of any Entity subtype, but through this type nothing except
     * null can be added to it.
     */
    @FieldType("ArrayData")
    private List<? extends Entity> arrayData;

    @FieldType("ErrorMessage")
    private String errorMessage;

    @FieldType("ObjectData")
    private Entity objectData;

    @FieldType("PrimitiveData")
    private String primitiveData;

    @FieldType("Result")
    private ReturnResult result;

    /**
     * Leaves every field null, result included.
     */
    public ReturnDto() {
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast before using
     * String methods.
     */
    public Object getPrimitiveData() {
        return primitiveData;
    }

    public ReturnResult getResult() {
        return result;
    }

    public void setArrayData(List<? extends Entity> arrayData) {
        this.arrayData = arrayData;
    }

    /**
     * No constructor fills errorMessage; this setter is its only source.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setObjectData(Entity objectData) {
        this.objectData = objectData;
    }

    public void setPrimitiveData(String primitiveData) {
        this.primitiveData = primitiveData;
    }

    public void setResult(ReturnResult result) {
        this.result = result;
    }

    /**
     * Result-only form: new ReturnDto(r) gives getResult() == r and getPrimitiveData() == null.
     */
    public ReturnDto(ReturnResult result) {
        this.result = result;
        this.primitiveData = null;
        this.objectData = null;
        this.arrayData = null;
    }

    /**
     * Result plus a string payload; the object and list payloads stay null.
     */
    public ReturnDto(ReturnResult result, String primitiveData) {
        this.result = result;
        this.primitiveData = primitiveData;
        this.objectData = null;
        this.arrayData = null;
    }

    /**
     * The list reference is stored as passed, so later changes to that list show through this
     * object.
     */
    public ReturnDto(ReturnResult result, String primitiveData, Entity objectData, List<? extends Entity> arrayData) {
        this.result = result;
        this.primitiveData = primitiveData;
        this.objectData = objectData;
        this.arrayData = arrayData;
    }
}
