package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * ADCS (Active Directory Certificate Service) 인증서를 인증 Container 에 추가
 */
@FunctionEntityType(code = "InstallAdcsCertificate")
public class InstallAdcsCertificateFunctionEntity extends FunctionEntity {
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
     * Leaves containerId at 0 and the other fields null, so a container ID of 0 looks the same as
     * one never set.
     */
    public InstallAdcsCertificateFunctionEntity() {
    }

    /**
     * ADCS 인증서를 인증 Container 에 추가
     *
     * @param containerId     컨테이너 ID
     * @param configurationId 작업 ID
     * @param certificateUse  인증서 용도
     * @param certificate     인증서 엔티티
     */
    public InstallAdcsCertificateFunctionEntity(int containerId,
                                                String configurationId,
                                                String certificateUse,
                                                AdcsCertificateEntity certificate) {
        // Values are stored as given. The certificate reference is kept, not copied, so later
        // changes to that object show through.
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
     * A primitive int, so it can never be null; 0 is returned when unset.
     */
    public int getContainerId() {
        return containerId;
    }
}
