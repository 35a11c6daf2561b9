/*
 * Holds the counts of audit outcomes as strings, each set separately. AuditInventoryEntity writes
 * one summary for the general area and one for each Knox area profile.
 */
package com.lansabex.emm.emmagent.service.general.inventory.audit;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "AuditSummary")
public class AuditSummaryEntity extends AbstractEntity {

    @FieldType("FailureCount")
    private String failureCount;
    @FieldType("NotSupportCount")
    private String notSupportCount;
    @FieldType("SuccessCount")
    private String successCount;
    /**
     * The counts are strings, so nothing here checks that they are numeric or that the other
     * counts add up to the total.
     */
    @FieldType("TotalCount")
    private String totalCount;
    @FieldType("UnknownCount")
    private String unknownCount;
	
	public void setFailureCount(String failureCount) {
		this.failureCount = failureCount;
	}
	
	public void setNotSupportCount(String notSupportCount) {
		this.notSupportCount = notSupportCount;
	}
	
	public void setSuccessCount(String successCount) {
		this.successCount = successCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public void setUnknownCount(String unknownCount) {
		this.unknownCount = unknownCount;
	}
}
