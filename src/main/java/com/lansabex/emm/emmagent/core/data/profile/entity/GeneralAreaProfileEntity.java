/*
 * Groups the policy and configuration data for one general area of a profile: a String-keyed map
 * of PolicyEntity values and a list of String-keyed ConfigurationEntity maps. The constructor
 * creates both containers empty and this class has no setters, so the getters never return null.
 * They hand back the live objects, which callers fill or read in place.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EntityType(code = "GeneralAreaProfile")
public class GeneralAreaProfileEntity extends AbstractEntity {
    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/

    @FieldType("Policy")
    private Map<String, PolicyEntity> policyMap;

    /**
     * Each list element is a separate map, so the same key can appear in more than one element;
     * element order is the order of insertion into the ArrayList.
     */
    @FieldType("Configuration")
    private List<Map<String, ConfigurationEntity>> configurationMapList;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public GeneralAreaProfileEntity() {
        this.policyMap = new HashMap<String, PolicyEntity>();
        this.configurationMapList = new ArrayList<Map<String, ConfigurationEntity>>();
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    public List<Map<String, ConfigurationEntity>> getConfigurationMapList() {
        return this.configurationMapList;
    }

    public Map<String, PolicyEntity> getPolicyMap() {
        return this.policyMap;
    }
}
