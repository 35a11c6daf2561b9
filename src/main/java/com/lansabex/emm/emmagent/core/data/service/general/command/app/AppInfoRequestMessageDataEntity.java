/*
 * Request body for the AppInfo command. It carries only a package name, set through the
 * one-argument constructor, and declares no getter or setter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "AppInfoRequestMessageData")
public class AppInfoRequestMessageDataEntity extends AbstractEntity {

    @FieldType("PackageName")
    private String packageName;

    /**
     * Leaves packageName null.
     */
    public AppInfoRequestMessageDataEntity() {}

    public AppInfoRequestMessageDataEntity(String packageName) {
        this.packageName = packageName;
    }
}
