package com.lansabex.emm.emmagent.service.knox.policy.containerdataexchange;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

import java.util.List;

/**
 * The entity of the container data exchange policy.
 */
@KnoxPolicyEntityType(code = "ContainerDataExchange", priority = 16)
public class ContainerDataExchangePolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * Contacts and calendar sync are lists of strings, while the move and copy-paste settings are
     * single strings.
     */
    @FieldType("AllowContactsSyncData")
    private List<String> allowContactsSyncData;

    @FieldType("AllowCalendarSyncData")
    private List<String> allowCalendarSyncData;

    /**
     * Moving files to the container and moving them to the owner are two independent fields; each
     * must be set on its own.
     */
    @FieldType("AllowMoveFileToContainer")
    private String allowMoveFileToContainer;

    @FieldType("AllowMoveFileToOwner")
    private String allowMoveFileToOwner;

    @FieldType("AllowMoveAppToContainer")
    private String allowMoveAppToContainer;

    /**
     * No default is applied anywhere in this class, so a missing value stays null.
     */
    @FieldType("AllowCrossProfileCopyPaste")
    private String allowCrossProfileCopyPaste;

    /**
     * Gets allowMoveFileToOwner from the entity.
     *
     * @return allowMoveFileToOwner
     */
    public String getAllowMoveFileToOwner() {
        return allowMoveFileToOwner;
    }

    /**
     * Sets allowCalendarSyncData to the entity.
     *
     * @param allowCalendarSyncData the allowCalendarSyncData to set
     */
    public void setAllowCalendarSyncData(List<String> allowCalendarSyncData ) {
        // The list is kept as given, not copied, so later changes by the caller show through this
        // entity; null leaves the setting unset.
        this.allowCalendarSyncData = allowCalendarSyncData;
    }

    /**
     * Sets allowContactsSyncData to the entity.
     *
     * @param allowContactsSyncData the allowContactsSyncData to set
     */
    public void setAllowContactsSyncData(List<String> allowContactsSyncData ) {
        this.allowContactsSyncData = allowContactsSyncData;
    }

    /**
     * Sets allowCrossProfileCopyPaste to the entity.
     *
     * @param allowCrossProfileCopyPaste the allowCrossProfileCopyPaste to set
     */
    public void setAllowCrossProfileCopyPaste(String allowCrossProfileCopyPaste) {
        this.allowCrossProfileCopyPaste = allowCrossProfileCopyPaste;
    }

    /**
     * Sets allowMoveAppToContainer to the entity.
     *
     * @param allowMoveAppToContainer the allowMoveAppToContainer to set
     */
    public void setAllowMoveAppToContainer(String allowMoveAppToContainer) {
        this.allowMoveAppToContainer = allowMoveAppToContainer;
    }

    /**
     * Sets allowMoveFileToContainer to the entity.
     *
     * @param allowMoveFileToContainer the allowMoveFileToContainer to set
     */
    public void setAllowMoveFileToContainer(String allowMoveFileToContainer) {
        this.allowMoveFileToContainer = allowMoveFileToContainer;
    }

    /**
     * Sets allowMoveFileToOwner to the entity.
     *
     * @param value the allowMoveFileToOwner to set
     */
    public void setAllowMoveFileToOwner(String value) {
        // Stores the value directly, the same way as the other setters.
        this.allowMoveFileToOwner = value;
    }


    /**
     * Get Allow Calendar SyncData
     * @return allowCalendarSyncData
     */
    public List<String> getAllowCalendarSyncData() {
        // Returns the stored list itself, not a copy, and null when it was never set.
        return allowCalendarSyncData;
    }

    /**
     * Get AllowContacts Sync Data
     * @return  allowContactsSyncData
     */
    public List<String> getAllowContactsSyncData() {
        return allowContactsSyncData;
    }


    /**
     * Get Allow Cross Profile CopyPaste.
     * @return allowCrossProfileCopyPaste
     */
    public String getAllowCrossProfileCopyPaste() {
        return allowCrossProfileCopyPaste;
    }

    /**
     * Get Allow Move AppTo Container.
     * @return allowMoveAppToContainer
     */
    public String getAllowMoveAppToContainer() {
        return allowMoveAppToContainer;
    }

    /**
     * Get Allow MoveFile ToContainer.
     * @return allowMoveFileToContainer
     */
    public String getAllowMoveFileToContainer() {
        return allowMoveFileToContainer;
    }



}
