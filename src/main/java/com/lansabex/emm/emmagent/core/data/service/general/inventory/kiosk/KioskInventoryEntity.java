/*
 * Holds a device-information inventory record about kiosk state: exit attempt counts and times,
 * the current and default launcher packages, the kiosk app list, an exit status, and an offline
 * exit code and time. Each field is a plain value with a getter and a setter and no other logic,
 * so nothing here parses, validates or defaults a value. Each field carries a FieldType key, and
 * some also carry view-rule annotations. Those annotations are metadata only and do nothing inside
 * this class itself.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.kiosk;

import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;
import AGENT.kiosk.ExitKioskStatus;
import AGENT.common.CollectInstalledAppsOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

import java.util.ArrayList;

/**
 * The code string "Kiosk" identifies this record type. It is set apart from the FieldType keys of
 * the fields, so changing it does not rename any field key.
 */
@InventoryEntityType(code = "Kiosk", area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION)
public class KioskInventoryEntity extends AbstractInventoryEntity {
    /**
     * This key starts with a lowercase letter, while most keys in this class do not. Keys are
     * carried exactly as written, so any code that matches them must use the same case.
     */
    @FieldType("currentFailedExitAttempts")
    private String currentFailedExitAttempts;

    @FieldType("CurrentPackageName")
    private String currentPackageName;

    @FieldType("defaultLauncherClassName")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String defaultLauncherClassName;

    @FieldType("DefaultLauncherPackageName")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String defaultLauncherPackageName;

    /**
     * This field stays null until setExitKioskStatus is called. Every reference field in this
     * class starts null, so readers must handle an unset value.
     */
    @FieldType("ExitKioskStatus")
    private ExitKioskStatus exitKioskStatus;

    /**
     * The field is declared with the concrete ArrayList type, so setKioskAppList accepts only an
     * ArrayList or a subclass of it.
     */
    @FieldType("KioskAppList")
    @DoNotSendToClientViewRule
    private ArrayList<String> kioskAppList;

    @FieldType("KioskModeKilled")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption kioskModeKilled;

    @FieldType("lastExitAttemptsTime")
    private String lastExitAttemptsTime;

    /**
     * This is the only field in this class marked with DoNotLogViewRule. It also carries the
     * client rule but not the server rule.
     */
    @FieldType("OfflineKioskExitCode")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    private String offlineKioskExitCode;

    @FieldType("OfflineKioskExitTime")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String offlineKioskExitTime;

    @FieldType("PackageNameToBeInstalled")
    private String packageNameToBeInstalled;

    public String getCurrentFailedExitAttempts() {
        return currentFailedExitAttempts;
    }

    public String getCurrentPackageName() {
        return currentPackageName;
    }

    public String getDefaultLauncherClassName() {
        return defaultLauncherClassName;
    }

    public String getDefaultLauncherPackageName() {
        return defaultLauncherPackageName;
    }

    public ExitKioskStatus getExitKioskStatus() {
        return exitKioskStatus;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes elements
     * changes this entity's list.
     */
    public ArrayList<String> getKioskAppList() {
        return kioskAppList;
    }

    public String getLastExitAttemptsTime() {
        return lastExitAttemptsTime;
    }

    public String getOfflineKioskExitCode() {
        return offlineKioskExitCode;
    }

    public String getOfflineKioskExitTime() {
        return offlineKioskExitTime;
    }

    public String getPackageNameToBeInstalled() {
        return packageNameToBeInstalled;
    }

    public CollectInstalledAppsOption getKioskModeKilled() {
        return kioskModeKilled;
    }

    /**
     * Counts and times are kept as text, so a value such as "3" is stored unchanged, and any
     * numeric or time meaning is left to the caller.
     */
    public void setCurrentFailedExitAttempts(String input) {
        this.currentFailedExitAttempts = input;
    }

    public void setCurrentPackageName(String input) {
        this.currentPackageName = input;
    }

    public void setDefaultLauncherClassName(String input) {
        this.defaultLauncherClassName = input;
    }

    public void setDefaultLauncherPackageName(String input) {
        this.defaultLauncherPackageName = input;
    }

    public void setExitKioskStatus(ExitKioskStatus input) {
        this.exitKioskStatus = input;
    }

    /**
     * Stores the reference as given, without copying it. Null is accepted and is later returned as
     * is by getKioskAppList.
     */
    public void setKioskAppList(ArrayList<String> input) {
        this.kioskAppList = input;
    }

    public void setKioskModeKilled(CollectInstalledAppsOption input) {
        this.kioskModeKilled = input;
    }

    public void setLastExitAttemptsTime(String input) {
        this.lastExitAttemptsTime = input;
    }

    public void setOfflineKioskExitCode(String input) {
        this.offlineKioskExitCode = input;
    }

    public void setOfflineKioskExitTime(String input) {
        this.offlineKioskExitTime = input;
    }

    public void setPackageNameToBeInstalled(String input) {
        this.packageNameToBeInstalled = input;
    }
}
