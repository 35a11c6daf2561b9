/*
 * Holds one set of last-applied policy values as plain string keys and values, starting empty.
 * setPolicyMap replaces the whole map reference, and getPolicyMap returns whichever map is
 * currently stored, without copying it.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

import java.util.HashMap;
import java.util.Map;

@EntityType(code = "LastPolicyEntity")
public class LastPolicyEntity extends AbstractEntity {

    @FieldType("LastPolicy")
    private Map<String, String> policyMap = new HashMap<String, String>();

    /** Policyが格納されたMapを取得します。
     * @return Policyクラス
     */
    public Map<String, String> getPolicyMap() {
        return this.policyMap;
    }

    /**
     * @param policyMap セットする policyMap
     */
    public void setPolicyMap(final Map<String, String> policyMap) {
        this.policyMap = policyMap;
    }

}
