/*
 * Holds four string resources under the "Resource" code: two notification icon colours and a
 * content prefix in English and in Korean.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "Resource")
public class ResourceEntity extends AbstractEntity {

    @FieldType("EventNotificationIconColor")
    private String eventNotificationIconColor;
    /**
     * The "_en" and "_ko" suffixes in these labels become "En" and "Ko" in the field names, while
     * the labels keep the underscore.
     */
    @FieldType("LiteEventOnContentsPrefix_en")
    private String liteEventOnContentsPrefixEn;
    @FieldType("LiteEventOnContentsPrefix_ko")
    private String liteEventOnContentsPrefixKo;
    @FieldType("SecurityAlertNotificationIconColor")
    private String securityAlertNotificationIconColor;
}
