/*
 * Holds a list of DeviceLockUnlockEntity items, labelled Lock, under the entity code "Diagnosis".
 */
package com.lansabex.emm.emmagent.service.general.function.inv;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceLockUnlockEntity;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "Diagnosis")
public class DiagnosisEntity extends AbstractEntity {

    /**
     * Starts as an empty ArrayList, so it is never null after construction; the class declares no
     * accessor for it.
     */
    @FieldType("Lock")
    private List<DeviceLockUnlockEntity> deviceLockUnlockHistory = new ArrayList<>();

}
