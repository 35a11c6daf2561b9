/*
 * Holds the Knox container data exchange policy: two package-name lists for calendar and contacts
 * sync, and four string flags for cross-profile copy-paste and for moving apps and files between
 * owner and container. Each field is bound by @FieldType to a key of the same name, and the class
 * is registered under code "ContainerDataExchange" with priority 16. Accessors only store and
 * return values; nothing here checks or converts them.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.containerdataexchange;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

import java.util.List;

/**
 * Container Data Exchange
 */
@KnoxPolicyEntityType(code = "ContainerDataExchange", priority = 16)
public class ContainerDataExchangePolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * List of packages for which calendar sync is enabled.
     */
    @FieldType("AllowCalendarSyncData")
    private List<String> allowCalendarSyncData;

    /**
     * List of packages for which contact sync is enabled.
     */
    @FieldType("AllowContactsSyncData")
    private List<String> allowContactsSyncData;

    /**
     * Key for cross-profile copy and paste, kept as an unparsed String like the other flags in
     * this class.
     */
    @FieldType("AllowCrossProfileCopyPaste")
    private String allowCrossProfileCopyPaste;

    /**
     * Allows an application to move to Container
     */
    @FieldType("AllowMoveAppToContainer")
    private String allowMoveAppToContainer;

    /**
     * Allows a file from Owner to move to Container
     */
    @FieldType("AllowMoveFileToContainer")
    private String allowMoveFileToContainer;

    /**
     * Allows a file from Container to move to Owner
     */
    @FieldType("AllowMoveFileToOwner")
    private String allowMoveFileToOwner;

    /**
     * Both list getters return the stored list itself, not a copy, so a caller that edits it
     * changes this entity; the result is null until the setter is called.
     */
    public List<String> getAllowCalendarSyncData() {
        return allowCalendarSyncData;
    }

    public List<String> getAllowContactsSyncData() {
        return allowContactsSyncData;
    }

    public String getAllowCrossProfileCopyPaste() {
        return allowCrossProfileCopyPaste;
    }

    public String getAllowMoveAppToContainer() {
        return allowMoveAppToContainer;
    }

    public String getAllowMoveFileToContainer() {
        return allowMoveFileToContainer;
    }

    public String getAllowMoveFileToOwner() {
        return allowMoveFileToOwner;
    }

    /**
     * List setters keep the caller's reference, so later edits to the passed list show up here
     * too.
     */
    public void setAllowCalendarSyncData(List<String> allowCalendarSyncData) {
        this.allowCalendarSyncData = allowCalendarSyncData;
    }

    public void setAllowContactsSyncData(List<String> allowContactsSyncData) {
        this.allowContactsSyncData = allowContactsSyncData;
    }

    public void setAllowCrossProfileCopyPaste(String allowCrossProfileCopyPaste) {
        this.allowCrossProfileCopyPaste = allowCrossProfileCopyPaste;
    }

    public void setAllowMoveAppToContainer(String allowMoveAppToContainer) {
        this.allowMoveAppToContainer = allowMoveAppToContainer;
    }

    public void setAllowMoveFileToContainer(String allowMoveFileToContainer) {
        this.allowMoveFileToContainer = allowMoveFileToContainer;
    }

    public void setAllowMoveFileToOwner(String allowMoveFileToOwner) {
        this.allowMoveFileToOwner = allowMoveFileToOwner;
    }
}
