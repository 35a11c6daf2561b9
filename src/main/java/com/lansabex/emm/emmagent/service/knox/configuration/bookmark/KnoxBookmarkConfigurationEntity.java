/*
 * Holds one Knox bookmark setting: a comment, a URL and a urlAdded value, with getters only for
 * the first two. The class is final and is linked to KnoxBookmarkConfigurationInventoryEntity
 * through its annotation. The annotation also declares installPriority=1 and advancedLicense=true.
 */
package com.lansabex.emm.emmagent.service.knox.configuration.bookmark;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.service.knox.inventory.configuration.bookmark.KnoxBookmarkConfigurationInventoryEntity;

@KnoxConfigurationEntityType(code="KnoxBookmarkConfiguration", inventoryCls=KnoxBookmarkConfigurationInventoryEntity.class, advancedLicense=true, installPriority=1)
public final class KnoxBookmarkConfigurationEntity extends AbstractKnoxConfigurationEntity {
	@FieldType("Comment")
	private String comment;

	@FieldType("Url")
	private String url;
	
    /**
     * Marked both not to be sent to the server and not to be compared, and no getter in this class
     * returns it.
     */
    @FieldType("UrlAdded")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
	private String urlAdded;

	/**
	 * Always returns SILENT_CASE_1, whatever the field values. The certificate and Exchange
	 * entities return SILENT_CASE_2 instead.
	 */
	@Override
	public InstallCase getInstallCase() {
		return InstallCase.SILENT_CASE_1;
	}

	public String getComment() {
		return this.comment;
    }

	public String getUrl() {
		return this.url;
    }
}
