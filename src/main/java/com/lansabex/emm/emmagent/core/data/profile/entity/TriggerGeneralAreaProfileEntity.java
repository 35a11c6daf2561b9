/*
 * Holds the policies for a trigger's general area as a String-keyed map of PolicyEntity values;
 * TriggerProfileEntity keeps one instance for its legacy general area and one for its managed
 * device area. The map starts empty, and setPolicyMap swaps in the caller's map by reference.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntity;

import java.util.HashMap;
import java.util.Map;

@EntityType(code = "TriggerGeneralAreaProfile")
public class TriggerGeneralAreaProfileEntity extends AbstractEntity {
    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/

    @FieldType("Policy")
    private Map<String, PolicyEntity> policyMap;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public TriggerGeneralAreaProfileEntity() {
        this.policyMap = new HashMap<String, PolicyEntity>();
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    public Map<String, PolicyEntity> getPolicyMap() {
        // Returns the live map; if setPolicyMap stored null, this returns null.
        return policyMap;
    }

    public void setPolicyMap(Map<String, PolicyEntity> policyMap) {
        // After this call the caller and this entity share the same map object.
        this.policyMap = policyMap;
    }
}
