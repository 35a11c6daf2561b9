/*
 * Holds one Knox area of a trigger: an id, the only field here marked DeltaPrimaryKey, and a
 * String-keyed map of KnoxPolicyEntity values. TriggerProfileEntity keeps lists of these for its
 * legacy and managed profile areas.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntity;

import java.util.HashMap;
import java.util.Map;

@EntityType(code = "TriggerKnoxAreaProfile")
public class TriggerKnoxAreaProfileEntity extends AbstractEntity {
    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/

    @DeltaPrimaryKey
    @FieldType("Id")
    private String id;

    @FieldType("Policy")
    private Map<String, KnoxPolicyEntity> policyMap;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public TriggerKnoxAreaProfileEntity() {
        // Only the map is created here; the id stays null because this class has no setter or
        // constructor argument for it.
        this.policyMap = new HashMap<String, KnoxPolicyEntity>();
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    public String getId() {
        return this.id;
    }

    public Map<String, KnoxPolicyEntity> getPolicyMap() {
        // Returns the live map, which callers fill in place because this class has no setter for
        // it.
        return this.policyMap;
    }
}
