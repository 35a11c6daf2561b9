/*
 * Holds one bookmark setting under the code BookmarkConfiguration with install priority 2, and
 * chooses its install case from the bookmark type and the Android SDK level. Its annotation sets
 * no modification mode.
 */
package com.lansabex.emm.emmagent.service.general.configuration.bookmark;

import android.os.Build;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.bookmark.BookmarkConfigurationInventoryEntity;

@ConfigurationEntityType(code = "BookmarkConfiguration", installPriority = 2,
        inventoryCls = BookmarkConfigurationInventoryEntity.class)
public final class BookmarkConfigurationEntity extends AbstractConfigurationEntity {
    @FieldType(value = "Comment")
    private String comment;
    @FieldType(value = "ShortcutImageId")
    private String shortcutImageId;
    @FieldType(value = "BookmarkType")
    private BookmarkType type;
    @FieldType(value = "Url")
    private String url;
    /**
     * Marked both as not sent to the server and as not compared, and no getter in this class reads
     * it.
     */
    @FieldType(value = "UrlAdded")
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    private String urlAdded;

    @Override
    public InstallCase getInstallCase() {
        // SDK 26 or higher combined with any type other than BOOKMARK gives NON_SILENT, and every
        // other case gives SILENT_CASE_1. For example, a null type on SDK 28 passes the != test
        // and is NON_SILENT, while any type on SDK 25 is silent.
        return Build.VERSION.SDK_INT >= 26 && this.type != BookmarkType.BOOKMARK
                ? InstallCase.NON_SILENT
                : InstallCase.SILENT_CASE_1;
    }

    public String getComment() {
        return comment;
    }

    public String getShortcutImageId() {
        return shortcutImageId;
    }

    public BookmarkType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
