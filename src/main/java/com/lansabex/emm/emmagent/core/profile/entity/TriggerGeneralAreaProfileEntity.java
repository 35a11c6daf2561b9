/*
 * Holds a trigger's general-area policies as a string-keyed map of PolicyEntity, created empty.
 * setPolicyMap replaces the map reference outright and getPolicyMap returns the current one, so a
 * caller that keeps the passed map sees later changes made through the getter.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity;

import java.util.HashMap;
import java.util.Map;

@EntityType(code = "TriggerGeneralAreaProfile")
public class TriggerGeneralAreaProfileEntity extends AbstractEntity {

    @FieldType("Policy")
    private Map<String, PolicyEntity> policyMap = new HashMap<String, PolicyEntity>();

    /**
     * Policyが格納されたMapを取得します。
     *
     * @return Policyクラス
     */
    public Map<String, PolicyEntity> getPolicyMap() {
        return this.policyMap;
    }

    public void setPolicyMap(final Map<String, PolicyEntity> policyMap) {
        this.policyMap = policyMap;
    }

}
