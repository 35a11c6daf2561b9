package com.lansabex.emm.emmagent.core.data.event;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

import java.util.List;

@EntityType(code = "Method")
public class MethodEntity extends AbstractEntity {

    private String auditCode;

    private boolean broadcastIncludeStoppedPackages;

    private String broadcastIntentActionName;

    private String[] broadcastTargetPackages;

    private boolean executeOnUnenrolledState;

    private String[] headers;

    private boolean hide;

    private String methodName;

    private List<ParameterEntity> parameterList;

    private boolean primaryOnEvent;

    private boolean workerThread;

    /**
     * Getter
     *
     * @return {@code}boolean{@code}
     */
    public boolean isExecuteOnUnenrolledState() {
        return executeOnUnenrolledState;
    }

    /**
     * Getter
     *
     * @return AuditCode
     */
    public String getAuditCode() {
        return auditCode;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getBroadcastIntentActionName() {
        return broadcastIntentActionName;
    }

    /**
     * Getter
     *
     * @return String[]
     */
    public String[] getBroadcastTargetPackages() {
        return broadcastTargetPackages;
    }

    /**
     * Getter
     *
     * @return String[]
     */
    public String[] getHeaders() {
        return headers;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Getter
     *
     * @return List of {@link ParameterEntity}
     */
    public List<ParameterEntity> getParameterList() {
        return parameterList;
    }

    /**
     * Getter
     *
     * @return {@code}boolean{@code}
     */
    public boolean isBroadcastIncludeStoppedPackages() {
        return broadcastIncludeStoppedPackages;
    }

    /**
     * Getter
     *
     * @return {@code}boolean{@code}
     */
    public boolean isHide() {
        return hide;
    }

    /**
     * Getter
     *
     * @return {@code}boolean{@code}
     */
    public boolean isPrimaryOnEvent() {
        return primaryOnEvent;
    }

    /**
     * Getter
     *
     * @return {@code}boolean{@code}
     */
    public boolean isWorkerThread() {
        return workerThread;
    }

    /**
     * Setter
     *
     * @param auditCode {@link String}
     */
    public void setAuditCode(String auditCode) {
        this.auditCode = auditCode;
    }

    /**
     * Setter
     *
     * @param broadcastIncludeStoppedPackages {@code}boolean{@code}
     */
    public void setBroadcastIncludeStoppedPackages(boolean broadcastIncludeStoppedPackages) {
        this.broadcastIncludeStoppedPackages = broadcastIncludeStoppedPackages;
    }

    /**
     * Setter
     *
     * @param broadcastIntentActionName {@link String}
     */
    public void setBroadcastIntentActionName(String broadcastIntentActionName) {
        this.broadcastIntentActionName = broadcastIntentActionName;
    }

    /**
     * Setter
     *
     * @param broadcastTargetPackages {@code}String[]{@code}
     */
    public void setBroadcastTargetPackages(String[] broadcastTargetPackages) {
        this.broadcastTargetPackages = broadcastTargetPackages;
    }

    /**
     * Setter
     *
     * @param executeOnUnenrolledState {@code}boolean{@code}
     */
    public void setExecuteOnUnenrolledState(boolean executeOnUnenrolledState) {
        this.executeOnUnenrolledState = executeOnUnenrolledState;
    }

    /**
     * Setter
     *
     * @param headers {@code}String[]{@code}
     */
    public void setHeaders(String[] headers) {
        this.headers = headers;
    }

    /**
     * Setter
     *
     * @param hide {@code}boolean{@code}
     */
    public void setHide(boolean hide) {
        this.hide = hide;
    }

    /**
     * Setter
     *
     * @param methodName {@link String}
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Setter
     *
     * @param parameterList List of {@link ParameterEntity}
     */
    public void setParameterList(List<ParameterEntity> parameterList) {
        this.parameterList = parameterList;
    }

    /**
     * Setter
     *
     * @param primaryOnEvent {@code}boolean{@code}
     */
    public void setPrimaryOnEvent(boolean primaryOnEvent) {
        this.primaryOnEvent = primaryOnEvent;
    }

    /**
     * Setter
     *
     * @param workerThread  {@code}boolean{@code}
     */
    public void setWorkerThread(boolean workerThread) {
        this.workerThread = workerThread;
    }
}
