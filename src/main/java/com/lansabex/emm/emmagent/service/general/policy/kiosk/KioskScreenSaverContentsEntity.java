/*
 * Describes kiosk screen-saver content as a list of content ids plus one ContentType shared by all
 * of them, registered under the entity code "KioskScreenSaverContents" and exposed read-only
 * through getters.
 */
package com.lansabex.emm.emmagent.service.general.policy.kiosk;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.content.ContentType;

import java.util.List;

@EntityType(code = "KioskScreenSaverContents")
public class KioskScreenSaverContentsEntity extends AbstractEntity {

    /**
     * Null until filled, and the getter returns this same list object, not a copy.
     */
    @FieldType("KioskContentIds")
    private List<String> ids;

    @FieldType("KioskContentType")
    private ContentType type;

    public List<String> getIds() {
        return ids;
    }

    public ContentType getType() {
        return type;
    }
}
