/*
 * Groups general-area settings as a string-keyed map of PolicyEntity and a list of maps of
 * ConfigurationEntity. Both start as empty collections, and the getters hand back the field
 * objects themselves rather than copies, so callers fill and edit them in place.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EntityType(code = "GeneralAreaProfile")
public class GeneralAreaProfileEntity extends AbstractEntity {

    @FieldType("Policy")
    private Map<String, PolicyEntity> policyMap = new HashMap<String, PolicyEntity>();

    /**
     * Each list element is its own key-to-ConfigurationEntity map, so the same key may appear in
     * several elements without overwriting another.
     */
    @FieldType("Configuration")
    private List<Map<String, ConfigurationEntity>> configurationMapList = new ArrayList<>();

    /**
     * Configurationが格納されたListを取得します。
     *
     * @return ConfigurationクラスMap
     */
    public List<Map<String, ConfigurationEntity>> getConfigurationMapList() {
        return this.configurationMapList;
    }

    /**
     * Policyが格納されたMapを取得します。
     *
     * @return Policyクラス
     */
    public Map<String, PolicyEntity> getPolicyMap() {
        return this.policyMap;
    }
}
