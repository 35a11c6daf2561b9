package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 어플리케이션 포커스를 모니터링 할 재료가 되는 FunctionEntity
 */
@FunctionEntityType(code = "SetTriggerAppFocusMonitoring")
public class SetTriggerAppFocusMonitoringFunctionEntity extends FunctionEntity {
    /**
     * KioskSetting 실행중인지 아닌지 여부
     */
    @FieldType("IsKioskSettingRunning")
    private boolean isKioskSettingRunning;

    /**
     * Assigns false explicitly, matching the documented default; a boolean field would be false
     * anyway.
     */
    public SetTriggerAppFocusMonitoringFunctionEntity() {
        this.isKioskSettingRunning = false;
    }

    /**
     * 어플리케이션 포커스를 모니터링 할 재료가 되는 FunctionEntity 생성시
     *
     * @param isKioskSettingRunning KioskSetting 실행중이면 True (Default : false)
     */
    public SetTriggerAppFocusMonitoringFunctionEntity(boolean isKioskSettingRunning) {
        // The flag is fixed at construction, since the class has no setter.
        this.isKioskSettingRunning = isKioskSettingRunning;
    }

    public boolean isKioskSettingRunning() {
        return isKioskSettingRunning;
    }
}
