/*
 * Entry that wraps one DiagnosisEntity under the label Diagnosis and creates that entity in its
 * constructor.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.inv;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "DiagnosisEntry")
public class DiagnosisEntryEntity extends AbstractEntity {

    @FieldType("Diagnosis")
    private DiagnosisEntity diagnosis;

    public DiagnosisEntryEntity() {
        super();

        // Eager creation means the nested diagnosis and its empty lock list exist as soon as an
        // entry is built.
        this.diagnosis = new DiagnosisEntity();
    }
}
