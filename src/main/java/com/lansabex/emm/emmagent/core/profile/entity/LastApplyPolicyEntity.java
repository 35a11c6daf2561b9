/*
 * Wraps a string-keyed map of LastPolicyEntity, each of which holds its own string-to-string map,
 * which gives a two-level lookup of last-applied policy values. The map starts empty, and
 * setLastApplyPolicyMap swaps in the caller's map object, which the getter then returns directly.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

import java.util.HashMap;
import java.util.Map;

@EntityType(code = "LastApplyPolicyEntity")
public class LastApplyPolicyEntity extends AbstractEntity {

    @FieldType("LastApplyPolicy")
    private Map<String, LastPolicyEntity> lastApplyPolicyMap = new HashMap<String, LastPolicyEntity>();

    /** Policyが格納されたMapを取得します。
     * @return Policyクラス
     */
    public Map<String, LastPolicyEntity> getLastApplyPolicyMap() {
        return this.lastApplyPolicyMap;
    }

    /**
     * @param lastApplyPolicyMap セットする lastApplyPolicyMap
     */
    public void setLastApplyPolicyMap(final Map<String, LastPolicyEntity> lastApplyPolicyMap) {
        // A null argument is stored as is and returned by the getter afterwards.
        this.lastApplyPolicyMap = lastApplyPolicyMap;
    }

}
