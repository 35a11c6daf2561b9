/*
 * Records the device's lock-related state as one entity: lock state, lock causes, unlock mode,
 * rooted result, keep-alive report times, failed-password count and the apps and triggers
 * involved. It declares no constructor, getters or setters, and all fields start null.
 */
package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.entity.TriggerProfileEntity;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;

import java.util.List;

@EntityType(code = "LockInventory")
public class LockInventoryEntity extends AbstractEntity
{
    @FieldType("CurrentFailedPasswords")
    private String currentFailedPasswords;

    @FieldType("DeviceLockCause")
    private List<LockCause> deviceLockCauseList;

    @FieldType("DeviceLocked")
    private LockState deviceLocked;

    /**
     * The three KeepAlive time fields and KeepAliveLimitTime are kept as strings, with no parsing
     * or ordering between them enforced here.
     */
    @FieldType("KeepAliveLastReportTime")
    private String lastReportTime;

    @FieldType("KeepAliveLimitTime")
    private String limitTime;

    /**
     * Unlike the lists in DeviceInformationInventoryEntity, these lists are not created up front
     * and stay null until something assigns them.
     */
    @FieldType("ModifiedApps")
    private List<String> modifiedApps;

    @FieldType("KeepAliveNextReportTime")
    private String nextReportTime;

    @FieldType("KeepAliveNoticeTime")
    private String noticeTime;

    @FieldType("PasswordSetExpirationTime")
    private String passwordSetExpirationTime;

    @FieldType("Rooted")
    private ApiErrorCode rooted;

    @FieldType("TriggerListInvolvedLockDevice")
    private List<TriggerProfileEntity> triggerListInvolvedLockDevice;

    @FieldType("UnlockMode")
    private UnlockMode unlockMode;
}
