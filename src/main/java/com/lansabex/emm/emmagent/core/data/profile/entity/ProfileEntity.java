/*
 * Models a whole profile: identity fields (id, name, description, update time), a trigger list,
 * and two parallel sets of areas. One set is a legacy general area and Knox area list; the other
 * is an Android Enterprise managed device area and managed profile area list. The constructor
 * fills every container, so none starts null. getGeneralArea and getKnoxAreaList read
 * DeviceMode.INSTANCE on each call and return the Android Enterprise pair when it reports
 * enterprise mode, otherwise the legacy pair, so the same entity reads differently depending on
 * the device mode at call time.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import AGENT.device.DeviceMode;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "Profile")
public class ProfileEntity extends AbstractEntity {
    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/

    @DeltaPrimaryKey
    @FieldType("Id")
    private String id;

    @FieldType("Name")
    private String name;

    @FieldType("Description")
    private String profileDescription;

    @FieldType("UpdateTime")
    private String updateTime;

    @FieldType("GeneralArea")
    private GeneralAreaProfileEntity legacyGeneralArea;

    @FieldType("KnoxArea")
    private List<KnoxAreaProfileEntity> legacyKnoxAreaList;

    @FieldType("AEManagedDeviceArea")
    private GeneralAreaProfileEntity managedDeviceArea;

    @FieldType("AEManagedProfileArea")
    private List<KnoxAreaProfileEntity> managedProfileArea;

    @FieldType("Trigger")
    private List<TriggerProfileEntity> triggerList;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public ProfileEntity() {
        // Both area pairs are built up front, so whichever pair the mode-based getters pick is
        // non-null unless a setter later stores null.
        this.legacyGeneralArea = new GeneralAreaProfileEntity();
        this.legacyKnoxAreaList = new ArrayList<KnoxAreaProfileEntity>();
        this.managedDeviceArea = new GeneralAreaProfileEntity();
        this.managedProfileArea = new ArrayList<KnoxAreaProfileEntity>();
        this.triggerList = new ArrayList<TriggerProfileEntity>();
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    /***
     * Returns the general area matching the current device mode.
     * 
     * @return {@link GeneralAreaProfileEntity} instance.
     */
    public GeneralAreaProfileEntity getGeneralArea() {
        // Example: in enterprise mode this returns the object last given to setManagedDeviceArea,
        // otherwise the one given to setLegacyGeneralArea; data put into one area is not visible
        // through the other.
        if (DeviceMode.INSTANCE.isAndroidEnterprise()) return this.managedDeviceArea;
        else
            return this.legacyGeneralArea;
    }

    /***
     * Returns the Knox area list matching the current device mode.
     * 
     * @return list of {@link KnoxAreaProfileEntity} instances.
     */

    public List<KnoxAreaProfileEntity> getKnoxAreaList() {
        // The result can change between calls if the device mode changes, so a caller that loops
        // over the list should hold the returned reference instead of calling this again.
        if (DeviceMode.INSTANCE.isAndroidEnterprise()) return this.managedProfileArea;
        else
            return this.legacyKnoxAreaList;
    }

    /**
     * Returns the managed profile list whatever the device mode is, unlike getKnoxAreaList.
     */
    public List<KnoxAreaProfileEntity> getManagedProfileArea() {
        return this.managedProfileArea;
    }

    public List<TriggerProfileEntity> getTriggerList() {
        return this.triggerList;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * The setters store the given reference without copying it or checking it for null.
     */
    public void setLegacyGeneralArea(GeneralAreaProfileEntity legacyGeneralArea) {
        this.legacyGeneralArea = legacyGeneralArea;
    }

    public void setLegacyKnoxAreaList(List<KnoxAreaProfileEntity> legacyKnoxAreaList) {
        this.legacyKnoxAreaList = legacyKnoxAreaList;
    }

    public void setManagedDeviceArea(GeneralAreaProfileEntity managedDeviceArea) {
        this.managedDeviceArea = managedDeviceArea;
    }

    public void setManagedProfileArea(List<KnoxAreaProfileEntity> managedProfileArea) {
        this.managedProfileArea = managedProfileArea;
    }
    
    /**
     * The private accessors and setters below can be called only from inside this class.
     */
    private String getProfileDescription() {
        return this.profileDescription;
    }
    
    public String getId() {
        return this.id;
    }
    
    public String getName() {
        return this.name;
    }
    private void setTriggerList(List<TriggerProfileEntity> triggerList) {
        this.triggerList = triggerList;
    }
    
    private void setId(String id) {
        this.id = id;
    }
    
    private void setName(String name) {
        this.name = name;
    }
    
    private void setProfileDescription(String profileDescription) {
        this.profileDescription = profileDescription;
    }
    
    private void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
