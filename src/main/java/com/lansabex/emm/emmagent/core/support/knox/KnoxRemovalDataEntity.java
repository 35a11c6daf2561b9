/*
 * Holds the single value of a Knox removal data set, the EncryptedUnenrollCodeHash marked
 * Nullable, and reports prefix R and a field count of 1 through KnoxData. Its one
 * KnoxDataFieldType entry takes priority 0 and shortenId A, the same slots tenantId holds in
 * KnoxCreationDataEntity.
 */
package com.lansabex.emm.emmagent.core.support.knox;

import androidx.annotation.Nullable;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "KnoxRemovalData")
public class KnoxRemovalDataEntity extends AbstractEntity implements KnoxData {

    private static final int FIELD_COUNT = 1;

    @FieldType("EncryptedUnenrollCodeHash")
    @KnoxDataFieldType(length = 0, priority = 0, shortenId = "A")
    @Nullable
    private String encryptedUnenrollCodeHash;

    public String getEncryptedUnenrollCodeHash() {
        return encryptedUnenrollCodeHash;
    }

    public void setEncryptedUnenrollCodeHash(String encryptedUnenrollCodeHash) {
        this.encryptedUnenrollCodeHash = encryptedUnenrollCodeHash;
    }

    @Override
    public String getPrefix() {
        return "R";
    }

    @Override
    public int getFieldCount() {
        return FIELD_COUNT;
    }

    /**
     * An unset hash prints as the text null between the quotes, since string concatenation turns a
     * null reference into null.
     */
    @Override
    public String toString() {
        return "KnoxRemovalDataEntity{" +
                "encryptedUnenrollCodeHash='" + encryptedUnenrollCodeHash + '\'' +
                '}';
    }
}
