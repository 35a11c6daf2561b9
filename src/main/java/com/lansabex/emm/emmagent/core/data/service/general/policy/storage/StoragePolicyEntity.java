/*
 * Holds the list of storage encryption entries for a storage policy, bound to one FieldType key.
 * The getter and setter pass the same list object in and out.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.storage;

import AGENT.storage.StorageEncryptionEntity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;

import java.util.List;

/**
 * 저장소 정책 엔티티
 */
@PolicyEntityType(code = "Storage", priority = 17)
public class StoragePolicyEntity extends AbstractPolicyEntity {

  @FieldType("StorageEncryption")
  private List<StorageEncryptionEntity> storageEncryption;

  public List<StorageEncryptionEntity> getStorageEncryption() {
    // Returns the stored list itself, so changes a caller makes to it show up in this entity;
    // returns null if never set.
    return storageEncryption;
  }

  public void setStorageEncryption(List<StorageEncryptionEntity> storageEncryption) {
    this.storageEncryption = storageEncryption;
  }
}
