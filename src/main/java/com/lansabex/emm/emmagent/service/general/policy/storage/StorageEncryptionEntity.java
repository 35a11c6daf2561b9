package com.lansabex.emm.emmagent.service.general.policy.storage;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;

/**
 * Encryption setting of one storage.
 */
public class StorageEncryptionEntity extends AbstractEntity {
}
