/*
 * Holds kiosk-related device state as an inventory entity for the PRIMARY area under the
 * DEVICE_INFORMATION category with code "Kiosk". Each field is a plain value reached through
 * getters and setters that do no checking, so every field stays null until it is set, and every
 * setter accepts null. Each field carries a FieldType key string, and several also carry
 * DoNotSendToClientViewRule, DoNotSendToServerViewRule or both. exitKioskStatus uses the
 * KioskExitStatus type from the kiosk policy package.
 */
package com.lansabex.emm.emmagent.service.general.inventory.kiosk;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskExitStatus;

import java.util.ArrayList;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "Kiosk")
public class KioskInventoryEntity extends AbstractInventoryEntity {
	/**
	 * The key strings are written by hand rather than taken from the field names, and they mix
	 * lower-case starts (currentFailedExitAttempts) with upper-case ones (CurrentPackageName), so
	 * renaming a Java field leaves its key unchanged. The attempt count is stored as a String, so
	 * a caller that treats it as a number must parse it and must handle null, which is its value
	 * before the setter runs.
	 */
	@FieldType("currentFailedExitAttempts")
	private String currentFailedExitAttempts;
	@FieldType("lastExitAttemptsTime")
	private String lastExitAttemptsTime;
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
	@FieldType("ExitKioskStatus")
	private KioskExitStatus exitKioskStatus;
	/**
	 * kioskAppList carries only the client-view rule, while the launcher fields carry both rules.
	 * The getter returns the stored list itself and the setter keeps the caller's list, so changes
	 * made through either reference show up in this entity.
	 */
	@FieldType("KioskAppList")
	@DoNotSendToClientViewRule
	private ArrayList<String> kioskAppList;
	@FieldType("KioskModeKilled")
	@DoNotSendToClientViewRule
	@DoNotSendToServerViewRule
	private AGENT.ccmode.DownloadProgressbarSetting kioskModeKilled;
	/**
	 * offlineKioskExitCode carries only the client-view rule, while offlineKioskExitTime just
	 * below it carries both rules.
	 */
	@FieldType("OfflineKioskExitCode")
	@DoNotSendToClientViewRule
	private String offlineKioskExitCode;
	@FieldType("OfflineKioskExitTime")
	@DoNotSendToClientViewRule
	@DoNotSendToServerViewRule
	private String offlineKioskExitTime;
	@FieldType("PackageNameToBeInstalled")
	private String packageNameToBeInstalled;

	public ArrayList<String> getKioskAppList() {
		return kioskAppList;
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

	public AGENT.ccmode.DownloadProgressbarSetting getKioskModeKilled() {
		return kioskModeKilled;
	}

	/**
	 * Package-private, unlike every other setter here, so only classes in the kiosk inventory
	 * package can change currentPackageName, while getCurrentPackageName stays public.
	 */
	void setCurrentPackageName(String currentPackageName) {
		this.currentPackageName = currentPackageName;
	}

	public void setDefaultLauncherClassName(String defaultLauncherClassName) {
		this.defaultLauncherClassName = defaultLauncherClassName;
	}

	public void setDefaultLauncherPackageName(String defaultLauncherPackageName) {
		this.defaultLauncherPackageName = defaultLauncherPackageName;
	}

	public void setExitKioskStatus(KioskExitStatus exitKioskStatus) {
		this.exitKioskStatus = exitKioskStatus;
	}

	public void setKioskAppList(ArrayList<String> kioskAppList) {
		this.kioskAppList = kioskAppList;
	}

	public void setKioskModeKilled(AGENT.ccmode.DownloadProgressbarSetting kioskModeKilled) {
		this.kioskModeKilled = kioskModeKilled;
	}

	public void setOfflineKioskExitCode(String offlineKioskExitCode) {
		this.offlineKioskExitCode = offlineKioskExitCode;
	}

	public void setOfflineKioskExitTime(String offlineKioskExitTime) {
		this.offlineKioskExitTime = offlineKioskExitTime;
	}

	public void setPackageNameToBeInstalled(String packageNameToBeInstalled) {
		this.packageNameToBeInstalled = packageNameToBeInstalled;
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

	public KioskExitStatus getExitKioskStatus() {
		return exitKioskStatus;
	}


	public String getCurrentFailedExitAttempts() {
		return currentFailedExitAttempts;
	}

	/**
	 * Stores the input unchanged and does not check that it holds a number.
	 */
	public void setCurrentFailedExitAttempts(String input) {
		this.currentFailedExitAttempts = input;
	}

	public String getLastExitAttemptsTime() {
		return lastExitAttemptsTime;
	}

	public void setLastExitAttemptsTime(String input) {
		this.lastExitAttemptsTime = input;
	}
}
