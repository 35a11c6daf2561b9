/*
 * Wraps one DiagnosisEntity, labelled Diagnosis, under the entity code "DiagnosisEntry".
 */
package com.lansabex.emm.emmagent.service.general.function.inv;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "DiagnosisEntry")
public class DiagnosisEntryEntity extends AbstractEntity {

    /**
     * Created eagerly, so a new entry never holds a null diagnosis.
     */
    @FieldType("Diagnosis")
    private DiagnosisEntity diagnosis = new DiagnosisEntity();
}
