/*
 * Holds kiosk screen-saver contents as a list of content ids plus one KioskContentType, each keyed
 * by FieldType.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.kiosk;

import AGENT.kiosk.KioskContentType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

import java.util.List;

@EntityType(code = "KioskScreenSaverContents")
public class KioskScreenSaverContentsEntity extends AbstractEntity {
    /**
     * Both fields have getters only, since no setter is declared in this class, so each reads null
     * until it is assigned.
     */
    @FieldType("KioskContentIds")
    private List<String> ids;
    @FieldType("KioskContentType")
    private KioskContentType type;

    public List<String> getIds() {
        return ids;
    }

    public KioskContentType getType() {
        return type;
    }
}
