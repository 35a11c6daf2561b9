/*
 * Holds a String-keyed map of PolicyEntity values under the field code InitialPolicy, not the
 * Policy code used by the general-area classes. The map is created empty and has no setter, so it
 * is never null when read through this class.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntity;

import java.util.HashMap;
import java.util.Map;

@EntityType(code = "InitialPolicy")
public class InitialPolicyEntity extends AbstractEntity {
    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/

    @FieldType("InitialPolicy")
    private Map<String, PolicyEntity> policyMap;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public InitialPolicyEntity() {
        this.policyMap = new HashMap<String, PolicyEntity>();
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    public Map<String, PolicyEntity> getPolicyMap() {
        // Callers get the live map: entries put into it become part of this entity, and clearing
        // it empties the entity's policies.
        return this.policyMap;
    }
}
