/*
 * Carries no fields; its registration under the code IssueDeviceCertificate is all it adds to
 * FunctionEntity, so the type alone names the request.
 */
package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 기기 인증서를 발급 요청
 */
@FunctionEntityType(code = "IssueDeviceCertificate")
public class IssueDeviceCertificateFunctionEntity extends FunctionEntity {
    public IssueDeviceCertificateFunctionEntity() {
    }
}
