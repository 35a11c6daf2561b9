/*
 * Describes one annotated listener method as an entity with code "Method": its name, its parameter
 * list, headers, audit code, broadcast settings, and flags for hiding, primary-only, worker-thread
 * and unenrolled-state execution. Values come in only through setters and go out through getters,
 * and nothing is checked or derived here. Each array and list setter stores the caller's own
 * reference and each getter returns it, so later changes to that array or list show through this
 * entity.
 */
package com.lansabex.emm.emmagent.core.event;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

import java.util.List;

@EntityType(code = "Method")
public class MethodEntity extends AbstractEntity {

	private String methodName;

	/**
	 * Each ParameterEntity here describes one argument, with its name, its audit type and its
	 * value.
	 */
	private List<ParameterEntity> parameterList;

	private String[] headers;

	private String auditCode;

	private boolean hide;

	/**
	 * The action name, target packages and stopped-packages flag together form the broadcast
	 * settings, and they match the broadcast elements of the Event annotation.
	 */
	private String broadcastIntentActionName;
	private String[] broadcastTargetPackages;
	private boolean broadcastIncludeStoppedPackages;
	/**
	 * Like the other boolean flags, this stays false unless its setter is called.
	 */
	private boolean primaryOnEvent;
	private boolean workerThread;
	private boolean executeOnUnenrolledState;

	public String getMethodName() {
		return methodName;
	}

	public List<ParameterEntity> getParameterList() {
		return parameterList;
	}

	public boolean isBroadcastIncludeStoppedPackages() {
		return broadcastIncludeStoppedPackages;
	}

	public boolean isHide() {
		return hide;
	}

	public boolean isPrimaryOnEvent() {
		return primaryOnEvent;
	}

	public boolean isWorkerThread() {
		return workerThread;
	}

	public void setAuditCode(String auditCode) {
		this.auditCode = auditCode;
	}

	public void setBroadcastIncludeStoppedPackages(boolean broadcastIncludeStoppedPackages) {
		this.broadcastIncludeStoppedPackages = broadcastIncludeStoppedPackages;
	}

	public void setBroadcastIntentActionName(String broadcastIntentActionName) {
		this.broadcastIntentActionName = broadcastIntentActionName;
	}

	public void setBroadcastTargetPackages(String[] broadcastTargetPackages) {
		this.broadcastTargetPackages = broadcastTargetPackages;
	}

	public void setExecuteOnUnenrolledState(boolean executeOnUnenrolledState) {
		this.executeOnUnenrolledState = executeOnUnenrolledState;
	}

	public void setHeaders(String[] headers) {
		this.headers = headers;
	}

	public void setHide(boolean hide) {
		this.hide = hide;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setParameterList(List<ParameterEntity> parameterList) {
		this.parameterList = parameterList;
	}

	public void setPrimaryOnEvent(boolean primaryOnEvent) {
		this.primaryOnEvent = primaryOnEvent;
	}

	public void setWorkerThread(boolean workerThread) {
		this.workerThread = workerThread;
	}

	public boolean isExecuteOnUnenrolledState() {
		return executeOnUnenrolledState;
	}

	public String getAuditCode() {
		return auditCode;
	}

	public String getBroadcastIntentActionName() {
		return broadcastIntentActionName;
	}

	public String[] getBroadcastTargetPackages() {
		return broadcastTargetPackages;
	}

	public String[] getHeaders() {
		return headers;
	}
}
