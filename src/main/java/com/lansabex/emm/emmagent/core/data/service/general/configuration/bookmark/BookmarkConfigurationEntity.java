/*
 * Holds one bookmark configuration (comment, shortcut image id, type and URL), installed with
 * priority 2 and paired with BookmarkConfigurationInventoryEntity. The class is final, and its
 * install case depends on both the platform API level and the bookmark type.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.bookmark;

import AGENT.bookmark.BookmarkType;
import AGENT.configuration.InstallCase;

import android.os.Build;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.BookmarkConfigurationInventoryEntity;

@ConfigurationEntityType(
    inventoryCls = BookmarkConfigurationInventoryEntity.class,
    code = "BookmarkConfiguration",
    installPriority = 2)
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
   * Has no getter and carries DoNotCompareViewRule and DoNotSendToServerViewRule.
   */
  @FieldType(value = "UrlAdded")
  @DoNotCompareViewRule
  @DoNotSendToServerViewRule
  private String urlAdded;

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

  @Override
  public InstallCase getInstallCase() {
    // At API level 26 and above, type BOOKMARK gives SILENT_CASE_1 and any other type, including
    // null, gives NON_SILENT; below 26, every type gives SILENT_CASE_1. For example, SDK_INT 25
    // with a non-BOOKMARK type still returns SILENT_CASE_1.
    if (Build.VERSION.SDK_INT >= 26) {
      if (type == BookmarkType.BOOKMARK) {
        return InstallCase.SILENT_CASE_1;
      } else {
        return InstallCase.NON_SILENT;
      }
    } else {
      return InstallCase.SILENT_CASE_1;
    }
  }
}
