/*
 * Records device-side state around a lock: keep-alive report times, the current failed-password
 * count, lock causes, rooted and unlock-mode states, modified apps and the trigger profiles
 * involved. Every field starts null and the class declares no getters or setters. Counts and times
 * are kept as strings.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation;

import AGENT.deviceinformation.DeviceLockedState;
import AGENT.deviceinformation.RootedState;
import AGENT.deviceinformation.UnlockModeType;
import AGENT.lock.LockCause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.entity.TriggerProfileEntity;

import java.util.List;

@EntityType(code = "LockInventory")
public class LockInventoryEntity extends AbstractEntity {
    /**
     * Several Java names drop the KeepAlive prefix of their keys (lastReportTime, limitTime,
     * nextReportTime, noticeTime), and deviceLockCauseList is keyed DeviceLockCause, so search by
     * key when tracing a value.
     */
    @FieldType("KeepAliveLastReportTime")
    private String lastReportTime;

    @FieldType("CurrentFailedPasswords")
    private String currentFailedPasswords;

    @FieldType("DeviceLockCause")
    private List<LockCause> deviceLockCauseList;

    @FieldType("DeviceLocked")
    private DeviceLockedState deviceLocked;

    @FieldType("KeepAliveLimitTime")
    private String limitTime;

    @FieldType("KeepAliveNextReportTime")
    private String nextReportTime;

    @FieldType("KeepAliveNoticeTime")
    private String noticeTime;

    @FieldType("ModifiedApps")
    private List<String> modifiedApps;

    @FieldType("PasswordSetExpirationTime")
    private String passwordSetExpirationTime;

    @FieldType("Rooted")
    private RootedState rooted;

    @FieldType("TriggerListInvolvedLockDevice")
    private List<TriggerProfileEntity> triggerListInvolvedLockDevice;

    @FieldType("UnlockMode")
    private UnlockModeType unlockMode;
}
