/*
 * Bundles a LockInventory, LockPolicy and LockRequest sub-entity into one entry of the lock/unlock
 * history list. All three are created with the entry, so none starts null, and no accessors are
 * declared here.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "DeviceLockUnlock")
public class DeviceLockUnlockEntity extends AbstractEntity {
    @FieldType("LockInventory")
    private LockInventoryEntity lockInventory = new LockInventoryEntity();

    @FieldType("LockPolicy")
    private LockPolicyEntity lockPolicy = new LockPolicyEntity();

    @FieldType("LockRequest")
    private LockRequestEntity lockRequest = new LockRequestEntity();
}
