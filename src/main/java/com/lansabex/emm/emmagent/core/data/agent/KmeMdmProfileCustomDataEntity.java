/*
 * Carries a tenant id, a tenant type and an allow-modify-user-id value as strings, and appears
 * nested in UmcAppPayloadEntity; the getters return whatever trimFields last left, so values read
 * before it runs may still carry spaces.
 */
package com.lansabex.emm.emmagent.core.data.agent;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "KmeMdmProfileCustomData")
public class KmeMdmProfileCustomDataEntity extends AbstractEntity {

    /**
     * Kept as a string, so its value is neither checked nor converted to a boolean in this class.
     */
    @FieldType("allowModifyUserId")
    private String allowModifyUserId;
    /**
     * These keys start with a capital ('TenantId', 'TenantType'), while allowModifyUserId's key
     * starts lowercase.
     */
    @FieldType("TenantId")
    private String tenantId;
    @FieldType("TenantType")
    private String tenantType;

    /**
     * Each non-null field is trimmed in place; a missing TenantId stays null rather than becoming
     * empty.
     */
    public void trimFields() {
        if (tenantId != null) {
            tenantId = tenantId.trim();
        }
        if (tenantType != null) {
            tenantType = tenantType.trim();
        }
        if (allowModifyUserId != null) {
            allowModifyUserId = allowModifyUserId.trim();
        }
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantType() {
        return tenantType;
    }

    public String getAllowModifyUserId() {
        return allowModifyUserId;
    }
}
