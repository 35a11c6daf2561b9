/*
 * Groups the agent's common profile settings into one object: a list of app integrity entries plus
 * ten single preference entities, each held in a field tagged with a @FieldType key. Every field
 * starts out filled with an empty instance or an empty list, so a freshly built object returns
 * non-null from each getter until a setter replaces a value. The accessors only read or swap
 * references; no method copies, validates or combines the sub-entities.
 */
package com.lansabex.emm.emmagent.core.profile.common;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.AppPreferenceEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.ContentEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.DirectBootEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.InventorySchedulerEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.KeepAliveEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.KnoxManageAgentUpdateEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.NetworkUsageEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.ProfileEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.ResourceEntity;
import com.lansabex.emm.emmagent.core.profile.common.preference.UnenrollmentEntity;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "Common")
public class CommonEntity extends AbstractEntity {

    /**
     * Starts as an empty ArrayList and has no setter, so the entity keeps this one list instance
     * for its whole life and entries change only through the list itself.
     */
    @FieldType("AppIntegrity")
    private List<AppIntegrityEntity> appIntegrityList = new ArrayList<>();

    @FieldType("KeepAlive")
    private KeepAliveEntity keepAliveEntity = new KeepAliveEntity();

    @FieldType("Unenrollment")
    private UnenrollmentEntity unenrollmentEntity = new UnenrollmentEntity();

    @FieldType("InventoryScheduler")
    private InventorySchedulerEntity inventorySchedulerEntity = new InventorySchedulerEntity();

    @FieldType("Resource")
    private ResourceEntity resourceEntity = new ResourceEntity();

    @FieldType("NetworkUsage")
    private NetworkUsageEntity networkUsageEntity = new NetworkUsageEntity();

    /**
     * The key here is "App" even though the type is AppPreferenceEntity; AppIntegrityEntity also
     * uses "App", for its appType field.
     */
    @FieldType("App")
    private AppPreferenceEntity appPreferenceEntity = new AppPreferenceEntity();

    @FieldType("Profile")
    private ProfileEntity profileEntity = new ProfileEntity();

    @FieldType("DirectBoot")
    private DirectBootEntity directBootEntity = new DirectBootEntity();

    @FieldType("KnoxManageAgentUpdate")
    private KnoxManageAgentUpdateEntity knoxManageAgentUpdateEntity = new KnoxManageAgentUpdateEntity();

    @FieldType("Content")
    private ContentEntity contentEntity = new ContentEntity();

    /**
     * Returns the stored reference itself, so changes made to the returned KeepAliveEntity show
     * through this CommonEntity.
     */
    public KeepAliveEntity getKeepAliveEntity() {
        return keepAliveEntity;
    }

    public KnoxManageAgentUpdateEntity getKnoxManageAgentUpdateEntity() {
        return knoxManageAgentUpdateEntity;
    }

    public NetworkUsageEntity getNetworkUsageEntity() {
        return networkUsageEntity;
    }

    public ProfileEntity getProfileEntity() {
        return profileEntity;
    }

    public ResourceEntity getResourceEntity() {
        return resourceEntity;
    }

    public UnenrollmentEntity getUnenrollmentEntity() {
        return unenrollmentEntity;
    }

    /**
     * Stores the argument as given with no null check; after passing null, getAppPreferenceEntity
     * returns null instead of the default empty instance.
     */
    public void setAppPreferenceEntity(AppPreferenceEntity appPreferenceEntity) {
        this.appPreferenceEntity = appPreferenceEntity;
    }

    public void setContentEntity(ContentEntity contentEntity) {
        this.contentEntity = contentEntity;
    }

    public void setDirectBootEntity(DirectBootEntity directBootEntity) {
        this.directBootEntity = directBootEntity;
    }

    public void setInventorySchedulerEntity(InventorySchedulerEntity inventorySchedulerEntity) {
        this.inventorySchedulerEntity = inventorySchedulerEntity;
    }

    public void setKeepAliveEntity(KeepAliveEntity keepAliveEntity) {
        this.keepAliveEntity = keepAliveEntity;
    }

    public void setKnoxManageAgentUpdateEntity(KnoxManageAgentUpdateEntity knoxManageAgentUpdateEntity) {
        this.knoxManageAgentUpdateEntity = knoxManageAgentUpdateEntity;
    }

    public void setNetworkUsageEntity(NetworkUsageEntity networkUsageEntity) {
        this.networkUsageEntity = networkUsageEntity;
    }

    public void setProfileEntity(ProfileEntity profileEntity) {
        this.profileEntity = profileEntity;
    }

    public void setResourceEntity(ResourceEntity resourceEntity) {
        this.resourceEntity = resourceEntity;
    }

    public void setUnenrollmentEntity(UnenrollmentEntity unenrollmentEntity) {
        this.unenrollmentEntity = unenrollmentEntity;
    }

    /**
     * Hands out the live list, not a copy: adding or removing AppIntegrityEntity items on the
     * result changes this entity's contents, and with no setter this is the only way to fill it.
     */
    public List<AppIntegrityEntity> getAppIntegrityList() {
        return appIntegrityList;
    }

    public AppPreferenceEntity getAppPreferenceEntity() {
        return appPreferenceEntity;
    }

    public ContentEntity getContentEntity() {
        return contentEntity;
    }

    public DirectBootEntity getDirectBootEntity() {
        return directBootEntity;
    }

    public InventorySchedulerEntity getInventorySchedulerEntity() {
        return inventorySchedulerEntity;
    }
}
