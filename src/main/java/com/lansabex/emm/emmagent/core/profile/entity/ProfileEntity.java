/*
 * Represents one profile: identity fields, two pairs of settings areas and a list of triggers.
 * Each area exists in a legacy form (GeneralArea, KnoxArea) and an AE form (AEManagedDeviceArea,
 * AEManagedProfileArea), and all four are created empty. getGeneralArea and getKnoxAreaList pick
 * one form of each pair on every call by asking AndroidFeatures.sdkFeature.isSupported(). Both
 * forms are kept side by side, so filling only one leaves the other empty, and the selectors
 * return whichever one matches the current feature check.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;

import java.util.ArrayList;
import java.util.List;

/** プロファイルデータです。 **/
@EntityType(code = "Profile")
public class ProfileEntity extends AbstractEntity {

    /* 従来のProfile情報 */
    @FieldType("Id")
    @DeltaPrimaryKey
    private String id;
    @FieldType("Name")
    private String name;
    @FieldType("Description")
    private String profileDescription;
    @FieldType("UpdateTime")
    private String updateTime;
    /**
     * Returned by getGeneralArea only while sdkFeature reports unsupported.
     */
    @FieldType("GeneralArea")
    private GeneralAreaProfileEntity legacyGeneralArea = new GeneralAreaProfileEntity();
    /**
     * Returned by getKnoxAreaList only while sdkFeature reports unsupported.
     */
    @FieldType("KnoxArea")
    private List<KnoxAreaProfileEntity> legacyKnoxAreaList = new ArrayList<>();

    /* AE時のProfile情報 */
    @FieldType("AEManagedDeviceArea")
    private GeneralAreaProfileEntity managedDeviceArea = new GeneralAreaProfileEntity();
    /**
     * getManagedProfileArea returns this list directly, while getKnoxAreaList returns it only when
     * sdkFeature is supported.
     */
    @FieldType("AEManagedProfileArea")
    private List<KnoxAreaProfileEntity> managedProfileArea = new ArrayList<>();

    /* Trigger情報 */
    @FieldType("Trigger")
    private List<TriggerProfileEntity> triggerList = new ArrayList<>();

    /**
     * ProfileのDescriptionを取得します。
     *
     * @return Description
     */
    @SuppressWarnings("unused")
    private String getProfileDescription() {
        return this.profileDescription;
    }

    /**
     * @param id プロファイルID
     **/
    private void setId(final String id) {
        this.id = id;
    }

    /**
     * @param name プロファイル名
     **/
    private void setName(final String name) {
        this.name = name;
    }

    /**
     * @param profileDescription プロファイルの説明
     **/
    private void setProfileDescription(final String profileDescription) {
        this.profileDescription = profileDescription;
    }

    /**
     * @param triggerList トリガー設定
     **/
    private void setTriggerList(final List<TriggerProfileEntity> triggerList) {
        this.triggerList = triggerList;
    }

    /**
     * @param updateTime 更新時間
     **/
    private void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * @param legacyGeneralArea 従来の全体設定
     **/
    public void setLegacyGeneralArea(final GeneralAreaProfileEntity legacyGeneralArea) {
        // A replacement shows up through getGeneralArea only while sdkFeature is unsupported; a
        // null argument would then be returned as is.
        this.legacyGeneralArea = legacyGeneralArea;
    }

    /**
     * @param legacyKnoxAreaList 従来のKnox設定
     **/
    public void setLegacyKnoxAreaList(final List<KnoxAreaProfileEntity> legacyKnoxAreaList) {
        // A replacement shows up through getKnoxAreaList only while sdkFeature is unsupported.
        this.legacyKnoxAreaList = legacyKnoxAreaList;
    }
    /**
     * @param managedDeviceArea AE時の全体設定
     **/
    public void setManagedDeviceArea(final GeneralAreaProfileEntity managedDeviceArea) {
        // Takes effect through getGeneralArea only when sdkFeature is supported.
        this.managedDeviceArea = managedDeviceArea;
    }

    /**
     * @param managedProfileArea AE時のKnox設定
     **/
    public void setManagedProfileArea(final List<KnoxAreaProfileEntity> managedProfileArea) {
        // Takes effect through getKnoxAreaList only when sdkFeature is supported, but
        // getManagedProfileArea returns it in either case.
        this.managedProfileArea = managedProfileArea;
    }

    /**
     * ProfileのIDを取得します。
     *
     * @return ID
     */
    public String getId() {
        return this.id;
    }

    /**
     * ProfileのNameを取得します。
     *
     * @return Name
     */
    public String getName() {
        return this.name;
    }

    /**
     * AE時は ManagedDeviceArea を、それ以外は従来の GeneralArea を返します。
     *
     * @return GeneralAreaプロファイル
     */
    public GeneralAreaProfileEntity getGeneralArea() {
        // The check runs on each call, not once at construction. For example, if isSupported() is
        // true, managedDeviceArea is returned even when only legacyGeneralArea holds policies, so
        // the caller sees an empty area.
        return AndroidFeatures.sdkFeature.isSupported() ? this.managedDeviceArea : this.legacyGeneralArea;
    }

    /**
     * AE時は ManagedProfileArea を、それ以外は従来の KnoxArea を返します。
     *
     * @return KnoxAreaプロファイル
     */
    public List<KnoxAreaProfileEntity> getKnoxAreaList() {
        // Chooses between the lists with the same per-call check as getGeneralArea, and returns
        // the chosen list itself rather than a copy.
        return AndroidFeatures.sdkFeature.isSupported() ? this.managedProfileArea : this.legacyKnoxAreaList;
    }

    /**
     * ManagedProfileAreaを取得します。
     *
     * @return  ManagedProfileAreaプロファイル
     */
    public List<KnoxAreaProfileEntity> getManagedProfileArea() {
        // Ignores the feature check, unlike getKnoxAreaList.
        return this.managedProfileArea;
    }

    /**
     * プロファイルのトリガ内容を取得します。
     *
     * @return TriggerProfileデータ
     */
    public List<TriggerProfileEntity> getTriggerList() {
        // Returns the live trigger list; entries added by callers stay in this profile.
        return this.triggerList;
    }

    /**
     * ProfileのUpdateTimeを取得します。
     *
     * @return UpdateTime
     */
    public String getUpdateTime() {
        return this.updateTime;
    }
}
