/*
 * Carries the target URL for the "ExtractCertificates" function command in a final class that has
 * only the implicit no-argument constructor and a final field declared with null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 인증서 추출 명령
 */
@FunctionEntityType(code = "ExtractCertificates")
public final class ExtractCertificatesFunctionEntity extends FunctionEntity {

    /**
     * 대상 URL
     */
    @FieldType(value = {"TargetURL"})
    private final String targetUrl = null;

    /**
     * @return 아이템의 대상 URL을 획득한다.
     */
    public String getTargetUrl() {
        // Returns the current value of targetUrl; nothing in this class sets it to anything other
        // than null.
        return targetUrl;
    }

}
