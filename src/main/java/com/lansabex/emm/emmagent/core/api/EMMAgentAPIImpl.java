/*
 * Implements the agent's API calls. Each call looks up configurations, inventories, policies,
 * triggers, Knox containers or enrollment state through AgentController's managers, and answers
 * with a serialized ReturnDto string. Most methods build a ReturnDto with a default or failing
 * result code and update or replace it as checks pass. They throw ApiException only to jump to a
 * catch that logs it and falls through to makeResultString. That helper is the common exit: it
 * serializes without fields covered by DoNotSendToClientViewRule and turns any serialization
 * failure into ResultHelper's unexpected-error string. Calls that need the caller's package read
 * Binder's calling uid, so they depend on being inside an incoming binder call.
 */
package com.lansabex.emm.emmagent.core.api;

import AGENT.exception.ApiException;
import AGENT.knox.KnoxAreaProfileProvider;
import AGENT.util.IntParser;
import AGENT.entity.EntityFormatter;
import AGENT.entity.SerializationConfig;
import AGENT.task.BackgroundTask;
import AGENT.text.StringUtils;
import AGENT.trigger.AppEventDirection;
import AGENT.trigger.AppEventSource;

import android.content.Intent;
import android.os.Binder;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.content.ContentCategory;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity;
import com.lansabex.emm.emmagent.core.profile.entity.TriggerProfileEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyScope;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.KnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.support.EmmException;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import appcontext.ContextHolder;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import deviceadmin.DeviceAdminHelper;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LogEntry;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;
import com.lansabex.emm.emmagent.kiosk.settings.ui.main.KioskSettingMainActivity;
import com.lansabex.emm.emmagent.service.general.function.app.StartKioskSettingFunctionEntity;
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity;
import com.lansabex.emm.emmagent.service.general.policy.enrollment.EnrollmentPolicyEntity;
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskSettingEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMMAgentAPIImpl extends AbstractApiStub {

    /**
     * Holds a list of one-entry maps from configuration type to Knox configuration, so several
     * configurations of the same type each keep their own type key; getKnoxConfigurationMap fills
     * it and sets it as ReturnDto object data.
     */
    public static class KnoxConfigurationMapEntity extends AbstractEntity {
        @FieldType("KnoxConfigurationMap")
        final List<Map<String, KnoxConfigurationEntity>> entries = new ArrayList<Map<String, KnoxConfigurationEntity>>();
    }

    /**
     * Same list-of-one-entry-maps layout as the Knox variant, filled by getConfigurationMap with
     * general configurations, so repeated type keys can sit side by side in one answer.
     */
    public static class ConfigurationMapEntity extends AbstractEntity {
        @FieldType("ConfigurationMap")
        final List<Map<String, ConfigurationEntity>> entries = new ArrayList<Map<String, ConfigurationEntity>>();
    }

    /**
     * Holds one Knox policy per requested type code; asking for the same type twice writes the
     * same key again, so each type appears once in the serialized map.
     */
    private static class KnoxPolicyMapEntity extends AbstractEntity {
        @FieldType("KnoxPolicyMap")
        public Map<String, KnoxPolicyEntity> policies = new HashMap<String, KnoxPolicyEntity>();

        KnoxPolicyMapEntity() {}
    }

    /**
     * Holds one general policy per requested type code for getPolicyMap; a HashMap accepts null
     * values, so a scope lookup that yields no policy still leaves its type key in the map.
     */
    private static class PolicyMapEntity extends AbstractEntity {
        @FieldType("PolicyMap")
        public Map<String, PolicyEntity> policies = new HashMap<String, PolicyEntity>();

        PolicyMapEntity() {}
    }

    /**
     * Maps each requested category to its inventory; getInventoryMap attaches it to the answer
     * only after every category has resolved.
     */
    private static class InventoryMapEntity extends AbstractEntity {
        @FieldType("InventoryMap")
        public final Map<String, InventoryEntity> inventories = new HashMap<String, InventoryEntity>();
    }

    /**
     * 등록된 Configuration중 등록된 type과 일치하는 것을 넘겨줌
     *
     * @param type configuration type
     * @return configuration list
     */
    private List<ConfigurationEntity> getAllConfiguration(String type) {
        List<ConfigurationEntity> all = new ArrayList<>();

        // The type string is resolved to a registered configuration class. An unknown type and a
        // missing inventory both raise IllegalArgumentException, which getConfigurationMap and
        // getTrigger catch and report as INVALID_PARAMETERS with this message.
        Class configurationClass = AgentController.getClassRegistry().findConfigurationClass(type);
        if (configurationClass == null) {
            throw new IllegalArgumentException("Cannot find configuration with given type[" + type + "]");
        }

        // The cast relies on the inventory stored for a configuration class being a
        // ConfigurationInventoryEntity.
        ConfigurationInventoryEntity inventory = (ConfigurationInventoryEntity) AgentController.getInventoryManager()
                .getInventory(configurationClass);

        if (inventory == null) {
            throw new IllegalArgumentException("Cannot find configuration with given type[" + type + "]");
        }
        // References from the delta list are added to a new ArrayList, so callers can walk or
        // extend the returned list without changing the inventory's delta list object.
        DeltaList<ConfigurationEntity> configurations = (DeltaList<ConfigurationEntity>) inventory.getDeltaList();
        for (final ConfigurationEntity configuration : configurations) {
            all.add(configuration);
        }

        return all;
    }

    /**
     * knox 컨테이너에서 저장된 configuration 중 등록된 type과 일치하는 것을 넘겨줌
     *
     * @param type configuration type
     * @param containerId knox container id
     * @return knox configuration list
     */
    private List<KnoxConfigurationEntity> getAllKnoxConfiguration(String type, String containerId) {
        List<KnoxConfigurationEntity> all = new ArrayList<>();

        // Unlike getAllConfiguration, an unregistered type or a missing inventory yields an empty
        // list here, not an exception.
        Class configurationClass = AgentController.getClassRegistry().findConfigurationClass(type);
        if (configurationClass == null) {
            return all;
        }

        KnoxConfigurationInventoryEntity configInventory = (KnoxConfigurationInventoryEntity) AgentController.getInventoryManager()
                .getInventory(configurationClass);

        if (configInventory == null) {
            return all;
        }
        DeltaList<KnoxConfigurationEntity> configurations = (DeltaList<KnoxConfigurationEntity>) configInventory.getDeltaList();
        for (final KnoxConfigurationEntity configuration : configurations) {
            // containerId is the receiver of equals, so it must be non-null; configurations whose
            // container id differs or is null are skipped. Example: entries with container ids
            // "1", "2", "1" and containerId "1" give a list of two.
            if (containerId.equals(((AbstractKnoxConfigurationEntity) configuration).getKnoxContainerId())) {
                all.add(configuration);
            }
        }

        return all;
    }

    /**
     * Finds the package behind the current binder call. When the uid is shared by several
     * packages, the first package is used unless one of them is the dmmonitor package, which
     * always wins. Example: [a.b, com.lansabex.emm.dmmonitor] gives the dmmonitor name, [a.b, c.d]
     * gives a.b, and an empty array gives an empty string.
     */
    private String getCallingPackageName() {
        // Binder.getCallingUid names the caller only while a binder transaction is being handled;
        // outside one it returns this process's own uid.
        final int uid = Binder.getCallingUid();
        final String[] pkgs = DeviceAdminHelper.getPackageManager().getPackagesForUid(uid);
        final String appId;

        if (pkgs.length == 1) {
            appId = pkgs[0];
        } else if (pkgs.length > 1) {
            appId = pkgs[0];
            for (String pkg : pkgs) {
                if ("com.lansabex.emm.dmmonitor".equals(pkg)) {
                    return "com.lansabex.emm.dmmonitor";
                }
            }
        } else {
            appId = "";
        }
        return appId;
    }

    /**
     * Serializes the answer with fields covered by DoNotSendToClientViewRule left out. Any
     * EmmException or other Throwable during serialization is logged and replaced by
     * ResultHelper's unexpected-error string, so the caller still receives a response string.
     */
    static String makeResultString(final ReturnDto returnDto) {
        try {
            SerializationConfig config = SerializationConfig.create();
            config.exclude(DoNotSendToClientViewRule.class);
            return EntityFormatter.serialize(returnDto, config);
        } catch (EmmException e) {
            ErrorLogger.logError(e);
            return ResultHelper.returnUnexpectedError();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
            return ResultHelper.returnUnexpectedError();
        }
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String getConfigurationMap(@APIParam String[] types) {
        // The result starts as UNEXPECTED_ERROR and becomes SUCCESS only after a type has been
        // processed, so an empty types array answers UNEXPECTED_ERROR with no data.
        ReturnDto returnDto = new ReturnDto(ResultCode.UNEXPECTED_ERROR);
        ConfigurationMapEntity configs = new ConfigurationMapEntity();
        try {
            for (String type : types) {
                try {
                    List<ConfigurationEntity> all = getAllConfiguration(type);
                    for (final ConfigurationEntity entity : all) {
                        // Each configuration gets its own one-entry map keyed by the requested
                        // type. Example: types ["A","B"] with two A configurations and one B give
                        // entries [{A:a1},{A:a2},{B:b1}].
                        Map<String, ConfigurationEntity> map = new HashMap<>();
                        map.put(type, entity);
                        configs.entries.add(map);
                    }
                } catch (IllegalArgumentException cause) {
                    // The first failing type stops the loop. Entries gathered for earlier types
                    // stay set as object data, but the result becomes INVALID_PARAMETERS with the
                    // lookup's message.
                    returnDto.setResult(ResultCode.INVALID_PARAMETERS);
                    returnDto.setErrorMessage(cause.getMessage());
                    // This ApiException carries nothing; it only jumps to the outer catch, which
                    // logs it, after which the current returnDto is serialized.
                    throw new ApiException();
                }
                
                // The same configs object is set on every pass while its entries keep growing, so
                // the last successful pass carries everything collected.
                returnDto.setResult(ResultCode.SUCCESS);
                returnDto.setObjectData(configs);
            }
        } catch (ApiException e) {
            ErrorLogger.log(e);
        }

        return makeResultString(returnDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String getContentList(@APIParam String category) {
        // The category string is turned into a ContentCategory by EnumResolver, and the content
        // manager is asked for the contents of the calling package in that category.
        ReturnDto returnDto = new ReturnDto(ResultCode.SUCCESS);
        returnDto.setArrayData(AgentController.getContentManager()
                .listContents(getCallingPackageName(), EnumResolver.resolve(ContentCategory.class, category)));
        return makeResultString(returnDto);
    }

    @API(canExecuteBeforeEnrolled = true, permission = API.Permission.CLIENT_ONLY)
    @Override
    public String getDeviceId() {
        new ReturnDto();
        ProvisionInventoryEntity provisionInventory = AgentController.getInventoryManager().getInventory(ProvisionInventoryEntity.class);
        ReturnDto returnDto;
        // FAILED with a message when the provision inventory is absent or its device id is empty
        // by StringUtils.isEmpty; otherwise SUCCESS, with the device id passed as ReturnDto's
        // second constructor argument.
        if (provisionInventory == null) {
            returnDto = new ReturnDto(ResultCode.FAILED, null, null, null);
            returnDto.setErrorMessage("Provision inventory does not exists.");
            return makeResultString(returnDto);
        }
        if (!StringUtils.isEmpty(provisionInventory.getDeviceId())) {
            return makeResultString(new ReturnDto(ResultCode.SUCCESS, provisionInventory.getDeviceId(), null, null));
        } else {
            returnDto = new ReturnDto(ResultCode.FAILED, null, null, null);
            returnDto.setErrorMessage("Device ID does not exists.");
            return makeResultString(returnDto);
        }
    }

    @API(canExecuteBeforeEnrolled = true, permission = API.Permission.MANAGED)
    @Override
    public String getDeviceIdByTenantId(String tenantId) {
        ReturnDto returnDto = new ReturnDto(ResultCode.SUCCESS);

        // Once enrolled, the answer is exactly getDeviceId's, including its FAILED cases, and the
        // tenant manager is not consulted.
        if (AgentController.getEnrollment().isEnrolled()) {
            return this.getDeviceId();
        }

        // Before enrollment the tenant manager supplies the id. A null lookup turns the preset
        // SUCCESS into FAILED with a message; otherwise the id goes out as primitive data.
        String deviceId = AgentController.getTenantManager().findDeviceId(tenantId);

        if (deviceId == null) {
            returnDto.setResult(ResultCode.FAILED);
            returnDto.setErrorMessage("Device id does not exist.");
        } else {
            returnDto.setPrimitiveData(deviceId);
        }

        return makeResultString(returnDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    @Deprecated
    public String getInventory(@APIParam String category, @APIParam(optional = true) String uniqueKey) {
        ReturnDto retDto = null;
        try {
            // The category is resolved with findConfigurationClass, the same registry lookup used
            // for configuration types. Both failure branches fill retDto before throwing, so the
            // serialized answer carries FAILED and the matching message.
            Class inventoryClass = AgentController.getClassRegistry().findConfigurationClass(category);

            if (inventoryClass == null) {
                retDto = new ReturnDto(ResultCode.FAILED, null, null, null);
                retDto.setErrorMessage("Cannot find [" + category + "] inventory");
                throw new ApiException(retDto);
            }

            InventoryEntity inventory = (InventoryEntity) AgentController.getInventoryManager().getInventory(inventoryClass);
            if (inventory == null) {
                retDto = new ReturnDto(ResultCode.FAILED, null, null, null);
                retDto.setErrorMessage("[" + category + "] inventory doesn't exists.");
                throw new ApiException(retDto);
            }

            // The found inventory goes in ReturnDto's object slot with SUCCESS and no list.
            retDto = new ReturnDto(ResultCode.SUCCESS, null, inventory, null);
        } catch (ApiException ae) {
            ErrorLogger.log(ae);
        }

        return makeResultString(retDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String getInventoryMap(@APIParam String[] categories) {
        // Any failing category stops the loop before the map is attached, so the caller gets
        // either every requested inventory or none. An empty categories array skips the loop and
        // answers SUCCESS with an empty map.
        ReturnDto returnDto = new ReturnDto(ResultCode.UNEXPECTED_ERROR);
        InventoryMapEntity inventoryMap = new InventoryMapEntity();

        try {
            for (String category : categories) {
                Class inventoryClass = AgentController.getClassRegistry().findConfigurationClass(category);

                if (inventoryClass == null) {
                    // An unregistered category is reported as a caller error, INVALID_PARAMETERS,
                    // while a registered category with no stored inventory is reported as FAILED.
                    returnDto.setResult(ResultCode.INVALID_PARAMETERS);
                    returnDto.setErrorMessage("Cannot find Inventory with category[" + category + "].");
                    throw new ApiException();
                }

                InventoryEntity inventory = (InventoryEntity) AgentController.getInventoryManager()
                        .getInventory(inventoryClass);

                if (inventory == null) {
                    returnDto.setResult(ResultCode.FAILED);
                    returnDto.setErrorMessage("Cannot load Inventory data with category[" + category + "]");
                    throw new ApiException();
                }

                // A repeated category writes the same key again, so it appears once in the map.
                inventoryMap.inventories.put(category, inventory);
            }

            returnDto.setObjectData(inventoryMap);
            returnDto.setResult(ResultCode.SUCCESS);

        } catch (ApiException ae) {
            ErrorLogger.log(ae);
        }
        return makeResultString(returnDto);
    }

    /**
     * Because getAllKnoxConfiguration returns an empty list for unknown types, such types add no
     * entries instead of failing. As in getConfigurationMap, an empty types array leaves
     * UNEXPECTED_ERROR, and so does an omitted (null) one.
     */
    @API(permission = API.Permission.MANAGED)
    @Override
    public String getKnoxConfigurationMap(@APIParam String containerId, @APIParam(optional = true) String[] types) {
        ReturnDto returnDto = new ReturnDto(ResultCode.UNEXPECTED_ERROR);
        KnoxConfigurationMapEntity configs = new KnoxConfigurationMapEntity();
        if (types == null) {
            types = new String[0];
        }
        try {
            for (String type : types) {
                try {
                    // Only configurations whose container id equals containerId are collected; see
                    // getAllKnoxConfiguration for the filter and its empty-list cases.
                    List<KnoxConfigurationEntity> all = getAllKnoxConfiguration(type, containerId);
                    for (final KnoxConfigurationEntity entity : all) {
                        // Same one-entry-map layout as getConfigurationMap: each Knox
                        // configuration is wrapped in a map from the requested type to itself.
                        // Example: two matching configurations of type K give [{K:k1},{K:k2}].
                        Map<String, KnoxConfigurationEntity> map = new HashMap<>();
                        map.put(type, entity);
                        configs.entries.add(map);
                    }
                } catch (IllegalArgumentException cause) {
                    returnDto.setResult(ResultCode.INVALID_PARAMETERS);
                    returnDto.setErrorMessage(cause.getMessage());
                    throw new ApiException();
                }

                returnDto.setResult(ResultCode.SUCCESS);
                returnDto.setObjectData(configs);
            }
        } catch (ApiException e) {
            ErrorLogger.log(e);
        }

        return makeResultString(returnDto);
    }

    @API(permission = API.Permission.EMM_APP)
    @Override
    public String getKnoxContainer(@APIParam(optional = true) String containerId) {
        ReturnDto returnDto;

        try {
            // A non-null containerId selects the single-container answer: the container from
            // KnoxAreaProfileProvider.getContainer() goes in the object slot. A null containerId
            // lists every container from getContainers() in the list slot, with a null object.
            if (containerId != null) {
                KnoxAreaProfileEntity container = KnoxAreaProfileProvider.getContainer();

                // No container gives FAILED, with the requested id quoted in the message.
                if (container == null) {
                    returnDto = new ReturnDto(ResultCode.FAILED, null, null, null);
                    returnDto.setErrorMessage("KNOX Container with given id [" + containerId + "] does not exists.");
                } else {
                    List<KnoxAreaProfileEntity> dataList = null;
                    returnDto = new ReturnDto(ResultCode.SUCCESS, ResultHelper.SUCCESS, container, dataList);
                }

            } else {
                List<KnoxAreaProfileEntity> all = new ArrayList<>();
                for (KnoxAreaProfileEntity entity : KnoxAreaProfileProvider.getContainers()) {
                    all.add(entity);
                }
                KnoxAreaProfileEntity object = null;
                returnDto = new ReturnDto(ResultCode.SUCCESS, ResultHelper.SUCCESS, object, all);
            }

        } catch (IllegalArgumentException e) {
            ErrorLogger.log(e);
            returnDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
            returnDto.setErrorMessage(e.getMessage());
        }

        return makeResultString(returnDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String getKnoxPolicy(@APIParam String scope, @APIParam String type, @APIParam String currentContainerId, @APIParam(optional = true) String triggerId) {
        ReturnDto retDto = null;
        try {
            // The client id of the container from KnoxAreaProfileProvider.getContainer() is parsed
            // to an int by IntParser and keys the PROFILE, CURRENT and INITIAL lookups below.
            int clientId = IntParser.parseInt(KnoxAreaProfileProvider.getContainer().getClientId());
            Class policyClass = AgentController.getClassRegistry().findKnoxPolicyClass(type);

            if (policyClass == null) {
                retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
                retDto.setErrorMessage("Cannot find configuration with type[" + type + "]");
                throw new ApiException(retDto);
            }

            KnoxPolicyEntity policy;
            // When EnumResolver gives null for the scope, no lookup runs and the answer is SUCCESS
            // with a null policy, not an error.
            PolicyScope policyScope = EnumResolver.resolve(PolicyScope.class, scope);

            if (policyScope != null) {

                switch (policyScope) {
                    case PROFILE:
                        policy = AgentController.getKnoxPolicyManager().getProfilePolicy(clientId, policyClass);
                        break;
                    case CURRENT:
                        policy = AgentController.getKnoxPolicyManager().getCurrentPolicy(clientId, policyClass);
                        break;
                    case INITIAL:
                        policy = AgentController.getKnoxPolicyManager().getInitialPolicy(clientId, policyClass);
                        break;
                    case TRIGGER:
                        // TRIGGER is the only scope that needs triggerId and uses
                        // currentContainerId. It is also the only scope where a missing policy
                        // becomes FAILED; the other scopes return SUCCESS carrying whatever the
                        // manager gave, null included.
                        if (triggerId == null) {
                            retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS, null, null, null);
                            retDto.setErrorMessage("Trigger id was not given.");
                            throw new ApiException(retDto);
                        }

                        policy = AgentController.getTriggerManager().findKnoxPolicy(triggerId, currentContainerId,
                                policyClass);
                        if (policy == null) {
                            retDto = new ReturnDto(ResultCode.FAILED, null, null, null);
                            retDto.setErrorMessage("KNOX Policy with trigger id[" + triggerId + "] doesn't exists.");
                            throw new ApiException(retDto);
                        }
                        break;
                    default:
                        policy = null;
                        break;
                }
            } else {
                policy = null;
            }
            retDto = new ReturnDto(ResultCode.SUCCESS, null, policy, null);
        } catch (ApiException ae) {
            ErrorLogger.log(ae);
        }

        return makeResultString(retDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String getKnoxPolicyMap(String scope, String currentContainerId, String triggerId, String[] types) {
        ReturnDto retDto = null;

        // When the MANAGED area is not supported, the call answers NOT_SUPPORT before any argument
        // is examined.
        if (!AndroidFeatures.AreaSupport.isSupported(AreaType.MANAGED)) {
            retDto = new ReturnDto(ResultCode.NOT_SUPPORT);
            return makeResultString(retDto);
        }

        try {
            KnoxPolicyMapEntity policyMap = new KnoxPolicyMapEntity();

            PolicyScope policyScope = EnumResolver.resolve(PolicyScope.class, scope);
            // A null scope from EnumResolver skips every lookup and returns SUCCESS with an empty
            // map.
            if (policyScope != null) {
                // For TRIGGER, the trigger id is checked once up front, both for null and for an
                // existing trigger, so the loop below can use it for every type.
                if (PolicyScope.TRIGGER.equals(policyScope)) {
                    if (triggerId == null) {
                        retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
                        retDto.setErrorMessage("Given triggerId is null.");
                        // retDto is filled before the bare ApiException is thrown, so the
                        // INVALID_PARAMETERS answer and its message are what the catch lets
                        // through.
                        throw new ApiException();
                    }
                    if (AgentController.getTriggerManager().getTrigger(triggerId) == null) {
                        retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
                        retDto.setErrorMessage("Trigger with given ID[" + triggerId + "] doesn't exist.");
                        throw new ApiException();
                    }
                }

                // The container comes from getCurrentContainer(); currentContainerId is used only
                // in this error message and in the TRIGGER lookup inside the loop.
                KnoxAreaProfileEntity container = KnoxAreaProfileProvider.getCurrentContainer();
                if (container == null) {
                    retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
                    retDto.setErrorMessage("No KNOX container with id[" + currentContainerId + "] found.");
                    throw new ApiException();
                }

                int clientId = IntParser.parseInt(container.getClientId());

                // Types are resolved in order, and the first unknown one ends the call with
                // INVALID_PARAMETERS. Policies gathered before it are dropped, because the map is
                // only attached on the SUCCESS path.
                for (String type : types) {
                    Class policyClass = AgentController.getClassRegistry().findKnoxPolicyClass(type);
                    if (policyClass == null) {
                        retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
                        retDto.setErrorMessage("Cannot find PolicyEntity with given code [" + type + "].");
                        throw new ApiException(retDto);
                    }

                    // Each type gets whatever the manager returns for the scope, including null,
                    // so a missing policy leaves a null entry under its type rather than an error.
                    switch (policyScope) {
                        case PROFILE:
                            policyMap.policies.put(type, AgentController.getKnoxPolicyManager().getProfilePolicy(clientId, policyClass));
                            break;
                        case CURRENT:
                            policyMap.policies.put(type, AgentController.getKnoxPolicyManager().getCurrentPolicy(clientId, policyClass));
                            break;
                        case INITIAL:
                            policyMap.policies.put(type, AgentController.getKnoxPolicyManager().getInitialPolicy(clientId, policyClass));
                            break;
                        case TRIGGER:
                            policyMap.policies.put(type, AgentController.getTriggerManager().findKnoxPolicy(triggerId, currentContainerId, policyClass));
                            break;
                        default:
                            break;
                    }
                }
            }
            retDto = new ReturnDto(ResultCode.SUCCESS, null, policyMap, null);
        } catch (ApiException ae) {
            ErrorLogger.log(ae);
        }

        return makeResultString(retDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String getPolicy(@APIParam String scope, @APIParam String type, @APIParam(optional = true) String triggerId) {
        ReturnDto retDto = null;
        try {
            // General policies use findPolicyClass and the policy manager, which take no client
            // id, unlike the Knox lookups.
            Class policyClass = AgentController.getClassRegistry().findPolicyClass(type);

            if(policyClass == null) {
                retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
                retDto.setErrorMessage("Cannot find PolicyEntity with given code [" + type + "].");
                throw new ApiException(retDto);
            }

            PolicyEntity policy;

            PolicyScope policyScope = EnumResolver.resolve(PolicyScope.class, scope);

            // As with Knox policies, a scope EnumResolver cannot resolve leads to SUCCESS with a
            // null policy.
            if (policyScope != null) {

                switch (policyScope) {
                    case PROFILE:
                        policy = AgentController.getPolicyManager().getProfilePolicy(policyClass);
                        break;
                    case CURRENT:
                        policy = AgentController.getPolicyManager().getCurrentPolicy(policyClass);
                        break;
                    case INITIAL:
                        policy = AgentController.getPolicyManager().getInitialPolicy(policyClass);
                        break;
                    case TRIGGER:
                        // Without triggerId, this variant answers UNEXPECTED_ERROR with no
                        // message. With one, the trigger manager's result is passed through as is,
                        // with no FAILED case for an absent policy.
                        if (triggerId == null) {
                            retDto = new ReturnDto(ResultCode.UNEXPECTED_ERROR, null, null, null);
                            throw new ApiException();
                        }

                        policy = AgentController.getTriggerManager().findPolicy(triggerId, policyClass);
                        break;
                    default:
                        policy = null;
                        break;
                }
            } else {
                policy = null;
            }
            retDto = new ReturnDto(ResultCode.SUCCESS, null, policy, null);
        } catch (ApiException ae) {
            ErrorLogger.log(ae);
        }

        return makeResultString(retDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String getPolicyMap(String scope, @APIParam(optional = true) String triggerId, String[] types) {
        ReturnDto retDto = null;
        try {
            PolicyMapEntity policyMap = new PolicyMapEntity();

            // Same flow as getKnoxPolicyMap, minus the area-support check and the container
            // lookup. The trigger is validated once for TRIGGER, types are resolved in order with
            // the first unknown type aborting, and a null scope gives SUCCESS with an empty map.
            PolicyScope policyScope = EnumResolver.resolve(PolicyScope.class, scope);
            if (policyScope != null) {
                if (PolicyScope.TRIGGER.equals(policyScope)) {
                    if (triggerId == null) {
                        retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
                        retDto.setErrorMessage("Given triggerId is null.");
                        throw new ApiException();
                    }
                    if (AgentController.getTriggerManager().getTrigger(triggerId) == null) {
                        retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
                        retDto.setErrorMessage("Trigger with given ID[" + triggerId + "] doesn't exist.");
                        throw new ApiException();
                    }
                }
                for (String type : types) {
                    // A lookup that returns null for a known type is stored as a null value under
                    // that type, as in the Knox variant.
                    Class policyClass = AgentController.getClassRegistry().findPolicyClass(type);
                    if(policyClass == null) {
                        retDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
                        retDto.setErrorMessage("Cannot find PolicyEntity with given code [" + type + "].");
                        throw new ApiException(retDto);
                    }
                    
                    switch (policyScope) {
                        case PROFILE:
                            policyMap.policies.put(type, AgentController.getPolicyManager().getProfilePolicy(policyClass));
                            break;
                        case CURRENT:
                            policyMap.policies.put(type, AgentController.getPolicyManager().getCurrentPolicy(policyClass));
                            break;
                        case INITIAL:
                            policyMap.policies.put(type, AgentController.getPolicyManager().getInitialPolicy(policyClass));
                            break;
                        case TRIGGER:
                            policyMap.policies.put(type,
                                    AgentController.getTriggerManager().findPolicy(triggerId, policyClass));
                            break;
                        default:
                            break;
                    }
                }
            }
            retDto = new ReturnDto(ResultCode.SUCCESS, null, policyMap, null);
        } catch (ApiException ae) {
            ErrorLogger.log(ae);
        }

        return makeResultString(retDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String getServerPublicKey(String serverId) {
        ReturnDto returnDto = new ReturnDto(ResultCode.SUCCESS);
        // The provision inventory is required here: its server public key is read directly and
        // returned as primitive data with SUCCESS.
        ProvisionInventoryEntity inventory = AgentController.getInventoryManager().getInventory(ProvisionInventoryEntity.class);

        String key = inventory.getServerPublicKey();

        returnDto.setPrimitiveData(key);
        return makeResultString(returnDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String getTrigger(@APIParam(optional = true) String triggerId) {

        ReturnDto returnDto;

        try {
            Class<?> clazz = TriggerProfileEntity.class;
            // The trigger profile's type code is read from the ConfigurationEntityType annotation
            // on TriggerProfileEntity and is then used as a configuration type.
            String profileType = clazz.getAnnotation(ConfigurationEntityType.class).code();

            // With no triggerId, every stored trigger configuration goes out in the list slot;
            // with one, the trigger manager's entry for that id goes in the object slot.
            if (triggerId == null) {
                List<ConfigurationEntity> dataList = new ArrayList<>();

                List<ConfigurationEntity> all = getAllConfiguration(profileType);
                for (ConfigurationEntity entity : all) {
                    dataList.add(entity);
                }

                returnDto = new ReturnDto(ResultCode.SUCCESS, ResultHelper.SUCCESS, null, dataList);
                return makeResultString(returnDto);
            }

            TriggerProfileEntity entity = AgentController.getTriggerManager().getTrigger(triggerId);
            List<ConfigurationEntity> dataList = null;

            returnDto = new ReturnDto(ResultCode.SUCCESS, ResultHelper.SUCCESS, entity, dataList);

            return makeResultString(returnDto);
        } catch (IllegalArgumentException e) {
            ErrorLogger.log(e);
            returnDto = new ReturnDto(ResultCode.INVALID_PARAMETERS);
            returnDto.setErrorMessage(e.getMessage());
            return makeResultString(returnDto);
        }

    }

    @API(canExecuteBeforeEnrolled = true, checkCrcValidation = false, permission = API.Permission.PUBLIC)
    @Override
    public String isEnrolled() {
        ReturnDto returnDto = new ReturnDto();
        try {
            EnrollmentInfoEntity entity = new EnrollmentInfoEntity();

            EnrollmentInventoryEntity inventory = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity.class);

            // The enrollment inventory is formatted into the API log entry on every call. A
            // formatting failure is only logged and does not change the answer.
            LogEntry entry = LoggerFactory.getLogger("API").entry("isEnrolled");

            if (inventory == null) {
                entry.put("EnrollmentInventory", "null");
            } else {
                try {
                    String dataString = EntityFormatter.format(inventory);
                    entry.put("EnrollmentInventory", dataString);
                } catch (EmmException e) {
                    ErrorLogger.logError(e);
                }
            }

            if (inventory != null) {
                // A stored null enrollment state is reported as UNENROLLED; the next state is
                // copied as stored.
                entity.setEnrolled(inventory.getEnrollmentState() != null ?
                        inventory.getEnrollmentState() :
                        EnrollmentState.UNENROLLED);
                entity.setNextEnrollmentState(inventory.getNextEnrollmentState());
                // Only the ENROLLED state adds the dm-monitor permission, when a current
                // enrollment policy exists, and the client install URL. Reading that URL expects
                // the pre-provision inventory to be present.
                if (EnrollmentState.ENROLLED == inventory.getEnrollmentState()) {
                    EnrollmentPolicyEntity policy = AgentController.getPolicyManager().getCurrentPolicy(EnrollmentPolicyEntity.class);
                    if (policy != null) {
                        entity.setAllowDmMonitor(policy.getAllowDmMonitor());
                    }

                    PreProvisionInventoryEntity preProvisionInventory = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity.class);
                    entity.setEmmClientInstallUrl(preProvisionInventory.getEmmClientInstallUrl());
                }
            }

            ProvisionInventoryEntity provisionInventory = AgentController.getInventoryManager().getInventory(ProvisionInventoryEntity.class);
            // A missing provision inventory discards the built entity and answers
            // UNEXPECTED_ERROR.
            if (provisionInventory == null) {
                returnDto = new ReturnDto(ResultCode.UNEXPECTED_ERROR, null, null, null);
                throw new ApiException(returnDto);
            }
            entity.setDeviceId(provisionInventory.getDeviceId());

            returnDto = new ReturnDto(ResultCode.SUCCESS, ResultHelper.SUCCESS, entity, null);
        } catch (ApiException e) {
            ErrorLogger.log(e);
        }

        // The enrollment listener is told which package asked, after the answer is built. Any
        // Throwable it raises is logged, so the caller still gets the response.
        try {
            AgentController.getEnrollmentListener().onIsEnrolledCalled(getCallingPackageName());
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
        return makeResultString(returnDto);
    }

    @API(canExecuteBeforeEnrolled = true, checkCrcValidation = false, permission = API.Permission.PUBLIC)
    @Override
    public String isEnrolledContext(@APIParam String tenantId) {
        // Returns exactly isEnrolled's answer, and the enrollment listener call is made with this
        // caller's package too.
        return isEnrolled();
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String notifyAppFinished() {
        // Reports the calling package leaving, direction OUT, with pid 0. notifyAppStarted reports
        // direction IN with the pid the app supplies. Both answer success without checking what
        // the event manager did.
        AgentController.getAppEventManager()
                .notifyApp(getCallingPackageName(), 0, AppEventDirection.OUT,
                        AppEventSource.THIRD_PARTY_APP);
        return ResultHelper.returnSuccess();
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String notifyAppStarted(@APIParam int pid) {
        AgentController.getAppEventManager()
                .notifyApp(getCallingPackageName(), pid, AppEventDirection.IN,
                        AppEventSource.THIRD_PARTY_APP);
        return ResultHelper.returnSuccess();
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String requestUpdateContents() {
        ReturnDto returnDto = new ReturnDto(ResultCode.SUCCESS);

        // The content update runs on a BackgroundTask named RequestUpdateContents, so SUCCESS only
        // means the update was started. Failures inside the update do not reach this caller's
        // result.
        new BackgroundTask() {
            @Override
            public void run() {
                AgentController.getContentManager().updateContents();
            }

        }.execute("RequestUpdateContents");

        return makeResultString(returnDto);
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String setKioskSettingRestriction(boolean hide) {
        EmmErrorCode emmErrorCode = EmmErrorCode.GENERAL_ERROR;
        try {
            // The function entity carries the hide flag to the function manager. Primitive data is
            // "true" after execute returns, and "false" when any Throwable escapes, with that
            // Throwable's message as the error.
            StartKioskSettingFunctionEntity kioskSettingFunctionEntity = new StartKioskSettingFunctionEntity(hide);
            AgentController.getFunctionManager().execute(kioskSettingFunctionEntity);
            final ReturnDto dto = new ReturnDto(ResultCode.SUCCESS, emmErrorCode.getReadableName(), null, null);
            dto.setPrimitiveData(Boolean.toString(true));
            return makeResultString(dto);
        } catch (final Throwable t) {
            ErrorLogger.logError(t);
            final ReturnDto dto = new ReturnDto(ResultCode.UNEXPECTED_ERROR);
            dto.setPrimitiveData(Boolean.toString(false));
            dto.setErrorMessage(t.getMessage());
            return makeResultString(dto);
        }
    }

    @API(canExecuteAfterEnrolled = true, canExecuteBeforeEnrolled = true, permission = API.Permission.PUBLIC)
    @Override
    public String setLibraryVersion(@APIParam String clientType, @APIParam String libraryVersion) {
        // Answers with ResultHelper's success string, both before and after enrollment.
        return ResultHelper.returnSuccess();
    }

    @API(permission = API.Permission.MANAGED)
    @Override
    public String startKioskSettingActivity(String jsonString) {
        ReturnDto dto;
        KioskSettingEntity kioskSettingEntity = new KioskSettingEntity();
        try {
            // The JSON fills a KioskSettingEntity whose use_* flags become extras for the kiosk
            // settings activity. A JSON or startActivity failure falls into the Throwable catch,
            // which answers UNEXPECTED_ERROR with "false".
            EntityFormatter.populate(jsonString, kioskSettingEntity);
            Intent intent = new Intent(ContextHolder.getContext(), KioskSettingMainActivity.class);
            intent.putExtra("use_wifi", kioskSettingEntity.getUseWiFi());
            intent.putExtra("use_bluetooth", kioskSettingEntity.getUseBluetooth());
            intent.putExtra("use_nfc", kioskSettingEntity.getUseNfc());
            intent.putExtra("use_mobile_data", kioskSettingEntity.getUseMobileData());
            intent.putExtra("use_location", kioskSettingEntity.getUseLocation());
            intent.putExtra("use_airplane", kioskSettingEntity.getUseAirplaneMode());
            intent.putExtra("use_mobile_hotspot", kioskSettingEntity.getUseMobileHotspot());
            intent.putExtra("use_display", kioskSettingEntity.getUseDisplay());
            intent.putExtra("use_blue_light", kioskSettingEntity.getUseBlueLight());
            intent.putExtra("use_screen_lock", kioskSettingEntity.getUseScreenLock());
            intent.putExtra("use_sound", kioskSettingEntity.getUseSound());
            intent.putExtra("use_device_maintenance", kioskSettingEntity.getUseDeviceMaintenance());
            intent.putExtra("use_mobile_network", kioskSettingEntity.getUseMobileNetwork());
            intent.putExtra("use_google_account", kioskSettingEntity.getUseGoogleAccountSetup());
            // NEW_TASK lets startActivity run from a context that is not an Activity. Combined
            // with NEW_TASK, CLEAR_TASK clears any existing task of the activity before it starts,
            // and CLEAR_TOP is set as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ContextHolder.getContext().startActivity(intent);
            dto = new ReturnDto(ResultCode.SUCCESS, EmmErrorCode.SUCCESS.getReadableName(), null, null);
            dto.setPrimitiveData(Boolean.toString(true));
        } catch (final Throwable t) {
            ErrorLogger.logError(t);
            dto = new ReturnDto(ResultCode.UNEXPECTED_ERROR);
            dto.setPrimitiveData(Boolean.toString(false));
            dto.setErrorMessage(t.getMessage());
        }
        return makeResultString(dto);
    }
}
