/*
 * Carries the storage policy's list of StorageEncryptionEntity items under PolicyEntityType code
 * "Storage", priority 17.
 */
package com.lansabex.emm.emmagent.service.general.policy.storage;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;

import java.util.List;

@PolicyEntityType(code = "Storage", priority = 17)
public class StoragePolicyEntity extends AbstractPolicyEntity {
    @FieldType("StorageEncryption")
    private List<StorageEncryptionEntity> storageEncryption;

    public List<StorageEncryptionEntity> getStorageEncryption() {
        return storageEncryption;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show through
     * the getter; null is stored as given.
     */
    public void setStorageEncryption(final List<StorageEncryptionEntity> storageEncryption) {
        this.storageEncryption = storageEncryption;
    }
}
