/*
 * Groups one lock or unlock occurrence as three nested parts: the request that caused it, the lock
 * policy and the lock inventory. All three are created with the object, so none starts null. The
 * class has no accessors of its own.
 */
package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "DeviceLockUnlock")
public class DeviceLockUnlockEntity extends AbstractEntity
{
    @FieldType("LockRequest")
    private LockRequestEntity lockRequest = new LockRequestEntity();

    @FieldType("LockPolicy")
    private LockPolicyEntity lockPolicy = new LockPolicyEntity();

    @FieldType("LockInventory")
    private LockInventoryEntity lockInventory = new LockInventoryEntity();
}
