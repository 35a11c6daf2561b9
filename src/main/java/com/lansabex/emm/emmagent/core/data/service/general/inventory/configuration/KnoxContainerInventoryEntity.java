/*
 * Reports the container areas on the device as the inventory entry "KnoxContainer", with area
 * AreaType.ALL. Besides the KnoxAreaProfileEntity list returned by getConfigurationValue, it holds
 * compensation and login-data fields marked DoNotSendToServerViewRule, plus a request date and an
 * install state. Lombok generates getters and setters for every field, except that the list's
 * getter is turned off; the list still has a setter and can be replaced.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.configuration.ConfigurationList;
import AGENT.inventory.InventoryCategory;
import AGENT.state.InstallState;
import AGENT.area.AreaType;
import AGENT.option.CollectInstalledAppsOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.profile.entity.KnoxAreaProfileEntity;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@InventoryEntityType(code = "KnoxContainer", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.ALL)
public class KnoxContainerInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<KnoxAreaProfileEntity> {
    @FieldType("CompensateState")
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption compensateState;

    @FieldType("CompensateTargetId")
    @DoNotSendToServerViewRule
    private String compensateTargetId;

    /**
     * The FieldType key is "DateKnoxDataSent" while the Java field is named loginDataDateViaWiFi;
     * the annotation carries the key, not the field name.
     */
    @FieldType("DateKnoxDataSent")
    @DoNotSendToServerViewRule
    private String loginDataDateViaWiFi;

    @FieldType("LoginDataViaCrossProfileIntentFilter")
    @DoNotSendToServerViewRule
    private String loginDataViaCrossProfileIntentFilter;

    /**
     * Has no initial value, so this list is null until its setter runs.
     */
    @FieldType("LoginDataViaWiFi")
    @DoNotSendToServerViewRule
    private List<String> loginDataViaWiFi;

    @FieldType("RequestDate")
    private String requestDate;

    // Read through getConfigurationValue()
    @Getter(AccessLevel.NONE)
    @FieldType("KnoxArea")
    private ConfigurationList<KnoxAreaProfileEntity> list = new ConfigurationList<>();

    @FieldType("UnauthorizedContainerInstalled")
    private InstallState unauthorizedContainerInstalled;

    @Override
    public ConfigurationList<KnoxAreaProfileEntity> getConfigurationValue() {
        return list;
    }

    /**
     * Ignores its argument; list contents are reached through getConfigurationValue, and
     * getConfigurationEntity returns null.
     */
    @Override
    public void setConfigurationEntity(KnoxAreaProfileEntity entity) {

    }

    @Override
    public KnoxAreaProfileEntity getConfigurationEntity() {
        return null;
    }
}
