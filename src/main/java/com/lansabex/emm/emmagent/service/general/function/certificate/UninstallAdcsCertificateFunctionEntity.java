package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * ADCS (Active Directory Certificate Service) 인증서를 인증 Container 에서 삭제
 */
@FunctionEntityType(code = "UninstallAdcsCertificate")
public class UninstallAdcsCertificateFunctionEntity extends FunctionEntity {
    /**
     * 컨테이너 ID
     */
    @FieldType("ContainerId")
    private int containerId;

    /**
     * 작업 ID
     */
    @FieldType("ConfigurationId")
    private String configurationId;

    /**
     * 인증서 용도
     */
    @FieldType("CertificateUse")
    private String certificateUse;

    /**
     * 인증서 엔티티
     */
    @FieldType("Certificate")
    private AdcsCertificateEntity certificate;

    /**
     * containerId is left at 0, and the string and certificate fields at null.
     */
    public UninstallAdcsCertificateFunctionEntity() {
    }

    /**
     * ADCS 인증서를 인증 Container 에서 삭제
     *
     * @param containerId     컨테이너 ID
     * @param configurationId 작업 ID
     * @param certificateUse  인증서 용도
     * @param certificate     인증서 엔티티
     */
    public UninstallAdcsCertificateFunctionEntity(int containerId,
                                                  String configurationId,
                                                  String certificateUse,
                                                  AdcsCertificateEntity certificate) {
        // Stored as passed. The certificate object is held by reference, and certificateUse is not
        // checked against any set of values.
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.certificateUse = certificateUse;
        this.certificate = certificate;
    }

    public AdcsCertificateEntity getCertificate() {
        return certificate;
    }

    public String getCertificateUse() {
        return certificateUse;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    /**
     * An int, so an unset value reads as 0 rather than null.
     */
    public int getContainerId() {
        return containerId;
    }
}
