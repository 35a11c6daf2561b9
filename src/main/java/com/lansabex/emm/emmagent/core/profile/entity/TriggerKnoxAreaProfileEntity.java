/*
 * Holds one trigger Knox-area entry: a string ID, which is the field tagged @DeltaPrimaryKey, and
 * a string-keyed map of KnoxPolicyEntity that starts empty. Nothing in this class assigns id, so a
 * plain new instance reports null from getId, and policies go in through the live map that
 * getPolicyMap returns.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;

import java.util.HashMap;
import java.util.Map;

@EntityType(code = "TriggerKnoxAreaProfile")
public class TriggerKnoxAreaProfileEntity extends AbstractEntity {

    @FieldType("Id")
    @DeltaPrimaryKey
    private String id;

    @FieldType("Policy")
    private Map<String, KnoxPolicyEntity> policyMap = new HashMap<String, KnoxPolicyEntity>();

    /**
     * IDを取得します。
     *
     * @return ID
     */
    public String getId() {
        return this.id;
    }

    /**
     * Policyが格納されたMapを取得します。
     *
     * @return Policyクラス
     */
    public Map<String, KnoxPolicyEntity> getPolicyMap() {
        return this.policyMap;
    }

}
