package com.lansabex.emm.emmagent.core.data.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 장치 인증서 발급 명령
 */
@FunctionEntityType(code = "IssueDeviceCertificate")
public class IssueDeviceCertificateFunctionEntity extends FunctionEntity {

}
