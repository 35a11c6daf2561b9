/*
 * Keeps the initial general policies as a string-keyed map of PolicyEntity, created empty along
 * with the entity; getPolicyMap returns the field itself, so callers add and remove entries
 * directly on it.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 初期のPolicyを保管するEntityです。<br>
 */
@EntityType(code = "InitialPolicy")
public class InitialPolicyEntity extends AbstractEntity {

    /** 諸設定 **/
    @FieldType("InitialPolicy")
    private Map<String, PolicyEntity> policyMap = new HashMap<String, PolicyEntity>();

    /** Policyが格納されたMapを取得します。
     * @return Policyクラス
     */
    public Map<String, PolicyEntity> getPolicyMap() {
        return this.policyMap;
    }
}
