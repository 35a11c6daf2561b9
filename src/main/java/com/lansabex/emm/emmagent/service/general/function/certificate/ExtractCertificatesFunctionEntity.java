/*
 * Exposes one target URL, tagged with the TargetURL key, for the function code
 * ExtractCertificates.
 */
package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "ExtractCertificates")
public final class ExtractCertificatesFunctionEntity extends FunctionEntity {
    /**
     * The field is final and assigned null here, and no constructor in this class assigns it.
     */
    @FieldType("TargetURL")
    private final String targetUrl = null;

    public String getTargetUrl() {
        return targetUrl;
    }
}
