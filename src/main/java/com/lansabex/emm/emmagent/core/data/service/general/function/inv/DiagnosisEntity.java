/*
 * Diagnosis entity that holds a list of DeviceLockUnlockEntity records under the label Lock.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.inv;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation.DeviceLockUnlockEntity;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "Diagnosis")
public class DiagnosisEntity extends AbstractEntity {

    @FieldType("Lock")
    private List<DeviceLockUnlockEntity> deviceLockUnlockHistory = new ArrayList<DeviceLockUnlockEntity>();

    public DiagnosisEntity() {
        super();
    }
}
