/*
 * Holds the inputs and results of the function registered under the code CollectAppInformation.
 * The inputs are a list of AppInfoType values to collect and a container id; the results are
 * preload and installed app lists plus two String-to-Integer maps. Every field has a FieldType
 * label, and values are read only through getters, with no setters. The two full constructors fill
 * different subsets of fields, so a field that the chosen constructor skips stays null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.inv;

import AGENT.collection.EntityList;
import AGENT.appinfo.AppInfoType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.app.AppEntity;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.app.InstalledAppEntity;

import java.util.List;
import java.util.Map;

@FunctionEntityType(code = "CollectAppInformation")
public class CollectAppInformationFunctionEntity extends FunctionEntity {

    /**
     * Chooses which AppInfoType categories are collected; it is null after the no-argument
     * constructor.
     */
    @FieldType("CollectAppInfoTypeList")
    private List<AppInfoType> collectAppInfoTypeList;

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType("PreloadAppList")
    private EntityList<AppEntity> preloadAppList;
    
    @FieldType("InstalledAppList")
    private EntityList<InstalledAppEntity> installedAppList;
    
    @Deprecated
    @FieldType("KnoxClientId")
    private String knoxClientId;
    
    @FieldType("ProcessStateMap")
    private Map<String,Integer> processStateMap;

    @FieldType("AppInfoLastUsageMap")
    private Map<String,Integer> appInfoLastUsageMap;

    @FieldType("PackageName")
    private String packageName;
    
    /**
     * Returns the stored map itself rather than a copy, so callers that modify it also modify this
     * entity's state.
     */
    public Map<String, Integer> getAppInfoLastUsageMap() {
    	return appInfoLastUsageMap;
    }
    
    public List<AppInfoType> getCollectAppInfoTypeList() {
        return collectAppInfoTypeList;
    }
    
    public EntityList<InstalledAppEntity> getInstalledAppList() {
    	return installedAppList;
    }
    
    public String getPackageName() {
    	return packageName;
    }
    
    public EntityList<AppEntity> getPreloadAppList() {
        return preloadAppList;
    }
    
    public Map<String, Integer> getProcessStateMap() {
    	return processStateMap;
    }
    
    /**
     * Leaves every field null; each getter then returns null until the annotated fields are filled
     * some other way.
     */
    public CollectAppInformationFunctionEntity() {
    	super();
    }
    
    /**
     * Fills the preload list and the process state map, but never packageName, which stays null.
     */
    public CollectAppInformationFunctionEntity(List<AppInfoType> collectAppInfoTypeList, String knoxContainerId, EntityList<AppEntity> preloadAppList, EntityList<InstalledAppEntity> installedAppList, Map<String, Integer> processStateMap, Map<String, Integer> appInfoLastUsageMap) {
        this.collectAppInfoTypeList = collectAppInfoTypeList;
        this.knoxContainerId = knoxContainerId;
        this.preloadAppList = preloadAppList;
        this.installedAppList = installedAppList;
        this.processStateMap = processStateMap;
        this.appInfoLastUsageMap = appInfoLastUsageMap;
    }
    
    /**
     * Single-package variant that sets packageName but not preloadAppList or processStateMap, so
     * getPreloadAppList and getProcessStateMap return null after it.
     */
    public CollectAppInformationFunctionEntity(List<AppInfoType> collectAppInfoTypeList, String knoxContainerId, EntityList<InstalledAppEntity> installedAppList, Map<String, Integer> appInfoLastUsageMap, String packageName) {
        this.collectAppInfoTypeList = collectAppInfoTypeList;
        this.knoxContainerId = knoxContainerId;
        this.installedAppList = installedAppList;
        this.appInfoLastUsageMap = appInfoLastUsageMap;
        this.packageName = packageName;
    }
    
    public String getKnoxContainerId() {
        return knoxContainerId;
    }
}
