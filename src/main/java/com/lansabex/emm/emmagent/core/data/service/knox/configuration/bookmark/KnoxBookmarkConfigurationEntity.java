/*
 * Describes a Knox bookmark configuration holding a comment and a URL, tied to
 * KnoxBookmarkConfigurationInventoryEntity for inventory, with install priority 1 and the
 * advanced-license flag set.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.configuration.bookmark;

import AGENT.install.InstallCase;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration.KnoxBookmarkConfigurationInventoryEntity;

@KnoxConfigurationEntityType(code = "KnoxBookmarkConfiguration", advancedLicense = true,
    inventoryCls = KnoxBookmarkConfigurationInventoryEntity.class, installPriority = 1)
public final class KnoxBookmarkConfigurationEntity extends AbstractKnoxConfigurationEntity {

    @FieldType("Comment")
    private String comment;
    
    @FieldType("Url")
    private String url;
    
    /**
     * Excluded from comparison and from what is sent to the server, and this class has no getter
     * or setter for it.
     */
    @FieldType("UrlAdded")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    private String urlAdded;

    public KnoxBookmarkConfigurationEntity() {}

    public String getComment() {
        return comment;
    }

    public String getUrl() {
        return url;
    }
    
    /**
     * Always SILENT_CASE_1, whatever the fields hold; the certificate and Exchange entities return
     * SILENT_CASE_2.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_1;
    }

}
