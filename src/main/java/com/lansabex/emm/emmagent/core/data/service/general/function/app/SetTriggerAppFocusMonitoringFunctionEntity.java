package com.lansabex.emm.emmagent.core.data.service.general.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 앱 포커스 모니터링 트리거 설정 명령
 */
@FunctionEntityType(code = "SetTriggerAppFocusMonitoring")
public class SetTriggerAppFocusMonitoringFunctionEntity extends FunctionEntity {
    @FieldType(value = {"IsKioskSettingRunning"})
    private boolean isKioskSettingRunning;
    
    
    public SetTriggerAppFocusMonitoringFunctionEntity() {
        // Sets the field explicitly to false, which is also the Java default for a boolean field.
        isKioskSettingRunning = false;
    }


    /**
     * @return 아이템의 키오스크 모드 현재 상태를 획득한다.
     */
    public boolean isKioskSettingRunning() {
        return isKioskSettingRunning;
    }


    /**
     * @param isKioskSettingRunning 키오스크 모드 현재 상태
     */
    public SetTriggerAppFocusMonitoringFunctionEntity(boolean isKioskSettingRunning) {
        // Unlike the no-argument form, this takes the kiosk state from the caller instead of
        // fixing it to false.
        super();
        this.isKioskSettingRunning = isKioskSettingRunning;
    }

}
