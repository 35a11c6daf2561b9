/*
 * Keeps the initial Knox policies as a string-keyed map of KnoxPolicyEntity that starts empty. The
 * map carries both DoNotSendToClientViewRule and DoNotCompareViewRule, and getPolicyMap returns
 * that same map object, so entries added through it stay in this entity.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;

import java.util.HashMap;
import java.util.Map;

/** 初期のKnox Policyを保管するEntityです。 */
@EntityType(code = "InitialKnoxPolicy")
public class InitialKnoxPolicyEntity extends AbstractEntity {

    /** 諸設定 **/
    @FieldType("Policy")
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    private Map<String, KnoxPolicyEntity> policyMap = new HashMap<String, KnoxPolicyEntity>();

    /** Policyが格納されたMapを取得します。
     * @return Policyクラス
     */
    public Map<String, KnoxPolicyEntity> getPolicyMap() {
        return this.policyMap;
    }
}
