/*
 * Holds the tenant id, tenant type and allowModifyUserId value from the MDM profile custom data,
 * all as strings keyed by @FieldType. trimFields normalises them in place, and the getters return
 * the stored values as they are.
 */
package com.lansabex.emm.emmagent.core.agent.kme;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * MDM 프로필의 tenant 정보
 */
@EntityType(code = "KmeMdmProfileCustomData")
public class KmeMdmProfileCustomDataEntity extends AbstractEntity {

    @FieldType("TenantId")
    private String tenantId;
    @FieldType("TenantType")
    private String tenantType;
    /**
     * This value is kept as a raw string rather than a boolean, so callers must interpret its text
     * themselves.
     */
    @FieldType("allowModifyUserId")
    private String allowModifyUserId;

    public String getTenantId() {
        return tenantId;
    }

    /**
     * Trims each non-null field and leaves nulls as they are. A second call changes nothing
     * further.
     */
    public void trimFields() {
        if (null != tenantId) {
            tenantId = tenantId.trim();
        }

        if (null != tenantType) {
            tenantType = tenantType.trim();
        }

        if (null != allowModifyUserId) {
            allowModifyUserId = allowModifyUserId.trim();
        }
    }

    public String getTenantType() {
        return tenantType;
    }

    public String getAllowModifyUserId() {
        return allowModifyUserId;
    }
}
