/*
 * Holds one String-keyed map of KnoxPolicyEntity values under the InitialKnoxPolicy entity code.
 * The map starts empty in the constructor and there is no setter, so it is never null when read
 * through this class, and getPolicyMap gives every caller the same live map.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntity;

import java.util.HashMap;
import java.util.Map;

@EntityType(code = "InitialKnoxPolicy")
public class InitialKnoxPolicyEntity extends AbstractEntity {
    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/

    @FieldType("Policy")
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    private Map<String, KnoxPolicyEntity> policyMap;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public InitialKnoxPolicyEntity() {
        // A HashMap keeps no iteration order and allows one null key, so code that walks these
        // policies must not rely on insertion order.
        this.policyMap = new HashMap<String, KnoxPolicyEntity>();
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    public Map<String, KnoxPolicyEntity> getPolicyMap() {
        // Returns the field itself, so entries a caller adds or removes change this entity.
        return this.policyMap;
    }
}
