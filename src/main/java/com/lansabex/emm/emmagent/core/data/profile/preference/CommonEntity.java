/*
 * Groups thirteen preference sections into one entity with the code "Common". Each section sits in
 * a field labelled by @FieldType with a short code such as "App" or "Profile", and that code often
 * differs from the Java field name. Every field starts with a fresh instance or an empty list, so
 * the getters return non-null values unless a setter is later given null. The class only holds and
 * hands out these section objects and adds no logic of its own.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.appintegrity.AppIntegrityEntity;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "Common")
public class CommonEntity extends AbstractEntity {

    /**
     * This section is the only list, and it has no setter, so callers can change it only through
     * the list that getAppIntegrityList returns.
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
     * The label is "App", not the class name, and the same holds for "Content" and "PrivacyPolicy"
     * below, so a field's label cannot be derived from its field or class name.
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
    private ContentPreferenceEntity contentPreferenceEntity = new ContentPreferenceEntity();
    @FieldType("PrivacyPolicy")
    private PrivacyPolicyReAgreeEntity privacyPolicyReAgreeEntity = new PrivacyPolicyReAgreeEntity();
    @FieldType("KaiSetting")
    private KaiSettingEntity kaiSettingEntity = new KaiSettingEntity();

    /**
     * Returns the held list itself, so adding or removing items through the result changes this
     * entity's state directly.
     */
    public List<AppIntegrityEntity> getAppIntegrityList() {
        return appIntegrityList;
    }

    public AppPreferenceEntity getAppPreferenceEntity() {
        return appPreferenceEntity;
    }

    public ContentPreferenceEntity getContentPreferenceEntity() {
        return contentPreferenceEntity;
    }

    public DirectBootEntity getDirectBootEntity() {
        return directBootEntity;
    }

    public InventorySchedulerEntity getInventorySchedulerEntity() {
        return inventorySchedulerEntity;
    }

    public KaiSettingEntity getKaiSettingEntity() {
        return kaiSettingEntity;
    }

    public KeepAliveEntity getKeepAliveEntity() {
        return keepAliveEntity;
    }

    public KnoxManageAgentUpdateEntity getKnoxManageAgentUpdateEntity() {
        return knoxManageAgentUpdateEntity;
    }

    public NetworkUsageEntity getNetworkUsageEntity() {
        return networkUsageEntity;
    }

    public PrivacyPolicyReAgreeEntity getPrivacyPolicyReAgreeEntity() {
        return privacyPolicyReAgreeEntity;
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
     * Setters replace the whole section object and do not check for null, so passing null makes
     * the matching getter return null instead of the default instance.
     */
    public void setAppPreferenceEntity(AppPreferenceEntity appPreferenceEntity) {
        this.appPreferenceEntity = appPreferenceEntity;
    }

    public void setContentPreferenceEntity(ContentPreferenceEntity contentPreferenceEntity) {
        this.contentPreferenceEntity = contentPreferenceEntity;
    }

    public void setDirectBootEntity(DirectBootEntity directBootEntity) {
        this.directBootEntity = directBootEntity;
    }

    public void setInventorySchedulerEntity(InventorySchedulerEntity inventorySchedulerEntity) {
        this.inventorySchedulerEntity = inventorySchedulerEntity;
    }

    public void setKaiSettingEntity(KaiSettingEntity kaiSettingEntity) {
        this.kaiSettingEntity = kaiSettingEntity;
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

    public void setPrivacyPolicyReAgreeEntity(PrivacyPolicyReAgreeEntity privacyPolicyReAgreeEntity) {
        this.privacyPolicyReAgreeEntity = privacyPolicyReAgreeEntity;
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
}
