/*
 * Holds four display resource strings: a prefix for lite event content in English and in Korean,
 * and colours for the security-alert and event notification icons. The class declares no accessors
 * or initializers, so every field begins as null.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "Resource")
public class ResourceEntity extends AbstractEntity {

    @FieldType("LiteEventOnContentsPrefix_en")
    private String liteEventOnContentsPrefixEn;

    @FieldType("LiteEventOnContentsPrefix_ko")
    private String liteEventOnContentsPrefixKo;

    @FieldType("SecurityAlertNotificationIconColor")
    private String securityAlertNotificationIconColor;

    @FieldType("EventNotificationIconColor")
    private String eventNotificationIconColor;
}
