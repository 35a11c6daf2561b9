/*
 * Carries the inputs and collected results of the function coded "CollectAppInformation": which
 * AppInfoType kinds to gather, Knox container and client ids, preloaded and installed app delta
 * lists, two String-to-Integer maps, and a package name. Two constructors fill different subsets,
 * and neither sets all eight fields. Every getter returns the stored reference itself rather than
 * a copy, so a caller who changes a returned list or map, where the collection allows that,
 * changes this entity. Getters for fields a constructor skipped return null.
 */
package com.lansabex.emm.emmagent.service.general.function.inv;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.inventory.app.AppEntity;
import com.lansabex.emm.emmagent.service.general.inventory.app.AppInfoType;
import com.lansabex.emm.emmagent.service.general.inventory.app.InstalledAppEntity;

import java.util.List;
import java.util.Map;

@FunctionEntityType(code = "CollectAppInformation")
public class CollectAppInformationFunctionEntity extends FunctionEntity {
    @FieldType("CollectAppInfoTypeList")
    private List<AppInfoType> collectAppInfoTypeList;
    @FieldType("KnoxContainerId")
    private String knoxContainerId;
    @FieldType("KnoxClientId")
    private String knoxClientId;
    /**
     * Holds AppEntity entries, while installedAppList holds InstalledAppEntity, so the two delta
     * lists carry different entry types.
     */
    @FieldType("PreloadAppList")
    private DeltaList<AppEntity> preloadAppList;
    @FieldType("InstalledAppList")
    private DeltaList<InstalledAppEntity> installedAppList;
    /**
     * Maps a String key to an Integer value; only the first constructor sets it.
     */
    @FieldType("ProcessStateMap")
    private Map<String, Integer> processStateMap;
    /**
     * Also String-to-Integer, but unlike processStateMap it is set by both constructors.
     */
    @FieldType("AppInfoLastUsageMap")
    private Map<String, Integer> appInfoLastUsageMap;
    /**
     * Set only by the second constructor.
     */
    @FieldType("PackageName")
    private String packageName;

    /**
     * Leaves all eight fields null, including the lists and maps.
     */
    public CollectAppInformationFunctionEntity() {
    }

    /**
     * Fills every field except packageName, which stays null, so getPackageName returns null for
     * entities built this way.
     */
    public CollectAppInformationFunctionEntity(List<AppInfoType> collectAppInfoTypeList, String knoxContainerId,
                                               String knoxClientId,
                                               DeltaList<AppEntity> preloadAppList,
                                               DeltaList<InstalledAppEntity> installedAppList,
                                               Map<String, Integer> processStateMap, Map<String, Integer> appInfoLastUsageMap) {
        this.collectAppInfoTypeList = collectAppInfoTypeList;
        this.knoxContainerId = knoxContainerId;
        this.knoxClientId = knoxClientId;
        this.preloadAppList = preloadAppList;
        this.installedAppList = installedAppList;
        this.processStateMap = processStateMap;
        this.appInfoLastUsageMap = appInfoLastUsageMap;
    }

    /**
     * Fills packageName and installedAppList but leaves preloadAppList and processStateMap null,
     * so getPreloadAppList and getProcessStateMap return null for entities built this way.
     */
    public CollectAppInformationFunctionEntity(List<AppInfoType> collectAppInfoTypeList, String knoxContainerId,
                                               String knoxClientId, DeltaList<InstalledAppEntity> installedAppList,
                                               Map<String, Integer> appInfoLastUsageMap, String packageName) {
        this.collectAppInfoTypeList = collectAppInfoTypeList;
        this.knoxContainerId = knoxContainerId;
        this.knoxClientId = knoxClientId;
        this.installedAppList = installedAppList;
        this.appInfoLastUsageMap = appInfoLastUsageMap;
        this.packageName = packageName;
    }

    public String getPackageName(){
        return packageName;
    }
    public DeltaList<AppEntity> getPreloadAppList() {
        return preloadAppList;
    }

    public Map<String, Integer> getProcessStateMap() {
        return processStateMap;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public Map<String, Integer> getAppInfoLastUsageMap() {
        return appInfoLastUsageMap;
    }

    public List<AppInfoType> getCollectAppInfoTypeList() {
        return collectAppInfoTypeList;
    }

    public DeltaList<InstalledAppEntity> getInstalledAppList() {
        return installedAppList;
    }

    public String getKnoxClientId() {
        return knoxClientId;
    }
}
