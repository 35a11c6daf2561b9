/*
 * Carries six string keys and ids for the DeactivateKlmLicense function, each annotated with
 * DoNotLogViewRule alongside its FieldType label. Values enter only through the six-argument
 * constructor and leave through getters. Because there are no setters, an instance keeps exactly
 * the values it was built with.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.license;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "DeactivateKlmLicense")
public class DeactivateKlmLicenseFunctionEntity extends FunctionEntity {

    @FieldType("KlmKey")
    @DoNotLogViewRule
    private String klmKey;

    @FieldType("KmId")
    @DoNotLogViewRule
    private String kmId;

    @FieldType("KmKey")
    @DoNotLogViewRule
    private String kmKey;

    @FieldType("KwsId")
    @DoNotLogViewRule
    private String kwsId;

    @FieldType("KwsKey")
    @DoNotLogViewRule
    private String kwsKey;
    
    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;
    
    /**
     * Leaves all six strings null, and no setter exists to change them afterwards.
     */
    public DeactivateKlmLicenseFunctionEntity(){
        
    }

    public String getFullPermissionKey() {
        return fullPermissionKey;
    }

    public String getKlmKey() {
        return klmKey;
    }

    public String getKmId() {
        return kmId;
    }

    public String getKmKey() {
        return kmKey;
    }

    public String getKwsId() {
        return kwsId;
    }

    public String getKwsKey() {
        return kwsKey;
    }

    /**
     * Assigns the arguments in declaration order. Because every parameter is a String, swapping
     * two of them, for example kmId and kmKey, still compiles and silently stores the wrong
     * values.
     */
    public DeactivateKlmLicenseFunctionEntity(String klmKey, String kmId, String kmKey, String kwsId, String kwsKey, String fullPermissionKey) {
        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.fullPermissionKey = fullPermissionKey;
    }
}
