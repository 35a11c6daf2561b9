/*
 * Carries the key and id strings for the function code DeactivateKlmLicense. All six are set
 * together by the six-argument constructor and exposed only through getters, so the entity cannot
 * be changed once built. Every field carries DoNotLogViewRule next to its FieldType name.
 */
package com.lansabex.emm.emmagent.service.general.function.license;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@FunctionEntityType(code = "DeactivateKlmLicense")
public class DeactivateKlmLicenseFunctionEntity extends FunctionEntity {

    @FieldType(value = "KlmKey")
    @DoNotLogViewRule
    private String klmKey;

    @FieldType(value = "KmId")
    @DoNotLogViewRule
    private String kmId;

    @FieldType(value = "KmKey")
    @DoNotLogViewRule
    private String kmKey;

    @FieldType(value = "KwsId")
    @DoNotLogViewRule
    private String kwsId;

    @FieldType(value = "KwsKey")
    @DoNotLogViewRule
    private String kwsKey;

    @FieldType(value = "FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    /**
     * Leaves all six strings null, and with no setters they stay null.
     */
    public DeactivateKlmLicenseFunctionEntity() {
        super();
    }

    /**
     * Arguments are assigned in parameter order, and the omitted super() call is inserted
     * implicitly, so the superclass is set up as in the no-argument form. Since all six parameters
     * are Strings, swapping two of them still compiles, so callers must keep this order.
     */
    public DeactivateKlmLicenseFunctionEntity(String klmKey,
                                              String kmId,
                                              String kmKey,
                                              String kwsId,
                                              String kwsKey,
                                              String fullPermissionKey) {
        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.fullPermissionKey = fullPermissionKey;
    }

    public String getKwsId() {
        return kwsId;
    }

    public String getKwsKey() {
        return kwsKey;
    }

    public String getFullPermissionKey() {
        return fullPermissionKey;
    }

    public String getKlmKey() {
        return this.klmKey;
    }

    public String getKmId() {
        return kmId;
    }

    public String getKmKey() {
        return kmKey;
    }

}
