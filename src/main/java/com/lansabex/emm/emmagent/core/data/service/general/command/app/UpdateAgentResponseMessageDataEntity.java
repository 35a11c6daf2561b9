/*
 * Response body for UpdateAgentCommandEntity, carrying a download URL and a list of app integrity
 * entries, each readable only through its Lombok getter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.profile.appintegrity.AppIntegrityEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@EntityType(code = "UpdateAgentResponseMessageData")
public class UpdateAgentResponseMessageDataEntity extends AbstractEntity {
    
    /**
     * Has no initializer, so it stays null until set, unlike the integrity list below; it alone
     * carries DoNotLogViewRule.
     */
    @FieldType("DownloadUrl")
    @Getter
    @DoNotLogViewRule
    private String downloadUrl;
    
    /**
     * Starts as an empty ArrayList, so getAppIntegrityList returns an empty list rather than null
     * when no entries are set.
     */
    @FieldType("AppIntegrity")
    @Getter
    private List<AppIntegrityEntity> appIntegrityList = new ArrayList<>();
}
