/*
 * Holds a String-keyed map of LastPolicyEntity values under the field code LastApplyPolicy. The
 * constructor starts it as an empty HashMap. setLastApplyPolicyMap swaps in the caller's map by
 * reference, so after that call both sides share one map, and passing null makes the getter return
 * null.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

import java.util.HashMap;
import java.util.Map;

@EntityType(code = "LastApplyPolicyEntity")
public class LastApplyPolicyEntity extends AbstractEntity {
    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/

    @FieldType("LastApplyPolicy")
    private Map<String, LastPolicyEntity> lastApplyPolicyMap;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public LastApplyPolicyEntity() {
        this.lastApplyPolicyMap = new HashMap<String, LastPolicyEntity>();
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    public Map<String, LastPolicyEntity> getLastApplyPolicyMap() {
        // Returns the live map, so callers can add or remove entries directly without going
        // through the setter.
        return this.lastApplyPolicyMap;
    }

    public void setLastApplyPolicyMap(Map<String, LastPolicyEntity> map) {
        this.lastApplyPolicyMap = map;
    }
}
